/*
 * Shows the pages held in the shared imageBitmaps list as a two-column grid, plus an extra "add
 * page" cell while a page limit read from SharedPrefs is not yet reached. Tapping that cell opens
 * a dialog that offers the camera (after a permission check) or the gallery. A gallery pick is
 * rotated and stored in MyConstants.cropBitmap and filterImageUri, then SingleCropActivity is
 * opened. A long press deletes a page after confirmation and rebuilds the adapter. Save waits 1.5
 * s and hands off to SignDocumentActivity, while back asks whether to discard and then clears both
 * shared lists.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.example.jdrodi.utilities.toast
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.SingleCropActivity
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityMultipleSelectBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutDiscardBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutSelectImageDialogBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.MultipleImageSelectAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.filterImageUri
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imagesBitMapsName
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickImageFormGallery
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickMediaFromGalleryLauncher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.rotateBitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.DeleteDialog
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class MultipleSelectActivity :
    BaseActivityBinding<ActivityMultipleSelectBinding>() {

    companion object {
        /**
         * Set in initViews and cleared in onDestroy.
         */
        var instance: MultipleSelectActivity? = null
    }

    override fun inflateBinding(): ActivityMultipleSelectBinding =
        ActivityMultipleSelectBinding.inflate(layoutInflater)

    /**
     * Read once, on first access by imageData, so later changes to the preference are not seen by
     * this activity instance.
     */
    private val addPageWithPremium by lazy {
        SharedPrefs.getInt(hostActivity(), "maxAddPageWithPremium")
    }

    private lateinit var appPermissionRequester: AppPermissionRequester
    private var mLastClickTime: Long = 0
    private lateinit var mAdapter: MultipleImageSelectAdapter

    /**
     * Returns true, meaning "ignore this click", when less than 2000 ms have passed since the last
     * accepted click; otherwise it records the time and returns false. Example: accepted at 10000
     * ms, then a click at 11500 is ignored and the stamp stays 10000, so a click at 12100 is
     * accepted.
     */
    private fun disableButtonTwoSecs():Boolean{
        val thisTime = SystemClock.elapsedRealtime()
        return if (thisTime - mLastClickTime < 2000){
            true
        }else false.apply { mLastClickTime = SystemClock.elapsedRealtime() }
    }


    // A trailing null entry stands for the "add page" slot while the page limit is not reached
    private fun imageData(images:List<ByteArray?>):MutableList<ByteArray?>{
        // With a limit of 5 and 3 pages the grid gets 4 cells, the last one null; with 5 pages it
        // gets exactly 5 and no add cell.
        val list = images.toMutableList()
        logDebug(this,"MaxPage: $addPageWithPremium")
        if (imageBitmaps.size < addPageWithPremium) list.add(null)
        return list
    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one; this runs at start-up
     * and after each deletion, and it assigns the lateinit mAdapter that onResume relies on.
     */
    internal fun initRecyclerView(){
        viewBinding.run {
        logDebug(this@MultipleSelectActivity,"Image : Size: ${imageBitmaps.size}")
        mAdapter = MultipleImageSelectAdapter(hostActivity(), imageData(imageBitmaps),imageSelectListener)
        rvMultipleImage.layoutManager = GridLayoutManager(hostActivity(),2)
        rvMultipleImage.adapter = mAdapter
        }
    }

    override fun initViews() {
        instance = this
        appPermissionRequester = AppPermissionRequester(this, AppPermissionRequester.getPermissions())

        // Swallows all touches while the saving animation overlay is shown
        viewBinding.animationBackView.setOnTouchListener { v, event -> return@setOnTouchListener true }

        viewBinding.run {

            // The two-second guard runs first, so a rapid second tap cannot start the delayed
            // hand-off twice.
            ivSave.setOnClickListener{
                if (disableButtonTwoSecs()) return@setOnClickListener
                if (imageBitmaps.isEmpty()){
                    toast("Please add a Page")
                    return@setOnClickListener
                }
                lottieAnimation.beVisible()
                animationBackView.beVisible()
                // The 1500 ms delay keeps the animation and touch-blocking overlay on screen
                // before this activity finishes and the signing screen opens with the multi-page
                // flag.
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                    startActivity(Intent(hostActivity(), SignDocumentActivity::class.java).apply {
                        putExtra("fromMultiPage", true)
                    })
                }, 1500)
            }

            btnBack.setOnClickListener {
                val dialog =  Dialog(hostActivity(), R.style.Scan_Document_Dialog)
                val binding = LayoutDiscardBinding.inflate(LayoutInflater.from(hostActivity()))

                // Stretches the dialog window to the full screen.
                dialog.window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

                dialog.setContentView(binding.root)
                binding.llCancel.setOnClickListener { dialog.dismiss() }

                // Both shared lists are cleared before finishing, so any later screen that reads
                // them finds no pages.
                binding.btnDiscardOky.setOnClickListener {
                    imagesBitMapsName.clear()
                    imageBitmaps.clear()
                    hostActivity().finish()
                    dialog.dismiss()
                }

                dialog.setCancelable(true)
                dialog.show()
            }
            // The system back action goes through the same discard dialog as the on-screen back
            // button.
            backPressed {
                btnBack.performClick()
            }
        }
        initRecyclerView()


    }

    override fun onResume() {
        super.onResume()

        // Runs at most once for a premium user, because the stored flag stops the refresh on later
        // resumes and later launches.
        if (!isNotPremium() && !SharedPrefs.getBoolean(this, "PICKED_PAGE_COUNT", false)){
            mAdapter.notifyDataSetChanged()
            SharedPrefs.savePref(this, "PICKED_PAGE_COUNT", true)
        }



    }

    private val imageSelectListener = object : MultipleImageSelectAdapter.ImageSelectListener{
        override fun addImage() {

            val dialog = Dialog(hostActivity(), R.style.Scan_Document_Dialog)
            val binding = LayoutSelectImageDialogBinding.inflate(LayoutInflater.from(hostActivity()))

            dialog.window?.let {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            dialog.setContentView(binding.root)

            // If permission is missing, the camera opens only from the request callback; the
            // dialog is dismissed right away in both cases.
            binding.llCamera.setOnClickListener {
                if (appPermissionRequester.isPermissionGranted()) {
                    val intent = Intent(hostActivity(), CameraActivity::class.java).apply {
                        putExtra("fromMultiSelect",true)
                    }
                    startActivity(intent)
                } else {
                    appPermissionRequester.requestPermissions {
                        val intent = Intent(hostActivity(), CameraActivity::class.java).apply {
                            putExtra("fromMultiSelect",true)
                        }
                        startActivity(intent)
                    }
                }
                dialog.dismiss()
            }


            binding.llGallery.setOnClickListener {
                pickImageFormGallery(galleryIntentLauncher)
                dialog.dismiss()
            }
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setCancelable(true)
            dialog.show()

        }

        // The position is used as an index into imageBitmaps; this holds because the only extra
        // cell, the null add slot, sits at the end of the adapter's list.
        override fun onImageLongClickListener(image: ByteArray?, position: Int) {
            showDeleteDialog {
                imageBitmaps.removeAt(position)
                initRecyclerView()
            }
        }
    }



    /**
     * The picked bitmap goes to the crop screen through shared fields rather than the intent; if
     * rotation throws an IOException, the crop screen is not opened.
     */
    private val galleryIntentLauncher =
        pickMediaFromGalleryLauncher(this) { uri, bitMap ->
            try {
                MyConstants.cropBitmap = rotateBitmap(this@MultipleSelectActivity, bitMap, uri)
                filterImageUri = uri
                startActivity(Intent(this@MultipleSelectActivity, SingleCropActivity::class.java).apply {
                    putExtra("isFromMultiScreen", true)
                })
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    override fun onDestroy() {
        // The identity check keeps an older instance being destroyed from clearing a newer
        // instance that has already set itself.
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * The callback runs only on "yes"; "no" and cancelling do nothing, so the caller's list stays
     * untouched.
     */
    fun showDeleteDialog(onYesClicked : () -> Unit){
        DeleteDialog(this, "", object : DeleteDialog.OnClick {
            override fun onYesClick() {
                onYesClicked()
            }
            override fun onNoClick() {}

        }).apply {
            setCancelable(true)
            show()
        }
    }
}
