// Stand-in for the ads SDK's reward listener (com.telriro.ads, not served).
package com.telriro.ads

fun interface PhOnUserEarnedRewardListener {
    fun onUserEarnedReward(amount: Int)
}
