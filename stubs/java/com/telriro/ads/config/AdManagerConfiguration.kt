// Stand-in for the ads SDK's ad unit configuration (com.telriro.ads.config, not served).
package com.telriro.ads.config

data class AdManagerConfiguration(
    val bannerAd: String,
    val interstitialAd: String,
    val rewardedAd: String,
    val nativeAd: String,
    val exitBannerAd: String,
    val exitNativeAd: String,
) {
    class Builder {
        private var bannerAd = ""
        private var interstitialAd = ""
        private var rewardedAd = ""
        private var nativeAd = ""
        private var exitBannerAd = ""
        private var exitNativeAd = ""

        fun bannerAd(id: String) = apply { bannerAd = id }
        fun interstitialAd(id: String) = apply { interstitialAd = id }
        fun rewardedAd(id: String) = apply { rewardedAd = id }
        fun nativeAd(id: String) = apply { nativeAd = id }
        fun exitBannerAd(id: String) = apply { exitBannerAd = id }
        fun exitNativeAd(id: String) = apply { exitNativeAd = id }
        fun build() = AdManagerConfiguration(bannerAd, interstitialAd, rewardedAd, nativeAd, exitBannerAd, exitNativeAd)
    }
}
