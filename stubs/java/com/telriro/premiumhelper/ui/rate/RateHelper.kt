// Stand-in for the PremiumHelper SDK's RateHelper (com.telriro.premiumhelper.ui.rate, not served).
package com.telriro.premiumhelper.ui.rate

object RateHelper {
    /** VALIDATE_INTENT: the store link is opened only if an app can take it, else the web page. */
    enum class RateMode { VALIDATE_INTENT }
}
