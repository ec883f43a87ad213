// Stand-in for the ads SDK's listener and error (com.telriro.ads, not served).
package com.telriro.ads

open class PhAdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: PhLoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

data class PhLoadAdError(val errorCode: Int, val message: String, val provider: String, val domain: String = "")
