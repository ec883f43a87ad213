/*
 * Drives a one-time how-to overlay whose looping video, title, description and button color all
 * depend on the screen name passed as from. The init block builds an ExoPlayer, attaches it to the
 * given PlayerView, and prepares the raw video chosen by from so it loops and starts once ready.
 * setUIAccordingly then fills in the overlay. It shows the overlay only while the
 * shared-preference flag for from is still true, clearing the flag at that moment. It also wires
 * the continue button to pause, rewind and hide the overlay. releaseExoPlayer is the only place
 * the player is freed.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews

import android.app.Activity
import android.graphics.Color
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutHowToUseBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.HintScreenActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.putString

@UnstableApi
class HintScreen(val mActivity: Activity, val from: String, playerView: PlayerView) {

    /**
     * Created once in init and shared by playback, pausing and release.
     */
    private val exoPlayer: ExoPlayer

    init {
        Log.d("HintScreen", "From, :$from ")
        exoPlayer = ExoPlayer.Builder(mActivity).build()
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.player = exoPlayer
        // For from "DrawSignActivity" the URI points at R.raw.draw_hint. "SignDocumentActivity"
        // and any unknown name fall through to sign_doc_hint.
        val rawDataSrc = RawResourceDataSource.buildRawResourceUri(getResourceId())
        val mediaItem = MediaItem.fromUri(rawDataSrc)

        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // REPEAT_MODE_ALL loops the single item. playWhenReady starts playback as soon as it can,
        // even before the overlay is visible.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = true
    }

    /**
     * Any name without a case, such as a watermark screen, gets the watermark strings. first is
     * the title and second is the description.
     */
    private fun getLogoAndDescText(from: String): Pair<String, String> {
        val logo: Int
        val logoDesc: Int
        when (from) {
            "DrawSignActivity" -> {
                logo = R.string.draw_signature
                logoDesc = R.string.draw_hint_description
            }

            "ScanSignatureActivity" -> {
                logo = R.string.scan_signature
                logoDesc = R.string.scan_sign_hint_description
            }

            "SignDocumentActivity" -> {
                logo = R.string.sign_doc_hint_title
                logoDesc = R.string.sign_doc_hint_description
            }

            "AutoSignActivity" -> {
                logo = R.string.auto_sign
                logoDesc = R.string.auto_hint_description
            }

            else -> {
                logo = R.string.watermark
                logoDesc = R.string.watermark_description
            }
        }
        return logoDesc(logo, logoDesc)
    }

    /**
     * SignDocumentActivity needs no case of its own, because the else branch already returns its
     * video.
     */
    private fun getResourceId(): Int {
        return when (from) {
            "DrawSignActivity" -> {
                R.raw.draw_hint
            }

            "ScanSignatureActivity" -> {
                R.raw.scan_hint
            }

            "AutoSignActivity" -> {
                R.raw.auto_hint
            }

            else -> {
                R.raw.sign_doc_hint
            }
        }
    }

    private fun logoDesc(id1: Int, id2: Int): Pair<String, String> {
        return Pair(putString(mActivity, id1), putString(mActivity, id2))
    }

    /**
     * The check reads the preference named by from, and the write clears key. setUIAccordingly
     * passes from for both, so the first call shows the hint and every later call finds false and
     * leaves it hidden.
     */
    private fun showHintOneTime(binding: LayoutHowToUseBinding, key: String) {
        logDebug(
            mActivity,
            "Is ShowHint $key : ${SharedPrefs.getBoolean(mActivity, key, true)}"
        )
        // The default of true means a missing preference counts as the hint not yet shown.
        if (SharedPrefs.getBoolean(mActivity, from, true)) {
            SharedPrefs.savePref(mActivity, key, false)
            binding.llHint.beVisible()
            playVideo()
        }
    }

    fun playVideo() {
        exoPlayer.play()
    }

    fun releaseExoPlayer() {
        exoPlayer.release()
    }

    fun setUIAccordingly(howToUse: LayoutHowToUseBinding) {
        val text = getLogoAndDescText(from)
        howToUse.tvLogo.text = text.first
        howToUse.tvDescText.text = text.second

        // change color
        val btnContinute = howToUse.btnContinue
        val color = when (from) {
            "DrawSignActivity" -> R.color.drawColor
            "ScanSignatureActivity" -> R.color.scanColor
            "SignDocumentActivity" -> R.color.signDocColor
            "AutoSignActivity" -> R.color.autoColor
            else -> R.color.watermarkColor
        }
        btnContinute.backgroundTintList = AppCompatResources.getColorStateList(mActivity, color)

        showHintOneTime(howToUse, from)

        // Consuming every touch stops taps from reaching the views under the overlay while it is
        // visible.
        howToUse.llHint.setOnTouchListener { _, _ ->
            true
        }

        btnContinute.setOnClickListener {
            exoPlayer.pause()
            // Seeking to 0 makes a later playVideo start from the beginning.
            exoPlayer.seekTo(0)
            howToUse.llHint.beGone()

            val isFromDrawSign =
                mActivity is HintScreenActivity

            // When the hint runs inside HintScreenActivity, continuing finishes that activity. On
            // any other screen only the overlay is hidden.
            if (isFromDrawSign) {
                mActivity.finish()
            }
        }
    }
}
