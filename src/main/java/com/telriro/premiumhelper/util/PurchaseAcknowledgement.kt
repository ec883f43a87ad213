/*
 * Acknowledges a single purchase by passing its purchase token to acknowledgePurchase, and returns
 * that BillingResult as is.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal suspend fun Billing.acknowledgeOnePurchase(
    client: BillingClient,
    purchase: Purchase
): BillingResult {
    return acknowledgePurchase(client, purchase.purchaseToken)
}
