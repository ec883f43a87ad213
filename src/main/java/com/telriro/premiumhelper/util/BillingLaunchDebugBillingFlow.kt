/*
 * Simulates a purchase of an offer: builds a debug purchase for its SKU, stores it as the active
 * purchase state, schedules registration and acknowledgement work, and emits an OK result carrying
 * it.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration

internal suspend fun Billing.launchDebugBillingFlowImpl(offer: Offer) {
    val activePurchases = mutableListOf(
        PremiumHelperUtils.buildDebugPurchase(application, offer.sku)
    ).map { purchase ->
        val skuDetails = try {
            // Details are built as a subscription with an empty price; if building throws,
            // getPurchaseStatus receives null details instead.
            PremiumHelperUtils.buildSkuDetails(
                skuId = purchase.skus[0],
                type = BillingClient.SkuType.SUBS,
                price = ""
            )
        } catch (e: Exception) {
            null
        }
        ActivePurchase(
            purchase = purchase,
            skuDetails = skuDetails,
            purchaseStatus = getPurchaseStatus(purchase, skuDetails)
        )
    }

    val hasPremiumPackage = PremiumHelperUtils.isPremiumPackageInstalled(
        application,
        configuration.get(Configuration.PREMIUM_PACKAGES)
    )

    // Premium is active when the debug list is non-empty or a configured premium package is
    // installed.
    preferences.hasActivePurchases = activePurchases.isNotEmpty() || hasPremiumPackage
    // Must follow the write above, since the status is read back from preferences.
    _purchaseStatus.value = preferences.hasActivePurchase()
    updateActivePurchaseInfo(activePurchases)

    if (activePurchases.isNotEmpty()) {
        PremiumHelper.getInstance().totoFeature.scheduleRegister(isQuietly = true)
        AcknowledgePurchaseWorker.schedule(application)
    }
    _purchaseResult.emit(
        PurchaseResult(
            billingResult = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK)
                .build(),
            activePurchases = activePurchases
        )
    )
}
