// Stand-in for the PremiumHelper SDK's helpers (com.telriro.premiumhelper.util, not served).
package com.telriro.premiumhelper.util

import android.content.Context
import android.content.pm.PackageManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.json.JSONObject

object PremiumHelperUtils {
    fun isPremiumPackageInstalled(context: Context, packages: List<String>) = packages.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** A purchase made by the debug billing flow; Play never sees it. */
    fun buildDebugPurchase(context: Context, sku: String) = Purchase(
        JSONObject().put("orderId", "debug.$sku").put("packageName", context.packageName)
            .put("productId", sku).put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0).put("purchaseToken", "debug.$sku.token").toString(),
        ""
    )

    fun buildSkuDetails(skuId: String, type: String, price: String) =
        SkuDetails(JSONObject().put("productId", skuId).put("type", type).put("price", price).toString())
}

fun isSuccess(result: BillingResult) = result.responseCode == BillingClient.BillingResponseCode.OK
