/*
 * Looks up an Offer by SKU id through queryOffer, and returns null when queryOffer does.
 */
package com.telriro.premiumhelper.util

import com.telriro.premiumhelper.Offer

internal suspend fun Billing.queryOfferById(skuId: String): Offer? {
    return queryOffer(skuId)
}
