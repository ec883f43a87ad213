/*
 * Lets the user apply a photo filter to the newest image in the shared imageBitmaps list and then
 * continue or go back. On opening, the screen shows that image and a horizontal list of filter
 * previews built from it. Tapping a filter runs it on a fresh copy of the image and shows the
 * result. Next writes that result over the last list entry, shows an overlay, and after a pause
 * opens MultipleSelectActivity. Back removes the last entry instead.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import com.bumptech.glide.Glide
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityApplyFilterBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.initHorizontalList
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toBitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toByteArray
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.delayTask
import com.zomato.photofilters.imageprocessors.Filter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity::class)
class ApplyFilterActivity : Hilt_ApplyFilterActivity<ActivityApplyFilterBinding>() {

    private var finalFilter = "ORIGINAL"
    /**
     * Time of the last accepted Next tap, taken from SystemClock.elapsedRealtime;
     * disableButtonTwoSecs reads and updates it.
     */
    var mLastClickTime: Long = 0
    /**
     * Stays null until a filter is tapped, so pressing Next without choosing a filter keeps the
     * unfiltered entry.
     */
    var updatedBitmap: Bitmap? = null

    init {
        // Runs in init so the native filter code is loaded before any Filter.processFilter call.
        System.loadLibrary("NativeImageProcessor")
    }

    override fun inflateBinding(): ActivityApplyFilterBinding {
        return ActivityApplyFilterBinding.inflate(layoutInflater)
    }

    /**
     * Returns true for taps within 2000 ms of the last accepted tap. For example, with the last
     * tap at 10000, a tap at 11500 gives 1500 < 2000, so it is ignored; a tap at 12000 is accepted
     * and becomes the new stamp.
     */
    private fun disableButtonTwoSecs(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    internal fun handleFilterClick(flName: String, position: Int, filter: Filter) {
        // Each filter starts from the stored last image, not from the previous result, so filters
        // replace each other rather than stacking. The copy is made mutable because processFilter
        // changes the bitmap it is given.
        val clone = toBitmap(imageBitmaps.last()).copy(Bitmap.Config.ARGB_8888, true)
        updatedBitmap = filter.processFilter(clone)
        binding.placeHolderImageView.setImageBitmap(updatedBitmap)
    }

    private fun saveAndNextImage() {
        if (disableButtonTwoSecs())
            return

        // An earlier MultipleSelectActivity is closed because a new one is started after the
        // delay.
        MultipleSelectActivity.instance?.finish()
        beVisible(binding.lottieAnimation)
        beVisible(binding.animationBackView)

        if (updatedBitmap != null) {
            // Only the last entry is replaced, so imageBitmaps must not be empty here.
            imageBitmaps[imageBitmaps.lastIndex] = updatedBitmap!!.toByteArray()
        }
        // The 1500 ms delay keeps the overlay, which swallows touches, on screen before moving on.
        delayTask(1500) {
            startActivity(Intent(getActivity(), MultipleSelectActivity::class.java))
            finish()
        }
    }

    override fun initViewListeners() {
        super.initViewListeners()
        binding.apply {
            ivNext.setOnClickListener {
                saveAndNextImage()
            }
            btnBack.setOnClickListener {
                // Removes the image this screen was editing, so the list goes back to its earlier
                // state.
                imageBitmaps.removeAt(imageBitmaps.lastIndex)
                finish()
            }
            backPressed(this@ApplyFilterActivity) {
                // System back goes through the same button, so both paths remove the entry.
                binding.btnBack.performClick()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        Glide.with(this).load(imageBitmaps.last())
            .into(binding.placeHolderImageView)

        // Swallow touches so the overlay blocks input while it is shown
        binding.animationBackView.setOnTouchListener { _, _ -> true }

        // Filter previews come from the current last image, and each tap on one is sent to
        // handleFilterClick.
        initHorizontalList(
            binding.rvEffects,
            -1,
            toBitmap(imageBitmaps.last()),
            onFilterClick = ::handleFilterClick
        )

    }

}
