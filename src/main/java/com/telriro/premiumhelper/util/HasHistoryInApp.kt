/*
 * Checks in-app purchase history by calling hasPurchased with the "inapp" product type.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

internal suspend fun Billing.hasInAppHistory(client: BillingClient): Boolean {
    return hasPurchased(client, "inapp")
}
