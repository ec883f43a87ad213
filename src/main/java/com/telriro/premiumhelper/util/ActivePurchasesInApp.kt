/*
 * Lists active one-time purchases by passing the "inapp" product type to queryPurchases.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

internal suspend fun Billing.queryInAppPurchases(client: BillingClient): List<ActivePurchase> {
    return queryPurchases(client, "inapp")
}
