// Stand-in for the PremiumHelper SDK's settings screen (com.telriro.premiumhelper.ui.settings, not served):
// privacy policy, terms, contact support and the app version.
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.R

class PhSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_settings)
        findViewById<View>(R.id.ph_settings_back).setOnClickListener { finish() }
        findViewById<View>(R.id.ph_settings_privacy).setOnClickListener { Premium.showPrivacyPolicy(this) }
        findViewById<View>(R.id.ph_settings_terms).setOnClickListener { Premium.showTermsAndConditions(this) }
        findViewById<View>(R.id.ph_settings_support).setOnClickListener {
            Premium.Utils.sendEmail(
                this, intent.getStringExtra(EXTRA_SUPPORT_EMAIL)!!, intent.getStringExtra(EXTRA_SUPPORT_EMAIL_VIP)!!
            )
        }
        val version = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        findViewById<TextView>(R.id.ph_settings_version).text = "Version $version"
    }

    companion object {
        const val EXTRA_SUPPORT_EMAIL = "support_email"
        const val EXTRA_SUPPORT_EMAIL_VIP = "support_email_vip"
    }
}
