// Stand-in for the PremiumHelper SDK's PremiumHelperConfiguration (com.telriro.premiumhelper, not served):
// holds what the app's builder chain hands over.
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration

class PremiumHelperConfiguration private constructor(val isDebugMode: Boolean) {
    lateinit var introActivityClass: Class<out Activity>
        private set
    lateinit var mainActivityClass: Class<out Activity>
        private set
    lateinit var rateDialogConfiguration: RateDialogConfiguration
        private set
    lateinit var adManagerConfiguration: AdManagerConfiguration
        private set
    var mainOfferSku = ""
        private set
    var startLikeProActivityLayout = 0
        private set
    var relaunchPremiumActivityLayout = 0
        private set
    var relaunchOneTimeActivityLayout = 0
        private set
    var preventAdFraud = false
        private set
    var useTestAds = false
        private set
    var termsAndConditionsUrl = ""
        private set
    var privacyPolicyUrl = ""
        private set
    internal val values = mutableMapOf<Configuration.Key<*>, Any>()

    class Builder(isDebugMode: Boolean) {
        private val config = PremiumHelperConfiguration(isDebugMode)

        fun introActivityClass(cls: Class<out Activity>) = apply { config.introActivityClass = cls }
        fun mainActivityClass(cls: Class<out Activity>) = apply { config.mainActivityClass = cls }
        fun configureMainOffer(sku: String) = apply { config.mainOfferSku = sku }
        fun startLikeProActivityLayout(layout: Int) = apply { config.startLikeProActivityLayout = layout }
        fun relaunchPremiumActivityLayout(layout: Int) = apply { config.relaunchPremiumActivityLayout = layout }
        fun relaunchOneTimeActivityLayout(layout: Int) = apply { config.relaunchOneTimeActivityLayout = layout }
        fun rateDialogConfiguration(rate: RateDialogConfiguration) = apply { config.rateDialogConfiguration = rate }
        fun adManagerConfiguration(ads: AdManagerConfiguration) = apply { config.adManagerConfiguration = ads }
        fun preventAdFraud(prevent: Boolean) = apply { config.preventAdFraud = prevent }
        fun useTestAds(test: Boolean) = apply { config.useTestAds = test }
        fun termsAndConditionsUrl(url: String) = apply { config.termsAndConditionsUrl = url }
        fun privacyPolicyUrl(url: String) = apply { config.privacyPolicyUrl = url }

        fun showExitConfirmationAds(show: Boolean) =
            apply { config.values[Configuration.SHOW_AD_ON_APP_EXIT] = show }

        fun setInterstitialCapping(seconds: Long) =
            apply { config.values[Configuration.INTERSTITIAL_CAPPING_SECONDS] = seconds }

        fun setHappyMomentCapping(seconds: Long) =
            apply { config.values[Configuration.HAPPY_MOMENT_CAPPING_SECONDS] = seconds }

        fun build() = config
    }
}
