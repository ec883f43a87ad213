// Stand-in for the ads SDK's AdMob banner provider (com.telriro.ads.admob, not served): the Google Mobile Ads
// SDK is not in this build, so every load fails.
package com.telriro.ads.admob

import android.app.Application
import android.view.View
import com.telriro.ads.PhAdListener
import com.telriro.ads.PhLoadAdError
import com.telriro.ads.config.PHAdSize
import com.telriro.premiumhelper.util.PHResult
import java.io.IOException

class AdMobBannerProvider(private val adUnitId: String) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun load(application: Application, size: PHAdSize, listener: PhAdListener): PHResult<View> {
        val error = PhLoadAdError(0, "AdMob is not available: no banner for $adUnitId", "admob")
        listener.onAdFailedToLoad(error)
        return PHResult.Failure(IOException(error.message))
    }
}
