/*
 * Queries current in-app purchases through the shared queryPurchases helper.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient

internal suspend fun Billing.queryInappPurchases(client: BillingClient) =
    queryPurchases(client, BillingClient.SkuType.INAPP)
