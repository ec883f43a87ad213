package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Always yields Success; true when either INAPP or SUBS has purchase history.
 */
internal suspend fun Billing.hasHistoryPurchasesImpl(
    coroutineScope: CoroutineScope,
    client: BillingClient
): PHResult.Success<Boolean> {
    // Both types are queried in parallel; subs is only awaited when there is no in-app history
    val inapp = coroutineScope.async { hasPurchaseHistory(client, BillingClient.SkuType.INAPP) }
    val subs = coroutineScope.async { hasPurchaseHistory(client, BillingClient.SkuType.SUBS) }
    // The subs query still runs in coroutineScope even when its result is not awaited.
    return PHResult.Success(inapp.await() || subs.await())
}
