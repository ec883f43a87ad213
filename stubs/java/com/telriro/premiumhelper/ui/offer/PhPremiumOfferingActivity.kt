// Stand-in for the PremiumHelper SDK's premium offering screen (com.telriro.premiumhelper, not served): shows
// the "start like pro" layout the app configured; purchases are not available here, nothing is bought.
package com.telriro.premiumhelper.ui.offer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R

class PhPremiumOfferingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PremiumHelper.getInstance().configuration.appConfig.startLikeProActivityLayout)
        findViewById<View>(R.id.ph_offering_close).setOnClickListener { finish() }
    }
}
