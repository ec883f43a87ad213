/*
 * Serves as the home screen, sending each button tap to a feature screen after dropping any tap
 * within 1.5 seconds of the last accepted one. Before launching, the auto, draw, scan,
 * sign-document and watermark paths each store a theme name and colour in the shared MyConstants
 * fields. Scan, sign-document and watermark all open CameraActivity, passing which feature it is,
 * and only once appPermissionRequester reports the permissions granted or its request callback
 * runs. initViews must run before any click, since it creates that requester and sets the premium
 * button's visibility, which onResume refreshes.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.annotation.OptIn
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityHomeNewBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.enums.MODULE_FROM
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.openSubScreen
import com.telriro.premiumhelper.ui.relaunch.OnRelaunchListener
import com.telriro.premiumhelper.ui.relaunch.RelaunchResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity::class)
class MainActivity : Hilt_MainActivity<ActivityHomeNewBinding>(), View.OnClickListener, OnRelaunchListener {
    var TAG: String = "MainActivity"
    /**
     * Holds the elapsedRealtime of the last accepted click; it is updated only when a click passes
     * the 1.5-second check.
     */
    private var mLastClickTime: Long = 0
    /**
     * Assigned only in initViews, so calling openCamera or tapping the creation button before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var appPermissionRequester: AppPermissionRequester
    @JvmName("homeBinding") private fun getBinding() = binding


    /**
     * Runs when the activity is constructed, before onCreate, so each new home screen starts with
     * both static bitmap collections empty.
     */
    init {
        SignDocumentViewModel.finalBitmaps.clear()
        imageBitmaps.clear()
    }


    private fun moveToAutoSignActivity() {
        // Indices 0 to 4 of themeList are used by the five themed features in this file, so the
        // list needs at least five entries or these lines throw IndexOutOfBoundsException.
        MyConstants.themeName = MyConstants.themeList[0]
        MyConstants.themeColor = ContextCompat.getColor(this,R.color.autoColor)
        val intent = Intent(this, AutoSignActivity::class.java)
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
        // If AutoSignActivity is already on top of the task, that instance gets the intent instead
        // of a second copy being created.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)

    }

    private fun moveToDrawSignActivity() {
        MyConstants.themeName = MyConstants.themeList[1]
        MyConstants.themeColor = ContextCompat.getColor(this,R.color.drawColor)
        val intent = Intent(this, DrawSignActivity::class.java)
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
        startActivity(intent)
    }

    private fun moveToMyCreationActivity() {
        val intent = Intent(this, MyCreationActivity::class.java)
        intent.putExtra("from","menu")
        overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
        startActivity(intent)
    }

    private fun moveToScanSignatureActivity() {
        MyConstants.themeName = MyConstants.themeList[2]
        MyConstants.themeColor = ContextCompat.getColor(this,R.color.scanColor)
        // Scan, sign-document and watermark share the camera screen, and the MODULE_FROM value
        // passed here is the only thing telling them apart.
        openCamera(MODULE_FROM.SCAN_SIGNATURE)
        PhUtils.sendEvent("scan_screen")
    }

    private fun moveToSignDocumentActivity() {
        MyConstants.themeName = MyConstants.themeList[3]
        MyConstants.themeColor = ContextCompat.getColor(this,R.color.signDocColor)
        openCamera(MODULE_FROM.SIGN_DOCUMENT)
        PhUtils.sendEvent("sign_screen")
    }

    private fun moveToWatermarkActivity() {
        MyConstants.themeName = MyConstants.themeList[4]
        MyConstants.themeColor = ContextCompat.getColor(this,R.color.watermarkColor)
        openCamera(MODULE_FROM.WATERMARK)
        PhUtils.sendEvent("watermark_screen")
    }

    /**
     * When permission is missing, the launch is passed as the callback to requestPermissions
     * instead of running now.
     */
    private fun openCamera(from:MODULE_FROM) {
        if (appPermissionRequester.isPermissionGranted()) {
            openCameraActivity(from);
        } else {
            appPermissionRequester.requestPermissions {
                openCameraActivity(from)
            }
        }
    }

    private fun openCameraActivity(from:MODULE_FROM) {
        val intent = Intent(this, CameraActivity::class.java).apply {
            // Sends the enum constant's name, for example "WATERMARK", so renaming a MODULE_FROM
            // constant changes the value the camera screen receives.
            putExtra("from", from.name)
        }
        startActivity(intent)
    }

    // Ignores clicks that follow the previous one within 1.5 seconds
    private fun singleClick(): Boolean {
        // Example: if the last accepted click was at 10,000 ms, a tap at 11,200 gives 1,200 < 1500
        // and is dropped without moving the timestamp, while a tap at 11,600 gives 1,600 and is
        // accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }


    /**
     * All seven buttons share this activity as their listener, and onClick tells them apart by
     * comparing views.
     */
    override fun initViewListeners() {
        super.initViewListeners()
        val viewBinding = getBinding()
        with(viewBinding) {
            btnAutoSign.setOnClickListener(this@MainActivity)
            btnDrawSign.setOnClickListener(this@MainActivity)
            btnCreation.setOnClickListener(this@MainActivity)
            btnScanSign.setOnClickListener(this@MainActivity)
            btnWatermark.setOnClickListener(this@MainActivity)
            btnSignDocument.setOnClickListener(this@MainActivity)
            btnPremium.setOnClickListener(this@MainActivity)
        }
    }

    override fun initViews() {
        if (isNotPremium(this)) {
            Log.d(TAG, "onCreate:IsPremium " + isNotPremium(this));
            getBinding().btnPremium.visibility = View.VISIBLE
        } else {
            getBinding().btnPremium.visibility = View.GONE
        }
        // Created here so the lateinit field is set before any click handler or the fromRate jump
        // below can use it.
        appPermissionRequester = AppPermissionRequester(this, AppPermissionRequester.permissions);
        // A true "fromRate" extra sends the user straight into the sign-document camera flow on
        // startup.
        if (intent.getBooleanExtra("fromRate", false)) {
            moveToSignDocumentActivity()
        }
        SharedPrefs.save(this, "showface", "false")
        SharedPrefs.removeKey(this, "background_image")
        SharedPrefs.removeKey(this, "background_image")
        getBinding().settings.setOnClickListener { PhUtils.openPhSettings(this) }
        // The activity finishes only when PhUtils.onMainActivityBackPressed returns true, and
        // otherwise stays open.
        backPressed(this) {
            if (PhUtils.onMainActivityBackPressed(this)) {
                finish()
            }
        }
    }


    override fun onClick(v: View?) {
        Log.i(TAG, "onClick: Invoked ")
        if (singleClick()) {
            return
        }
        val viewBinding = getBinding()
        // A view not listed here gets no action; the settings button has its own listener set in
        // initViews.
        when (v) {
            viewBinding.btnAutoSign -> moveToAutoSignActivity()
            viewBinding.btnDrawSign -> moveToDrawSignActivity()
            viewBinding.btnScanSign -> moveToScanSignatureActivity()
            viewBinding.btnWatermark -> moveToWatermarkActivity()
            viewBinding.btnSignDocument -> moveToSignDocumentActivity()

            viewBinding.btnCreation -> {
                // The creation screen uses the same permission gate as the camera features: it
                // opens now, or inside the request callback.
                if (appPermissionRequester.isPermissionGranted()){
                    moveToMyCreationActivity()
                }else{
                    appPermissionRequester.requestPermissions{
                        moveToMyCreationActivity()
                    }
                }
            }

            viewBinding.btnPremium -> openSubScreen(getActivity(),"main_premium")
        }
    }

    override fun onRelaunchComplete(result: RelaunchResult) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is not requested on
        // older versions; the request code is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.POST_NOTIFICATIONS
                ),
                0
            )
        }
    }

    @OptIn(UnstableApi::class)
    override fun onResume() {
        super.onResume()
        PhUtils.sendEvent("main_screen")
        // Clears the static preview image each time the home screen comes back to the front.
        if (SignDocumentActivity.previewSignImage != null) {
            SignDocumentActivity.previewSignImage = null

        }
        val viewBinding = getBinding()
        with(viewBinding){
            // Rechecked on every resume, so a change in premium status while another screen was
            // open shows up on return.
            if (isNotPremium(this@MainActivity)){
                btnPremium.beVisible()
            }else {
                btnPremium.beGone()
            }
        }

    }

    override fun inflateBinding(): ActivityHomeNewBinding {
        return ActivityHomeNewBinding.inflate(layoutInflater)
    }
}
