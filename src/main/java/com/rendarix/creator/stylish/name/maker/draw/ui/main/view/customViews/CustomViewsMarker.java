/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews;

public final class CustomViewsMarker {
}
