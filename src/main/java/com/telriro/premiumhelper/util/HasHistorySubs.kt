/*
 * Checks subscription purchase history by calling hasPurchased with the "subs" product type.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

internal suspend fun Billing.hasSubsHistory(client: BillingClient): Boolean {
    return hasPurchased(client, "subs")
}
