/*
 * Handles a purchase update: failures and empty lists are forwarded as a bare result, otherwise
 * purchases are processed, stored as active, and trigger registration and acknowledgement
 * scheduling.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.PremiumHelper

internal suspend fun Billing.onPurchasesUpdatedImpl(
    billingResult: BillingResult,
    purchases: List<Purchase>?
) {
    // An OK code with a null purchase list is also emitted without active purchases.
    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
        _purchaseResult.emit((PurchaseResult(billingResult)))
        return
    }

    val activePurchases = handlePurchaseUpdate(purchases)
    updateActivePurchaseInfo(activePurchases)
    if (activePurchases.isNotEmpty()) {
        PremiumHelper.getInstance().totoFeature.scheduleRegister(isQuietly = true)
        AcknowledgePurchaseWorker.schedule(application)
    }
    _purchaseResult.emit((PurchaseResult(billingResult, activePurchases)))
}
