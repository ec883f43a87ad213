package com.telriro.premiumhelper.util

import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.PremiumHelper

/**
 * Post purchase side effects.
 */
internal suspend fun Billing.runPostPurchaseTasks(purchases: List<ActivePurchase>) {
    // Store active purchase info
    updateActivePurchaseInfo(purchases)

    // Nothing else to do without purchases
    if (purchases.isEmpty()) return

    // Schedule acknowledge purchase work
    AcknowledgePurchaseWorker.schedule(application)

    // Schedule Toto registration
    PremiumHelper.getInstance().totoFeature.scheduleRegister()
}
