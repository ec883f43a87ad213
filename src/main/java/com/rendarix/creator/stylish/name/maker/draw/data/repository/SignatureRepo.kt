/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.rendarix.creator.stylish.name.maker.draw.data.repository

class SignatureRepo
