// Stand-in for the PremiumHelper SDK's Billing (com.telriro.premiumhelper.util, not served): the members the
// SDK's own util/*.kt extensions use, over Play Billing 5.1.0. Premium.hasActivePurchase() does not read it.
package com.telriro.premiumhelper.util

import android.app.Activity
import android.app.Application
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.log.TimberLoggerProperty
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class Billing(val application: Application, val configuration: Configuration, val preferences: Preferences) {
    val log by TimberLoggerProperty("PremiumHelper-Billing")
    val appInstanceId = AppInstanceId(application)
    val _purchaseStatus = MutableStateFlow(preferences.hasActivePurchase())
    val _purchaseResult = MutableSharedFlow<PurchaseResult>()
    val billingConnection = BillingConnection(application) { result, purchases ->
        CoroutineScope(Dispatchers.Main).launch { onPurchasesUpdatedImpl(result, purchases) }
    }
    var activePurchases: List<ActivePurchase> = emptyList()
        private set

    fun isDebug(offer: Offer) = configuration.appConfig.isDebugMode && offer.sku in Premium.Debug.offers

    suspend fun launchDebugBillingFlow(activity: Activity, offer: Offer) {
        log.d("Debug billing flow on ${activity.javaClass.simpleName}")
        launchDebugBillingFlowImpl(offer)
    }

    suspend fun querySkuDetails(client: BillingClient, sku: String, type: String): SkuDetails = suspendCoroutine { c ->
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(type).build()
        client.querySkuDetailsAsync(params) { result, list ->
            val details = list?.firstOrNull()
            if (details != null) c.resume(details)
            else c.resumeWithException(IOException("No $type details for $sku: ${result.debugMessage}"))
        }
    }

    suspend fun queryPurchases(client: BillingClient, type: String): List<ActivePurchase> =
        toActivePurchases(suspendCoroutine { c -> client.queryPurchasesAsync(type) { _, list -> c.resume(list) } })

    suspend fun hasPurchaseHistory(client: BillingClient, type: String): Boolean = suspendCoroutine { c ->
        client.queryPurchaseHistoryAsync(type) { _, records -> c.resume(!records.isNullOrEmpty()) }
    }

    suspend fun hasPurchased(client: BillingClient, type: String) = hasPurchaseHistory(client, type)

    /** A debug offer in debug mode, else the Play details of [sku] as a subscription or one-time product. */
    suspend fun queryOffer(sku: String): Offer? {
        Premium.Debug.offers[sku]?.let { if (isDebug(it)) return it }
        val client = runCatching { billingConnection.connect() }.getOrElse { log.e(it); return null }
        for (type in listOf(BillingClient.SkuType.SUBS, BillingClient.SkuType.INAPP)) {
            runCatching { querySkuDetails(client, sku, type) }.onSuccess { return Offer(sku, type, it) }
        }
        return null
    }

    suspend fun acknowledgePurchase(client: BillingClient, token: String): BillingResult = suspendCoroutine { c ->
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()) { c.resume(it) }
    }

    fun updateActivePurchaseInfo(purchases: List<ActivePurchase>) {
        activePurchases = purchases
    }

    suspend fun handlePurchaseUpdate(purchases: List<Purchase>): List<ActivePurchase> {
        val active = toActivePurchases(purchases)
        if (active.isNotEmpty()) preferences.hasActivePurchases = true
        _purchaseStatus.value = preferences.hasActivePurchase()
        return active
    }

    /** Play's purchase state; [skuDetails] does not change it here. */
    @Suppress("UNUSED_PARAMETER")
    fun getPurchaseStatus(purchase: Purchase, skuDetails: SkuDetails?) = purchase.purchaseState

    private suspend fun toActivePurchases(purchases: List<Purchase>) =
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.map {
            val details = queryOffer(it.skus[0])?.skuDetails
            ActivePurchase(it, details, getPurchaseStatus(it, details))
        }
}

internal class BillingConnection(private val context: Context, private val listener: PurchasesUpdatedListener) {
    private var client: BillingClient? = null

    suspend fun connect(): BillingClient = client?.takeIf { it.isReady } ?: suspendCoroutine { c ->
        val newClient = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
        newClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (isSuccess(result)) c.resume(newClient.also { client = it })
                else c.resumeWithException(IOException("Billing setup failed: ${result.responseCode} ${result.debugMessage}"))
            }

            override fun onBillingServiceDisconnected() {
                client = null
            }
        })
    }
}

/** A random id kept per install; Play gets it as the obfuscated account id. */
internal class AppInstanceId(context: Context) {
    private val prefs = context.getSharedPreferences("premium_helper", Context.MODE_PRIVATE)

    fun get(): String = prefs.getString("app_instance_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("app_instance_id", it).apply() }
}
