// Stand-in for the ads SDK's banner view (com.telriro.ads, not served): a grey box saying "Ad", since no
// ad network is in this build; hidden for premium users.
package com.telriro.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.telriro.premiumhelper.Premium

class PhShimmerBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.LTGRAY)
        minimumHeight = (50 * resources.displayMetrics.density).toInt()
        val label = TextView(context).apply {
            text = "Ad"
            setTextColor(Color.DKGRAY)
        }
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        if (Premium.hasActivePurchase()) visibility = GONE
    }
}
