// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads; its API artifact is not served):
// only the listener property com/telriro/ads/BannerViewCache.kt sets.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener? = null
}
