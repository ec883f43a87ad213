/*
 * Starts a Play Billing purchase for an offer, or a separate debug flow when the offer is a debug
 * one, and reports any failure as a purchase result.
 */
package com.telriro.premiumhelper.util

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.Offer

internal suspend fun Billing.launchBillingFlowImpl(
    activity: Activity,
    offer: Offer
) {
    try {
        if (isDebug(offer)) {
            launchDebugBillingFlow(activity, offer)
        } else {
            val client = billingConnection.connect()
            // SKU details already held by the offer are reused; otherwise they are queried for the
            // offer's SKU and type.
            val skuDetails = offer.skuDetails ?: querySkuDetails(
                client,
                offer.sku,
                offer.skuType
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(appInstanceId.get())
                .setIsOfferPersonalized(true)
                .build()

            log.i("Launching billing flow for offer: $offer")
            // Only failures are emitted from here; the value returned by launchBillingFlow is not
            // checked.
            client.launchBillingFlow(activity, billingFlowParams)
        }
    } catch (e: Exception) {
        // Any exception from connecting, querying details or launching becomes a DEVELOPER_ERROR
        // result carrying the exception message, or an empty message if there is none.
        log.e(e)
        val result = BillingResult.newBuilder()
            .setDebugMessage(e.message.orEmpty())
            .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
            .build()
        _purchaseResult.emit(PurchaseResult(result))
    }
}
