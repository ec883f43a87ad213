/*
 * Queries in-app and subscription purchases in parallel, combines them, stores and publishes
 * whether any purchase or installed premium package exists, then runs post-purchase tasks on the
 * IO dispatcher.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun Billing.fetchActivePurchases(
    client: BillingClient
): PHResult.Success<List<ActivePurchase>> = coroutineScope {
    // Both queries start before either is awaited, and if one fails the other is cancelled.
    val inAppPurchasesDeferred = async { queryInAppPurchases(client) }
    val subsPurchasesDeferred = async { querySubsPurchases(client) }

    val purchases = inAppPurchasesDeferred.await() + subsPurchasesDeferred.await()

    val premiumPackageIntalled = PremiumHelperUtils.isPremiumPackageInstalled(
        application, configuration.get(Configuration.PREMIUM_PACKAGES)
    )

    // An installed premium package counts as active even when no purchases were found.
    preferences.hasActivePurchases = purchases.isNotEmpty() || premiumPackageIntalled
    _purchaseStatus.value = preferences.hasActivePurchase()

    // Async post processing
    launch(Dispatchers.IO) {
        // This runs as a child of coroutineScope, so it finishes before the function returns.
        runPostPurchaseTasks(purchases)
    }

    log.i("Purchases: $purchases")

    return@coroutineScope PHResult.Success(purchases)
}
