// Stand-in for the PremiumHelper SDK's preferences (com.telriro.premiumhelper, not served): the billing
// flag its util/*.kt extensions write and the intro state. Premium.hasActivePurchase() does not read them.
package com.telriro.premiumhelper

import android.content.Context

internal class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("premium_helper", Context.MODE_PRIVATE)

    var hasActivePurchases: Boolean
        get() = prefs.getBoolean("has_active_purchases", false)
        set(value) = prefs.edit().putBoolean("has_active_purchases", value).apply()

    var isIntroComplete: Boolean
        get() = prefs.getBoolean("intro_complete", false)
        set(value) = prefs.edit().putBoolean("intro_complete", value).apply()

    fun hasActivePurchase() = hasActivePurchases
}
