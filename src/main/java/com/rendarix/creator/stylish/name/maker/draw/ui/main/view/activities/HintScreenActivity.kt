/*
 * Shows a how-to hint screen tied to a key named by the caller. toShowHint opens it only when that
 * key's stored boolean is true. The key travels in the "from" extra to initViews. There,
 * HintScreen plays a video in the player view, and then the hint layout is shown and set up for
 * that key.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.app.Activity
import android.content.Intent
import androidx.media3.common.util.UnstableApi
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityHintScreenBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible

@UnstableApi
class HintScreenActivity : BaseBindingActivity<ActivityHintScreenBinding>() {

    companion object {
        /**
         * The preference defaults to true, so a key that was never saved still shows the hint.
         */
        fun Activity.toShowHint(from: String) {
            if (SharedPrefs.getBoolean(this, from, true)) {
                val intent = Intent(this, HintScreenActivity::class.java)
                intent.putExtra("from", from)
                startActivity(intent)
            }
        }
    }

    override fun inflateBinding(): ActivityHintScreenBinding {
        return ActivityHintScreenBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // A missing extra becomes an empty string, which HintScreen receives unchanged.
        val from = intent.getStringExtra("from") ?: ""
        val viewBinding = binding.howToUse

        val hintScreen = HintScreen(
            getActivity(),
            from,
            viewBinding.playerView
        )

        // The video starts first, then llHint is made visible, and only then is the UI set up for
        // the key.
        hintScreen.playVideo()
        beVisible(viewBinding.llHint)
        hintScreen.setUIAccordingly(viewBinding)

        // Back only closes this screen and changes no preference.
        backPressed(this) {
            finish()
        }
    }

}
