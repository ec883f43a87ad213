// Stand-in for the PremiumHelper SDK's settings API (com.telriro.premiumhelper.ui.settings, not served).
package com.telriro.premiumhelper.ui.settings

import android.content.Context
import android.content.Intent

object Settings {
    class Config(val supportEmail: String, val supportEmailVip: String) {
        class Builder(private val supportEmail: String, private val supportEmailVip: String) {
            fun build() = Config(supportEmail, supportEmailVip)
        }
    }

    fun openSettingActivity(context: Context, config: Config) {
        context.startActivity(
            Intent(context, PhSettingsActivity::class.java)
                .putExtra(PhSettingsActivity.EXTRA_SUPPORT_EMAIL, config.supportEmail)
                .putExtra(PhSettingsActivity.EXTRA_SUPPORT_EMAIL_VIP, config.supportEmailVip)
        )
    }
}
