// Stand-in for the ads SDK's AppLovin banner provider (com.telriro.ads.applovin, not served): loads a MAX
// banner with the AppLovin SDK.
package com.telriro.ads.applovin

import android.app.Application
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.util.PHResult
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AppLovinBannerProvider {
    /** MAX sizes its banner itself; [size] is the caller's record of what it asked for. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun load(application: Application, adUnitId: String, size: PHAdSize, listener: PhAdListener): PHResult<View> =
        suspendCancellableCoroutine { cont ->
            val adView = MaxAdView(adUnitId, application)
            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    listener.onAdLoaded()
                    if (cont.isActive) cont.resume(PHResult.Success(adView))
                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    val phError = PhLoadAdError(error?.code ?: -1, error?.message.orEmpty(), "applovin")
                    listener.onAdFailedToLoad(phError)
                    if (cont.isActive) cont.resume(PHResult.Failure(IOException(phError.message)))
                }

                override fun onAdClicked(ad: MaxAd?) = listener.onAdClicked()
                override fun onAdExpanded(ad: MaxAd?) = listener.onAdOpened()
                override fun onAdCollapsed(ad: MaxAd?) = listener.onAdClosed()
                override fun onAdDisplayed(ad: MaxAd?) = listener.onAdImpression()
                override fun onAdHidden(ad: MaxAd?) {}
                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}
            })
            adView.loadAd()
        }
}
