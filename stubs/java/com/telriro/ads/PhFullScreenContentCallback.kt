// Stand-in for the ads SDK's full-screen ad callback (com.telriro.ads, not served).
package com.telriro.ads

open class PhFullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(error: PhLoadAdError) {}
}
