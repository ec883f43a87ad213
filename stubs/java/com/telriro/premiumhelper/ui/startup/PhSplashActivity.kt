// Stand-in for the PremiumHelper SDK's start activity (com.telriro.premiumhelper, not served): opens the
// app's intro activity until the intro is complete (Premium.setIntroComplete), then its main activity.
package com.telriro.premiumhelper.ui.startup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper

class PhSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = PremiumHelper.getInstance()
        val config = helper.configuration.appConfig
        startActivity(Intent(this, if (helper.preferences.isIntroComplete) config.mainActivityClass else config.introActivityClass))
        finish()
    }
}
