/*
 * Keeps one banner ad view preloaded so that a later request for an adaptive anchored banner can
 * be answered from it instead of a fresh load. A single MutableStateFlow holds the latest load
 * result together with the size it was requested for. preloadNextBanner fills that flow from a
 * coroutine on the main dispatcher, and getBanner reads it, waiting through getBannerFromProvider
 * when it is empty or the wrong size, then clears it and starts the next preload. Requests of
 * other size types, or any request while the cache setting is off, go straight to the AdMob or
 * AppLovin provider.
 */
package com.telriro.ads

import android.app.Application
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.telriro.ads.admob.AdMobBannerProvider
import com.telriro.ads.applovin.AppLovinBannerProvider
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.log.TimberLoggerProperty
import com.telriro.premiumhelper.util.PHResult
import com.telriro.premiumhelper.util.getError
import com.telriro.premiumhelper.util.getSuccessValue
import com.telriro.premiumhelper.util.isSuccess
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class BannerViewCache(
    private val adsProvider: Configuration.AdsProvider,
    private val application: Application,
    private val adUnitId: String,
) {

    companion object {
        /**
         * Timeout in milliseconds that waitForBanner allows for each load attempt.
         */
        private const val BANNER_LOAD_TIMEOUT = 10000L

        /**
         * Maximum different between requested and received banner size
         */
        private const val MINIMUM_BANNER_SIZE_DIFFERENT = 3

        /**
         * Maximum attempts to load banner
         */
        private const val MAX_BANNER_LOAD_ATTEMPTS = 2

        /**
         * Shared by every instance: getBanner stores the width of the last cached request here,
         * and init uses it to size the first preload, so it stays 0 until a cached request has
         * been made.
         */
        var expectedBannerWidthInDp = 0

        /**
         * Ad size types that can be cached
         */
        private val CACHED_SIZE_TYPES = listOf(
            PHAdSize.SizeType.ADAPTIVE_ANCHORED,
        )
    }

    /**
     * Loaded banner result together with the size it was requested for
     */
    data class AdResultContainer(
        val result: PHResult<View>,
        val size: PHAdSize? = null,
    )

    private val log by TimberLoggerProperty(BannerViewCache::class.java.simpleName)

    /**
     * Set while a preload coroutine runs, so a second preloadNextBanner call returns without
     * starting another load; it is cleared only after the result has been emitted.
     */
    private var isLoading = false

    /**
     * Null means no finished load is waiting; otherwise it holds a success or failure, tagged with
     * its requested size, except for timeout failures, which carry no size.
     */
    private val lastResult: MutableStateFlow<AdResultContainer?> = MutableStateFlow(null)

    /**
     * Only decides whether the size-mismatch hint is logged; it turns false after the first banner
     * has been handed out.
     */
    private var isFirstBanner = true

    init {
        // The first preload starts as soon as the cache is built, using the remembered width, if
        // caching is enabled.
        if (PremiumHelper.getInstance().configuration.get(Configuration.BANNER_CACHE_ENABLED)) {
            preloadNextBanner(
                size = PHAdSize(
                    sizeType = PHAdSize.SizeType.ADAPTIVE_ANCHORED,
                    width = expectedBannerWidthInDp,
                ),
            )
        }
    }

    /**
     * Makes up to two attempts; each starts a preload (which does nothing if one is already
     * running), waits for a result, and accepts it only if it succeeded at a matching size. A
     * mismatched success is discarded and retried, and a failure ends the loop at once.
     */
    private suspend fun getBannerFromProvider(size: PHAdSize): AdResultContainer {
        var attempts = 0
        var container: AdResultContainer? = null
        val newSize = size

        // Clears any stale result so the wait below only sees a load that finishes from now on.
        lastResult.emit(null)
        while (container == null && attempts++ < MAX_BANNER_LOAD_ATTEMPTS) {
            // Wait for a banner view to be ready
            preloadNextBanner(newSize)
            // On timeout, waitForBanner writes a failure into the flow, so the first() call that
            // follows returns at once instead of hanging.
            waitForBanner(BANNER_LOAD_TIMEOUT)

            // Banner is ready
            lastResult.filterNotNull().first()
            log.d("Wait is complete. Banner result is ready")
            val lastResultContainer = lastResult.value
            if (lastResultContainer?.result?.isSuccess == true) {
                // For example, a requested width of 360 accepts a received 358 (difference 2) but
                // rejects 356 (difference 4).
                if (sameWithinLimitSize(newSize, lastResultContainer.size)) {
                    // Cached
                    container = AdResultContainer(lastResult.value!!.result, newSize)
                } else {
                    // Received banner is not the same size as requested
                    log.e("Banner size differs from requested. Requested:[$newSize] Received:[${lastResult.value?.size}]")
                    if (isFirstBanner) {
                        log.e("Please update 'ph_standard_banner_side_margin' attribute in SplashScreen theme")
                    }

                    // Emptying the flow makes the next attempt wait for a new load rather than
                    // reread this banner.
                    lastResult.emit(null)
                }
            } else {
                // Error while loading banner
                container = AdResultContainer(PHResult.Failure(IOException("Can't load banner")))
            }
        }

        // Reached only when every attempt produced a success of the wrong size.
        return container ?: kotlin.run {
            AdResultContainer(
                PHResult.Failure(IOException("Failed to load banner with attempts: $attempts")),
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun linkAdMobListener(
        adView: View,
        adListener: PhAdListener,
    ) {
        // The cast throws if the view is not an AdMob AdView; setupListeners calls this only for
        // the AdMob provider, which produced the view.
        adView as AdView
        // Replaces the listener the view had during preloading, so the caller's listener gets all
        // later events.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                adListener.onAdClicked()
            }

            override fun onAdClosed() {
                adListener.onAdClosed()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adListener.onAdFailedToLoad(
                    PhLoadAdError(
                        errorCode = error.code,
                        message = error.message,
                        provider = "",
                    ),
                )
            }

            override fun onAdImpression() {
                adListener.onAdImpression()
            }

            override fun onAdLoaded() {
                adListener.onAdLoaded()
            }

            override fun onAdOpened() {
                adListener.onAdOpened()
            }
        }
    }

    private fun linkAppLovinListener(
        adView: View,
        adListener: PhAdListener,
    ) {
        adView as MaxAdView
        adView.setListener(
            object : MaxAdViewAdListener {
                // Expand, collapse, display and hide events are not passed on.
                override fun onAdExpanded(p0: MaxAd?) {}

                override fun onAdCollapsed(p0: MaxAd?) {}

                override fun onAdClicked(ad: MaxAd?) {
                    adListener.onAdClicked()
                }

                // Display failures are reported through the same load-failure callback, with code
                // -1 when the error is null.
                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    adListener.onAdFailedToLoad(
                        PhLoadAdError(
                            errorCode = error?.code ?: -1,
                            message = "adFailedToDisplay",
                            provider = "",
                            domain = "",
                        ),
                    )
                }

                override fun onAdDisplayed(p0: MaxAd?) {}

                override fun onAdHidden(p0: MaxAd?) {}

                override fun onAdLoadFailed(p0: String?, error: MaxError?) {
                    adListener.onAdFailedToLoad(
                        PhLoadAdError(
                            errorCode = error?.code ?: -1,
                            message = "failedToReceiveAd",
                            provider = "",
                            domain = "",
                        ),
                    )
                }

                override fun onAdLoaded(ad: MaxAd?) {
                    adListener.onAdLoaded()
                }
            },
        )
    }

    /**
     * Loads a banner from the configured ads provider.
     */
    private suspend fun loadBanner(
        adUnitId: String,
        size: PHAdSize,
        adListener: PhAdListener,
    ): PHResult<View> {
        log.d("loadBanner()-> Loading banner with width: ${size.width}")
        // A new provider object is created for each load; the when covers both providers, so every
        // configured provider has a branch.
        return when (adsProvider) {
            Configuration.AdsProvider.ADMOB -> {
                val admobProvider = AdMobBannerProvider(adUnitId)
                admobProvider.load(application, size, adListener)
            }
            Configuration.AdsProvider.APPLOVIN -> {
                val appLovinProvider = AppLovinBannerProvider()
                appLovinProvider.load(application, adUnitId, size, adListener)
            }
        }
    }

    /**
     * Create a new instance of banner ad view to be cached
     */
    private fun preloadNextBanner(size: PHAdSize) {
        if (isLoading) {
            return // Already loading
        }
        isLoading = true

        // Proceed to load banner.
        CoroutineScope(Dispatchers.Main).launch {
            // The preload listener only logs failures, because no caller is attached yet;
            // getBanner wires the real listener afterwards.
            val result = loadBanner(
                adUnitId,
                size,
                object : PhAdListener() {
                    override fun onAdFailedToLoad(error: PhLoadAdError) {
                        log.e("onAdFailedToLoad()-> called. Error: $error")
                    }
                },
            )

            log.d("preloadNextBanner()-> " +
                "Banner load finished with success: ${result.isSuccess} Error: ${result.getError()}")
            // Emitting wakes any coroutine waiting in waitForBanner or getBannerFromProvider;
            // isLoading is cleared only after this.
            lastResult.emit(AdResultContainer(result, size))
            isLoading = false
        }
    }

    /**
     * Check if [size2] is the same within the limit size as first [size1]
     */
    private fun sameWithinLimitSize(size1: PHAdSize, size2: PHAdSize?): Boolean {
        // Both dimensions must differ by strictly less than 3: 320x50 against 322x52 matches,
        // 323x50 does not. A null size, as on a timeout failure, never matches.
        return size2 != null &&
            (kotlin.math.abs(size1.width - size2.width) < MINIMUM_BANNER_SIZE_DIFFERENT) &&
            (kotlin.math.abs(size1.height - size2.height) < MINIMUM_BANNER_SIZE_DIFFERENT)
    }

    private fun setupListeners(adView: View, listener: PhAdListener) {
        when (adsProvider) {
            Configuration.AdsProvider.ADMOB -> linkAdMobListener(adView, listener)
            Configuration.AdsProvider.APPLOVIN -> linkAppLovinListener(adView, listener)
        }
    }

    /**
     * Only ADAPTIVE_ANCHORED banners are served from the cache.
     */
    private fun sizeCanBeCached(size: PHAdSize) = size.sizeType in CACHED_SIZE_TYPES

    /**
     * Function that wait for [lastResult] to be changed and not null.
     * @return true if the [lastResult] state was received, otherwise false
     */
    private suspend fun waitForBanner(delay: Long): Boolean {
        // withTimeoutOrNull yields null if no non-null result arrives within the delay.
        val result = withTimeoutOrNull(delay) {
            lastResult.filterNotNull().first()
            true
        }
        if (result == null) {
            log.e("Can't load banner. Timeout reached")
            // The failure is written with no size, so getBannerFromProvider treats it as a load
            // error and does not retry.
            lastResult.value = AdResultContainer(
                PHResult.Failure(
                    IOException("Can't load banner. Timeout reached"),
                ),
            )
            return false
        }

        return result
    }

    /**
     * Get banner ad view
     */
    suspend fun getBanner(
        adUnitId: String,
        size: PHAdSize,
        adListener: PhAdListener,
    ): PHResult<View> {
        // Called preloadNextBanner() beforehand
        if (!sizeCanBeCached(size) || !PremiumHelper.getInstance().configuration.get(
                Configuration.BANNER_CACHE_ENABLED,
            )
        ) {
            log.d("getBanner()-> SizeType is not ADAPTIVE_ANCHORED or caching is  disabled")
            return loadBanner(adUnitId, size, adListener)
        }

        // Remembered so that caches built later preload at this width.
        expectedBannerWidthInDp = size.width
        var lastResultContainer = lastResult.value

        // A preloaded result is reused only at a matching size, and this includes a matching
        // failure, which is passed on without another load.
        if (lastResultContainer == null || !sameWithinLimitSize(size, lastResultContainer.size)) {
            log.d("Preloaded result not found. waiting")
            lastResultContainer = getBannerFromProvider(size)
        }

        // Result is ready.
        if (lastResultContainer.result.isSuccess) {
            // A success always carries a view here, so the non-null assertion holds.
            val view = lastResultContainer.result.getSuccessValue()!!
            setupListeners(view, adListener)
            adListener.onAdLoaded()
        } else { // Failure
            val error = lastResultContainer.result.getError()
            // Every cached failure is reported with the fixed code 1, whatever caused it.
            adListener.onAdFailedToLoad(
                PhLoadAdError(
                    errorCode = 1,
                    message = error?.message ?: "",
                    provider = "",
                ),
            )
        }
        // The flow is cleared so the view just handed out is never returned twice; the next banner
        // of the same size is then preloaded.
        lastResult.emit(null)
        preloadNextBanner(size)
        isFirstBanner = false
        return lastResultContainer.result
    }
}
