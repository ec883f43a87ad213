/*
 * Shows a bitmap in a crop view, lets the user rotate it in 90-degree steps and pick a crop shape
 * from a slide-up sheet, then crops it and hands the result to the next screen. initViews wires
 * the three bottom tabs and the buttons, reads the routing flags from the intent and loads
 * MyConstants.cropBitmap. The Next button runs the crop, and mCropCallback stores the bitmap in
 * one of several shared holders chosen by those flags. After 1.5 seconds it finishes this screen
 * and may start another. The tab arrays, previousPosition and isOpen are shared by the tab
 * listeners, closeLayout and onBackPressed.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.adapter.CropAdapter
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySingleCropBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toByteArray
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.ApplyFilterActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.ScanSignatureActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug

class SingleCropActivity : BaseBindingActivity<ActivitySingleCropBinding>() {
    private lateinit var txtCropOption: TextView
    private lateinit var recyclerViewCrop: RecyclerView
    var sheetLayout: RelativeLayout? = null
    var isOpen = false
    private lateinit var cropImageView: CropImageView
    /**
     * Index of the tab last handled by a tap, or -1 when none is; a repeat tap on that tab skips
     * openView, and closeLayout resets it so the same tab can open the sheet again.
     */
    private var previousPosition: Int = -1

    var toSignDocumentActivity: Boolean = false
    var toScanSign: Boolean = false
    var toSignDoc: Boolean = false
    var fromScanSign: Boolean = false
    var fromMultiScreen = false
    var fromMainScreen = false

    /**
     * Time of the last accepted Next tap on the elapsedRealtime clock; rejected taps leave it
     * unchanged.
     */
    var mLastClickTime: Long = 0

    /**
     * Held in the companion object, so this flag is shared by every instance and outlives the
     * screen; initViews overwrites it from each new intent.
     */
    companion object {
        var fromSignDocActivity = false
    }

    override fun inflateBinding(): ActivitySingleCropBinding {
        return ActivitySingleCropBinding.inflate(layoutInflater)
    }

    private fun bindViews() {
        sheetLayout = findViewById(R.id.sheetLayout)
        txtCropOption = findViewById(R.id.txtCropOption)
        recyclerViewCrop = findViewById(R.id.recyclerViewCrop)

        recyclerViewCrop.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The callback only runs on a tap, and initViews assigns cropImageView straight after
        // bindViews returns, so the lateinit field is set by the time a shape is chosen.
        val adapter = CropAdapter(MyConstants.getCropMenu().toMutableList()) { mode ->
            cropImageView.setCropMode(mode)
        }
        recyclerViewCrop.adapter = adapter

        // Slot 0 is the left tab, 1 the crop tab and 2 the right tab; only slot 1 has a bottom
        // section, so the nulls in slots 0 and 2 are fine because openView returns before touching
        // them.
        imgSelection[0] = findViewById(R.id.selectedLeft)
        imgIcon[0] = findViewById(R.id.imgLeft)
        txtTitle[0] = findViewById(R.id.txtLeft)
        relLayout[0] = findViewById(R.id.relLeft)
        bottomLayout[0] = null

        imgSelection[1] = findViewById(R.id.selectedCrop)
        imgIcon[1] = findViewById(R.id.imgCrop)
        txtTitle[1] = findViewById(R.id.txtCrop)
        relLayout[1] = findViewById(R.id.relCrop)
        bottomLayout[1] = findViewById(R.id.layoutCrop)

        imgSelection[2] = findViewById(R.id.selectedRight)
        imgIcon[2] = findViewById(R.id.imgRight)
        txtTitle[2] = findViewById(R.id.txtRight)
        relLayout[2] = findViewById(R.id.relRight)
        bottomLayout[2] = null

        // Each listener keeps its own tab index in c, since the shared loop variable cannot tell
        // the listeners apart.
        for (i in 0 until bindViews) {
            relLayout[i]?.setOnClickListener(object : View.OnClickListener {
                var c = i

                // Only the middle tab owns a bottom sheet; the outer tabs do nothing here
                private fun openView(x: Int) {
                    if (x == 0 || x == 2) return
                    openLayout()
                    imgSelection[x]!!.visibility = View.VISIBLE
                    bottomLayout[x]!!.visibility = View.VISIBLE
                    txtTitle[x]!!.setTextColor(MyConstants.themeColor)
                    imgIcon[x]!!.setColorFilter(MyConstants.themeColor)
                    imgSelection[x]!!.setColorFilter(MyConstants.themeColor)
                }

                // The tapped tab is highlighted only when it differs from previousPosition, and
                // every other tab is greyed with its bottom section hidden; for example, tapping
                // the crop tab twice opens the sheet once and leaves it alone the second time.
                override fun onClick(v: View) {
                    for (i in 0 until bindViews) {
                        if (c == i) {
                            if (previousPosition != c) {
                                openView(i)
                                previousPosition = c
                            }
                        } else {
                            imgSelection[i]!!.visibility = View.INVISIBLE
                            if (bottomLayout[i] != null) bottomLayout[i]?.beGone()
                            txtTitle[i]!!.setTextColor(resources.getColor(R.color.subColor))
                            imgIcon[i]!!.setColorFilter(resources.getColor(R.color.subColor))
                        }
                    }
                }
            })
        }
    }

    private fun clickEvents() {
        findViewById<View>(R.id.closeCropPanel).setOnClickListener { closeLayout() }

        binding.layNext.setOnClickListener {
            // Stops a second crop from starting while the first is still running or waiting to
            // close the screen.
            if (disableButtonTwoSecs())
                return@setOnClickListener
            cropImage()
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.layRight.setOnClickListener {
            // The right button turns the image +90 degrees and the left button turns it -90
            // degrees.
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
        binding.layLeft.setOnClickListener {
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
        }
    }


    /**
     * Does nothing when the sheet is already closed. Otherwise it hides the sheet, plays the
     * slide-down animation and greys all three tabs, so no tab stays highlighted over a closed
     * sheet.
     */
    private fun closeLayout() {
        if (isOpen) {
            isOpen = false
            previousPosition = -1
            sheetLayout?.beGone()
            sheetLayout?.startAnimation(slideDownAnimation)
            for (i in 0 until bindViews) {
                imgSelection[i]!!.visibility = View.INVISIBLE
                txtTitle[i]!!.setTextColor(ContextCompat.getColor(this, R.color.subColor))
                imgIcon[i]!!.setColorFilter(ContextCompat.getColor(this, R.color.subColor))
            }
        }
    }

    /**
     * The progress overlay goes up first, and only onError takes it down; on success the screen
     * finishes while it is still showing.
     */
    private fun cropImage() {
        showProgress()
        cropImageView
            .crop(MyConstants.cropUri)
            .execute(mCropCallback)
    }

    /**
     * Returns true when fewer than 2000 ms have passed since the last accepted call. For example,
     * with an accepted tap at 10000 ms, a tap at 11500 is rejected (1500 < 2000) and a tap at
     * 12100 is accepted and becomes the new mark.
     */
    private fun disableButtonTwoSecs(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    private val mCropCallback: CropCallback = object : CropCallback {
        // On failure only the overlay is removed, on the UI thread, so the user stays here and can
        // press Next again.
        override fun onError(e: Throwable) {
            runOnUiThread {
                binding.lottieAnimation.beGone()
                binding.animationBackView.beGone()
            }
        }
        override fun onSuccess(cropped: Bitmap) {

            // The first matching flag decides where the bitmap goes: fromSignDocActivity, then
            // fromScanSign. If toSignDoc, fromMultiScreen and fromMainScreen are all false it
            // becomes MyConstants.finalBitmap; otherwise it is appended as bytes to imageBitmaps.
            if (fromSignDocActivity) {
                MyConstants.scanDocCropImage = cropped

            } else if (fromScanSign) {
                ScanSignatureActivity.croppedBitmap = cropped
            } else if (!toSignDoc && !fromMultiScreen && !fromMainScreen) {
                MyConstants.finalBitmap = cropped
            } else {

                imageBitmaps.add(cropped.toByteArray())
            }
            // The three checks below are separate ifs, so more than one screen can start when
            // several flags are set; this screen is finished first either way.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                if (toSignDocumentActivity) {
                    val intent = Intent(this@SingleCropActivity, SignDocumentActivity::class.java)
                    intent.putExtra("GALLERY", true)
                    startActivity(intent)
                }
                if (toSignDoc || fromMultiScreen || fromMainScreen) {
                    startActivity(
                        Intent(getActivity(), ApplyFilterActivity::class.java)
                    )
                }
                if (toScanSign) {
                    // finalBitmap is set by this callback only in the third branch above; in any
                    // other case this passes on whatever value was stored before.
                    ScanSignatureActivity.scanImage = MyConstants.finalBitmap
                    startActivity(Intent(getActivity(), ScanSignatureActivity::class.java))
                }
            }, 1500)
        }
    }

    /**
     * The sheet is made visible right after its slide-up animation starts.
     */
    private fun openLayout() {
        isOpen = true
        sheetLayout?.startAnimation(slideUpAnimation)
        sheetLayout?.beVisible()
    }

    /**
     * Both animations load on first use with the application context and are reused each time the
     * sheet opens or closes.
     */
    val slideUpAnimation by lazy {
        AnimationUtils.loadAnimation(this.applicationContext, R.anim.slide_up)
    }
    val slideDownAnimation by lazy {
        AnimationUtils.loadAnimation(this.applicationContext, R.anim.slide_down)
    }

    /**
     * With the sheet open, Back only closes the sheet; a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (isOpen) {
            closeLayout()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // Views and clicks are set up before the flags are read; this order is fine because the
        // flags are only used once a crop finishes.
        bindViews()
        clickEvents()
        toSignDocumentActivity = intent.getBooleanExtra("toSignDocumentActivity", false)
        fromSignDocActivity = intent.getBooleanExtra("fromSignDoc", false)

        fromScanSign = intent.getBooleanExtra("fromScanSign", false)
        toSignDoc = intent.getBooleanExtra("toSignDoc", false)
        toScanSign = intent.getBooleanExtra("toScanSign", false)

        fromMultiScreen = intent.getBooleanExtra("isFromMultiScreen", false)
        fromMainScreen = intent.getBooleanExtra("isFromMainScreen", false)

        // Swallow touches while the progress overlay is shown
        binding.animationBackView.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        logDebug(
            this, " SignDoc: $fromSignDocActivity," +
                    "  MainScreen: $toSignDoc , MultiScreen: $fromMultiScreen,"
                    +
                    " FromSignDocActivity: $fromSignDocActivity"
        )
        setCurrentTitle()
        binding.btnSave.setColorFilter(MyConstants.themeColor)
        cropImageView = binding.cropImageView
        // The crop frame starts as FIT_IMAGE, and the handles take the theme colour to match the
        // highlighted tabs.
        cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE)
        cropImageView.setHandleColor(MyConstants.themeColor)
        Glide.with(this).load(MyConstants.cropBitmap).into(cropImageView)
    }

    /**
     * The title depends on MyConstants.themeName; any value other than "Scan" or "Documents", null
     * included, shows "Crop Signature".
     */
    private fun setCurrentTitle() {
        binding.toolbarTitle.text =
            when (MyConstants.themeName) {
                "Scan" -> "Crop Document"
                "Documents" -> "Crop & Rotate"
                else -> "Crop Signature"
            }
    }

    /**
     * The arrays below are sized from this count when the activity is built, so changing it later
     * does not resize them; every tab loop still runs to it.
     */
    var bindViews: Int = 3

    var imgSelection = arrayOfNulls<ImageView>(bindViews)
    var imgIcon = arrayOfNulls<ImageView>(bindViews)
    var txtTitle = arrayOfNulls<TextView>(bindViews)
    var relLayout = arrayOfNulls<RelativeLayout>(bindViews)
    var bottomLayout = arrayOfNulls<LinearLayout>(bindViews)

    /**
     * The overlay's touch listener in initViews swallows all taps, which blocks the rest of the
     * screen while the crop runs.
     */
    private fun showProgress() {
        binding.lottieAnimation.beVisible()
        binding.animationBackView.beVisible()
    }
}
