// Stand-in for the PremiumHelper SDK's relaunch listener (com.telriro.premiumhelper.ui.relaunch, not served):
// PremiumHelper calls it when the app-start (relaunch) flow is over.
package com.telriro.premiumhelper.ui.relaunch

interface OnRelaunchListener {
    fun onRelaunchComplete(result: RelaunchResult)
}

/** What the relaunch flow showed: here never an offer or an ad. */
enum class RelaunchResult { NOTHING_SHOWN }
