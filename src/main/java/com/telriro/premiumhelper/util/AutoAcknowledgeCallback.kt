/*
 * A callback that logs the outcome of an automatic acknowledgement, at debug level on success and
 * at error level otherwise, with the response code in both cases.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Logs the result of automatically acknowledging a purchase.
 */
internal class AutoAcknowledgeCallback(
    private val billing: Billing,
    private val purchase: Purchase
) : (BillingResult) -> Unit {

    /**
     * Both messages include the purchase, so the log shows which purchase the result belongs to.
     */
    override fun invoke(response: BillingResult) {
        if (isSuccess(response)) {
            billing.log.d("Auto Acknowledge $purchase result: ${response.responseCode}")
        } else {
            billing.log.e("Auto Acknowledge $purchase failed ${response.responseCode}")
        }
    }
}
