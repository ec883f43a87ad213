/*
 * Lists active subscriptions by passing the "subs" product type to queryPurchases.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

internal suspend fun Billing.querySubsPurchases(client: BillingClient): List<ActivePurchase> {
    return queryPurchases(client, "subs")
}
