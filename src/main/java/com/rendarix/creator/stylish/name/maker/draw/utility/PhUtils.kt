/*
 * Wraps the Premium and PremiumHelper library behind one object. initialize builds a
 * PremiumHelperConfiguration from string resources, the app's intro and main activity classes, and
 * the rate-dialog and ad-unit builders further down, then passes it to PremiumHelper.initialize.
 * Every other method forwards to Premium or PremiumHelper.getInstance(), which hold the state that
 * initialize sets up, so initialize runs first. showInterstitialAd,
 * showInterstitialAdOnNextActivity and showRewardedAd first check hasActivePurchase and do nothing
 * when it returns true.
 */
package com.rendarix.creator.stylish.name.maker.draw.utility

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.IntroScreenActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.settings.Settings
import timber.log.Timber

object PhUtils {
    /**
     * Screen identifiers exposed as constant strings; no code in this object reads them.
     */
    const val MAIN_SCREEN = "main_screen"
    const val SIGN_SCREEN = "sign_screen"
    const val SCAN_SCREEN = "scan_screen"
    const val DRAW_SCREEN = "draw_screen"
    const val AUTO_SCREEN = "auto_screen"
    const val WATERMARK_SCREEN = "watermark_screen"

    /**
     * Takes the Application so the configuration and the library share one process-wide context;
     * all resource strings are read from it here.
     */
    fun initialize(application: Application) {
        // The ad units and rate dialog come from getAdMobConfig and getRateConfig below. The main
        // offer SKU is the same R.string.ph_main_sku that the debug offers reuse after
        // initialization.
        val pHConfig = PremiumHelperConfiguration.Builder(false)
            .introActivityClass(IntroScreenActivity::class.java)
            .mainActivityClass(MainActivity::class.java)
            .configureMainOffer(application.getString(R.string.ph_main_sku))
            .startLikeProActivityLayout(com.telriro.premiumhelper.R.layout.activity_start_like_pro_x_to_close)
            .relaunchPremiumActivityLayout((com.telriro.premiumhelper.R.layout.activity_relaunch_premium))
            .relaunchOneTimeActivityLayout((com.telriro.premiumhelper.R.layout.activity_relaunch_premium_one_time))
            .rateDialogConfiguration(getRateConfig(application))
            .adManagerConfiguration(getAdMobConfig(application))
            .showExitConfirmationAds(false)
            .preventAdFraud(true)
            .setInterstitialCapping(30)
            .useTestAds(false)
            .setHappyMomentCapping(120)
            .termsAndConditionsUrl(application.getString(R.string.ph_terms_link))
            .privacyPolicyUrl(application.getString(R.string.ph_privacy_policy_link))
            .build()

        // Hands the finished configuration to the library; the Premium calls below run only after
        // this line.
        PremiumHelper.initialize(application, pHConfig)

        // Registers the main SKU as the debug main offer, paired with the string "1". The next
        // call uses that same SKU for both SKU slots of a debug one-time offer.
        Premium.Debug.addMainOffer(application.getString(R.string.ph_main_sku), "1")
        Premium.Debug.addOneTimeOffer(
            application.getString(R.string.ph_main_sku),
            "1",
            application.getString(R.string.ph_main_sku),
            "1"
        )
        // The debug overrides set both capping values to 1L and exit ads to true. Neither debug
        // capping value matches the 30 and 120 given to the builder.
        Premium.getConfiguration().overrideDebugValue(Configuration.HAPPY_MOMENT_CAPPING_SECONDS, 1L)
        Premium.getConfiguration().overrideDebugValue(Configuration.INTERSTITIAL_CAPPING_SECONDS, 1L)
        Premium.getConfiguration().overrideDebugValue(Configuration.SHOW_AD_ON_APP_EXIT, true)


    }

    /**
     * Reads six ad unit ids from string resources: banner, interstitial, rewarded, native, exit
     * banner and exit native. A missing resource fails here, during initialize.
     */
    private fun getAdMobConfig(context: Context): AdManagerConfiguration =
        AdManagerConfiguration.Builder()
            .bannerAd(context.getString(R.string.ph_banner_ad_id))
            .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
            .nativeAd(context.getString(R.string.ph_native_ad_id))
            .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
            .build()

    @JvmStatic
    fun sendEvent(event: String) {
        // Forwards the event name unchanged to the library's analytics.
        Premium.getAnalytics().sendEvent(event)
    }

    @JvmStatic
    fun hasActivePurchase(): Boolean {
        // Reads the purchase state from the library each time it is called. No value is cached
        // here, so the ad guards below see the current state.
        return Premium.hasActivePurchase()
    }

    /**
     * Builds the settings screen config from the regular and VIP support emails, the same pair
     * used by getRateConfig and sendEmail.
     */
    fun openPhSettings(context: Context) {
        val config: Settings.Config = Settings.Config.Builder(
            context.getString(R.string.ph_support_email),
            context.getString(R.string.ph_support_email_vip)
        )
            .build()
        Premium.getSettingsApi().openSettingActivity(context, config)
    }

    /**
     * Star-type rate dialog in VALIDATE_INTENT mode, with rateSessionStart set to 1. Its button
     * uses the library's CTA color resource, and it shares the support email pair.
     */
    private fun getRateConfig(context: Context) = RateDialogConfiguration.Builder()
        .dialogType(Configuration.RateDialogType.STARS)
        .dialogMode(RateHelper.RateMode.VALIDATE_INTENT)
        .dialogStyle(
            RateDialogConfiguration.RateBarDialogStyle.Builder()
                .buttonColor(com.telriro.premiumhelper.R.color.ph_cta_color).build()
        )
        .rateSessionStart(1)
        .supportEmail(context.getString(R.string.ph_support_email))
        .supportEmailVip(context.getString(R.string.ph_support_email_vip))
        .build()

    @JvmStatic
    fun shareMyApp(activity: Activity) {
        Premium.Utils.shareMyApp(activity)
    }

    @JvmStatic
    fun onHappyMoment(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        Timber.d("onHappyMoment: Activity=${appCompatActivity.javaClass.simpleName}")
        Premium.onHappyMoment(appCompatActivity, -1, delay)
    }

    @JvmStatic
    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity) {
        // Unlike onHappyMoment, the 500 here is fixed and callers cannot change it.
        Premium.showHappyMomentOnNextActivity(appCompatActivity, 500)
    }

    fun isConsentAvailable() = PremiumHelper.getInstance().isConsentAvailable
    fun sendEmail(activity: Activity) {
        Premium.Utils.sendEmail(
            activity, activity.getString(R.string.ph_support_email), activity.getString(
                R.string.ph_support_email_vip
            )
        )
    }

    @JvmStatic
    fun showInterstitialAd(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=${activity.javaClass.simpleName}")
        // Users with an active purchase get no interstitial; otherwise the ad is requested with a
        // null callback, so the caller is not told when it closes.
        if (hasActivePurchase().not())
            Premium.Ads.showInterstitialAd(activity, null)
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=${activity.javaClass.simpleName}")
        // Same purchase guard as showInterstitialAd, deferring the ad to the next activity.
        if (hasActivePurchase().not())
            Premium.Ads.showInterstitialAdOnNextActivity(activity)
    }

    @JvmStatic
    fun ignoreNextAppStart() {
        Premium.ignoreNextAppStart()
    }

    @JvmStatic
    fun skipNextTransitionInterstitial() {
        PremiumHelper.getInstance().skipNextTransitionInterstitial()
    }

    /**
     * rewardedAdCallback is nullable in the signature, but a null value throws
     * NullPointerException at the !! below whenever there is no active purchase.
     */
    fun showRewardedAd(
        activity: Activity,
        rewardedAdCallback: PhOnUserEarnedRewardListener?,
        fullScreenContentCallback: PhFullScreenContentCallback?,
    ) {
        Timber.d("InterstitialAd: showRewardedAd(): Activity=${activity.javaClass.simpleName}")
        if (hasActivePurchase().not())
            // With an active purchase this block is skipped, so neither callback is ever invoked
            // and the caller gets no reward event.
            Premium.Ads.showRewardedAd(
                activity,
                rewardedAdCallback!!,
                fullScreenContentCallback
            )
    }

    fun showConsentDialog(appCompatActivity: AppCompatActivity) {
        PremiumHelper.getInstance()
            .showConsentDialog(appCompatActivity)
    }

    fun showPrivacyPolicy(activity: Activity) {
        Premium.showPrivacyPolicy(activity)
    }

    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) {
        Premium.showTermsAndConditions(appCompatActivity)
    }

    fun setDayMode() {
        Premium.Utils.setDayMode()
    }

    /**
     * Passes the flag straight through to Premium.setIntroComplete.
     */
    fun setIntoCompleted(isCompleted: Boolean) {
        Premium.setIntroComplete(isCompleted)
    }

    fun showRateDialog(fm: FragmentManager) {
        Premium.showRateDialog(fm)
    }

    /**
     * Returns the library's answer unchanged; the caller decides from it whether to continue its
     * own back handling.
     */
    fun onMainActivityBackPressed(activity: Activity): Boolean {
        return Premium.onMainActivityBackPressed(activity)
    }

    @JvmStatic
    fun showPremiumOffering(activity: Activity, source: String = "") {
        Premium.showPremiumOffering(activity, source)
    }
}
