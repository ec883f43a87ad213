// Stand-in for the PremiumHelper SDK's purchase records (com.telriro.premiumhelper.util, not served).
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/** [purchaseStatus] is the Play purchase state (Purchase.PurchaseState). */
data class ActivePurchase(val purchase: Purchase, val skuDetails: SkuDetails?, val purchaseStatus: Int)

data class PurchaseResult(val billingResult: BillingResult, val activePurchases: List<ActivePurchase> = emptyList())
