// Stand-in for the PremiumHelper SDK's facade (com.telriro.premiumhelper.Premium, not served): the calls
// PhUtils makes. The app is never premium here and no ad network is present: ads report "no ad".
package com.telriro.premiumhelper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
import com.telriro.premiumhelper.ui.rate.RateDialog
import com.telriro.premiumhelper.ui.settings.Settings
import com.telriro.premiumhelper.util.PremiumHelperUtils
import timber.log.Timber

object Premium {
    // Nothing sets this: purchases are not available here. Only a test may set it, by reflection.
    private var activePurchase = false

    private val helper get() = PremiumHelper.getInstance()

    fun hasActivePurchase() = activePurchase

    fun getConfiguration() = helper.configuration

    fun getAnalytics() = Analytics

    fun getSettingsApi() = Settings

    fun setIntroComplete(complete: Boolean) {
        helper.preferences.isIntroComplete = complete
    }

    fun ignoreNextAppStart() {
        helper.ignoreNextAppStart = true
    }

    /** The happy moment's ad, after [delay] ms. */
    fun onHappyMoment(activity: Activity, requestCode: Int, delay: Int) {
        Timber.d("onHappyMoment(requestCode=$requestCode)")
        Handler(Looper.getMainLooper()).postDelayed({ Ads.showInterstitialAd(activity, null) }, delay.toLong())
    }

    fun showHappyMomentOnNextActivity(activity: Activity, delay: Int) {
        helper.onNextActivity(activity) { onHappyMoment(it, -1, delay) }
    }

    /** True: no exit ad or dialog to show first, so the main activity may finish. */
    fun onMainActivityBackPressed(activity: Activity): Boolean {
        Timber.d("Back pressed on ${activity.javaClass.simpleName}: nothing to show before exit")
        return true
    }

    fun showRateDialog(fm: FragmentManager) {
        RateDialog().show(fm, "ph_rate_dialog")
    }

    fun showPrivacyPolicy(activity: Activity) {
        openUrl(activity, helper.configuration.appConfig.privacyPolicyUrl)
    }

    fun showTermsAndConditions(activity: Activity) {
        openUrl(activity, helper.configuration.appConfig.termsAndConditionsUrl)
    }

    fun showPremiumOffering(activity: Activity, source: String) {
        Timber.d("Premium offering from $source")
        activity.startActivity(Intent(activity, PhPremiumOfferingActivity::class.java))
    }

    private fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    object Debug {
        internal val offers = mutableMapOf<String, Offer>()

        fun addMainOffer(sku: String, price: String) {
            offers[sku] = debugOffer(sku, BillingClient.SkuType.SUBS, price)
        }

        fun addOneTimeOffer(sku: String, price: String, strikethroughSku: String, strikethroughPrice: String) {
            offers[sku] = debugOffer(sku, BillingClient.SkuType.INAPP, price)
            offers[strikethroughSku] = debugOffer(strikethroughSku, BillingClient.SkuType.INAPP, strikethroughPrice)
        }

        private fun debugOffer(sku: String, type: String, price: String) =
            Offer(sku, type, PremiumHelperUtils.buildSkuDetails(skuId = sku, type = type, price = price))
    }

    object Utils {
        fun shareMyApp(activity: Activity) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
            activity.startActivity(Intent.createChooser(send, null))
        }

        fun sendEmail(activity: Activity, email: String, vipEmail: String) {
            val to = if (hasActivePurchase()) vipEmail else email
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to")))
        }

        fun setDayMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    object Ads {
        fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?) {
            noAd(activity, callback)
        }

        fun showInterstitialAdOnNextActivity(activity: Activity) {
            helper.onNextActivity(activity) {
                if (helper.skipTransitionInterstitial) helper.skipTransitionInterstitial = false
                else showInterstitialAd(it, null)
            }
        }

        /** No ad, so no reward: [rewardListener] is not called. */
        fun showRewardedAd(
            activity: Activity,
            rewardListener: PhOnUserEarnedRewardListener,
            callback: PhFullScreenContentCallback?,
        ) {
            noAd(activity, callback)
        }

        private fun noAd(activity: Activity, callback: PhFullScreenContentCallback?) {
            Timber.d("No ad on ${activity.javaClass.simpleName}: no ad network in this build")
            callback?.onAdFailedToShowFullScreenContent(PhLoadAdError(3, "No ad available", "none"))
        }
    }
}
