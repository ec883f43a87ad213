// Stand-in for the PremiumHelper SDK's Configuration (com.telriro.premiumhelper, not served): typed keys
// read from the app's PremiumHelperConfiguration, with debug overrides taking precedence.
package com.telriro.premiumhelper.configuration

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class Configuration(val appConfig: PremiumHelperConfiguration) {
    class Key<T>(val default: T)

    enum class RateDialogType { STARS }

    enum class AdsProvider { ADMOB, APPLOVIN }

    private val debugOverrides = mutableMapOf<Key<*>, Any?>()

    fun <T> overrideDebugValue(key: Key<T>, value: T) {
        debugOverrides[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: Key<T>): T = (debugOverrides[key] ?: appConfig.values[key] ?: key.default) as T

    companion object {
        val HAPPY_MOMENT_CAPPING_SECONDS = Key(0L)
        val INTERSTITIAL_CAPPING_SECONDS = Key(0L)
        val SHOW_AD_ON_APP_EXIT = Key(false)
        val BANNER_CACHE_ENABLED = Key(true)
        val PREMIUM_PACKAGES = Key(emptyList<String>())
    }
}
