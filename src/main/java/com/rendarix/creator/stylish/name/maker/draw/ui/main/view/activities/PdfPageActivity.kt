/*
 * Shows the pages of the PDF named by the "PdfUri" extra in a two-column grid, lets the user pick
 * pages, and passes the picked page data to SignDocumentActivity through the shared imageBitmaps.
 * initViews loads the first batch through PaginatePdfPageData with callData(0), and that callback
 * builds the adapter. The adapter's listener then asks for more batches and reports selection
 * changes. On Next, pages that are already loaded are copied straight into imageBitmaps. Otherwise
 * PdfPageVM renders the rest, and progressObserver shows its progress, then copies resultBitmap
 * into imageBitmaps and opens the next screen. Free users who pick more pages than the stored
 * "addPageWithoutPremium" count see savePremium, and while it shows, Next opens the subscription
 * screen instead.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import com.example.jdrodi.utilities.toast
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityPdfPageBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutReachedLimitDialogBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.PdfPageRVAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.PaginatePdfPageData
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.DiscardDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.PdfPageVM
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.openSubScreen
import com.rendarix.creator.stylish.name.maker.draw.utility.putDrawable
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity::class)
class PdfPageActivity : Hilt_PdfPageActivity<ActivityPdfPageBinding>() {
    /**
     * Created in initViews before any load runs; its pageCount drives the adapter, the progress
     * bar, the percentage and the select-all icon.
     */
    private lateinit var paginatingPdfPageData: PaginatePdfPageData
    private val mViewModel: PdfPageVM by viewModels()
    private lateinit var pdfPageAdapter: PdfPageRVAdapter

    /**
     * elapsedRealtime in ms of the last tap that singleClick accepted.
     */
    private var mLastClickTime = 0L
    /**
     * Set once this screen hands off to SignDocumentActivity, so onResume hides the loading
     * animation when the user comes back.
     */
    private var fromBackPressed = false

    override fun inflateBinding(): ActivityPdfPageBinding =
        ActivityPdfPageBinding.inflate(layoutInflater)

    /**
     * The load runs in lifecycleScope, and the result is posted with runOnUiThread, so the loader
     * and the callback's view updates run on the main thread whichever thread delivers the list.
     */
    private fun callData(position: Int,response: (LinkedList<ByteArray>) -> Unit){
        lifecycleScope.launch {
            paginatingPdfPageData.checkPositionAndLoadData(position) { mlist ->
                runOnUiThread {
                    binding.pdfBTMLoader.beGone()
                    response(mlist)
                }
                Log.d("pdf_debug", "callData: paginated Successfully")
            }
        }
    }

    /**
     * Replaces the adapter's data with the list loaded for position; the adapter triggers this
     * through recallData.
     */
    private fun recallsData(position: Int) {
        callData(position){ data-> pdfPageAdapter.setData(data) }
    }


    private val pdfPageRVListener = object : PdfPageRVAdapter.PageRVListener{
        // list holds the selected page positions. For a free user with a limit of 3, selecting 4
        // shows savePremium, and the dialog opens only if isDialogShow; selecting 3 hides it. The
        // select-all icon is checked only when every page is selected.
        override fun onPageSelect(list: ArrayList<Int>, isDialogShow: Boolean) {
            if (isNotPremium(mActivity)) {
                if (list.size > SharedPrefs.getInt(mActivity, "addPageWithoutPremium")) {
                    binding.savePremium.beVisible()
                    if (isDialogShow) {
                        upgradeNowDialog()
                    }
                } else
                    binding.savePremium.beGone()
            }
            if (list.size == paginatingPdfPageData.pageCount) {
                binding.ivSelectAll.setImageDrawable(this@PdfPageActivity.putDrawable(R.drawable.ic_check_select_all))
            } else {
                binding.ivSelectAll.setImageDrawable(this@PdfPageActivity.putDrawable(R.drawable.ic_uncheck_select_all))
            }
        }

        override fun recallData(position: Int) {
            recallsData(position)
        }

        override fun showBtmLoader(isShow: Boolean) {
            if (isShow)binding.pdfBTMLoader.beVisible() else binding.pdfBTMLoader.beGone()
        }

    }

    /**
     * index is the total page count. With 10 pages, progress 4 shows "40 %" and puts the bar at 4,
     * since its max was set to pageCount. From progress 9 onward, the rendered result becomes
     * imageBitmaps and the next screen opens.
     */
    private val progressObserver = Observer<Int> { progress ->
        val index = paginatingPdfPageData.pageCount
        binding.lottieAnimation.beGone()
        binding.animationBackView.beGone()
        when {
            progress < index - 1 -> {
                val progressLoading = binding.progressLoading
                if (progressLoading.progressUI.visibility != View.VISIBLE)
                    progressLoading.progressUI.beVisible()
                progressLoading.tvPercentage.text = "${(progress * 100) / index} %"
                progressLoading.linearProgressBar.progress = progress
            }
            else -> {
                binding.progressLoading.progressUI.beGone()
                imageBitmaps = mViewModel.resultBitmap
                logDebug(this, "Bitmaps Size : ${imageBitmaps.size} , ViewMOdel Size : ${mViewModel.resultBitmap.size}")
                toScanDocScreen()
            }
        }
    }


    private fun setUpAdapter(){
        // The adapter gets the total page count and the listener, through which it requests
        // further batches.
        binding.pdfPageShow.layoutManager = GridLayoutManager(this,2)
        pdfPageAdapter = PdfPageRVAdapter(this, paginatingPdfPageData.pageCount, pdfPageRVListener)
        binding.pdfPageShow.adapter = pdfPageAdapter

    }

    /**
     * Returns true, meaning the caller drops the tap, when less than 2000 ms have passed since the
     * last accepted tap. Only accepted taps reset the timestamp, so repeated fast taps don't
     * extend the window.
     */
    private fun singleClick(): Boolean {
        return if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            true
        } else {
            mLastClickTime = SystemClock.elapsedRealtime()
            false
        }
    }

    @OptIn(UnstableApi::class)
    private fun toScanDocScreen() {
        fromBackPressed = true
        startActivity(Intent(this, SignDocumentActivity::class.java).apply {
            putExtra("fromSelectedPdf",true)
        })
    }

    /**
     * Full-width limit dialog: Close only dismisses it, while Upgrade Now opens the subscription
     * screen tagged "pdf_page_limit_upgrade_now" and then dismisses.
     */
    private fun upgradeNowDialog(){
        val dialogHomeBinding = LayoutReachedLimitDialogBinding.inflate(LayoutInflater.from(this))
        val mAlertDialog = Dialog(this, R.style.Scan_Document_Dialog)
        mAlertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mAlertDialog.setContentView(dialogHomeBinding.root)
        dialogHomeBinding.btnClose.setOnClickListener {
            mAlertDialog.dismiss()
        }
        dialogHomeBinding.btnUpgradeNow.setOnClickListener {
            openSubScreen(mActivity, "pdf_page_limit_upgrade_now")
            mAlertDialog.dismiss()
        }
        mAlertDialog.show()
    }

    override fun initViews() {
        val pdfUri = Uri.parse(intent.getStringExtra("PdfUri"))
        // Consumes every touch on the animation backdrop, so the screen beneath can't be used
        // while the first batch loads.
        binding.animationBackView.setOnTouchListener { _, _ ->
            true }

        paginatingPdfPageData = PaginatePdfPageData(this, pdfUri!!)
        // The adapter is created only here, once pageCount is known, which is why llSelectAll
        // checks isInitialized.
        callData(0){
            binding.lottieAnimation.beGone()
            binding.animationBackView.beGone()
            logDebug(this, "Data Received : ${it.size} , PageCount : ${paginatingPdfPageData.pageCount}")
            binding.progressLoading.linearProgressBar.max = paginatingPdfPageData.pageCount
            setUpAdapter()
            pdfPageAdapter.setData(it)
        }
        binding.apply {
            btnBack.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                // Back leaves only after DiscardDialog confirms.
                DiscardDialog(mActivity) {
                    onBackPressed()
                }.show()
            }

            llSelectAll.setOnClickListener {
                if (::pdfPageAdapter.isInitialized) pdfPageAdapter.selectAll()
            }

            ivNext.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                // A visible savePremium means a free user is over the page limit, so Next sends
                // them to the subscription screen.
                if (savePremium.visibility == View.VISIBLE) {
                    openSubScreen(mActivity, "pdf_page_premium")
                    return@setOnClickListener
                }
                if (pdfPageAdapter.selectedPagePositions.isNotEmpty()) {
                    // The observer is attached before loadPages starts, so all render progress
                    // reaches progressObserver.
                    mViewModel.pdfRenderProgress.observe(mActivity, progressObserver)
                    pdfPageAdapter.let { adapter->
                        if (!adapter.isSelectAll) {
                            // Partial selection where more pages are selected than loaded: the
                            // loaded selected pages seed resultBitmap, and startIndex is set to
                            // the last loaded index before the view model renders the rest. With 5
                            // loaded and 7 selected, startIndex is 4. Completion goes through
                            // progressObserver, not toScanDocScreen here.
                            if (adapter.dataList.size < adapter.selectedPagePositions.size) {
                                // Not all selected pages are loaded yet, render the rest first
                                mViewModel.resultBitmap =
                                    adapter.dataList.filterIndexed { index, _ ->
                                        this@PdfPageActivity.pdfPageAdapter.selectedPagePositions.contains(
                                            index
                                        )
                                    }.toMutableList()
                                mViewModel.startIndex = adapter.dataList.size-1
                                mViewModel.loadPages(pdfUri)
                                return@setOnClickListener
                            } else {
                                // All selected pages are loaded, so they are filtered in page
                                // order straight into imageBitmaps.
                                imageBitmaps =  adapter.dataList.filterIndexed { index, _ ->
                                    this@PdfPageActivity.pdfPageAdapter.selectedPagePositions.contains(
                                        index
                                    )
                                }.toMutableList()
                            }
                        } else {
                            // Select all with pages still unloaded: resultBitmap is reseeded only
                            // if it holds fewer pages than are loaded, which keeps a larger
                            // earlier result, and then the view model renders the remainder.
                            if (adapter.dataList.size < paginatingPdfPageData.pageCount){
                                if (mViewModel.resultBitmap.size < adapter.dataList.size)
                                    mViewModel.resultBitmap = adapter.dataList.toMutableList()
                                mViewModel.loadPages(pdfUri)
                                return@setOnClickListener
                            }else {
                                imageBitmaps = adapter.dataList.toMutableList()
                            }
                        }
                    }
                    // Reached only when imageBitmaps already holds every needed page.
                    toScanDocScreen()
                }else toast("Please select at least 1 page")
            }
            progressLoading.progressUI.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }

            // Cancel detaches the observer before stopping, so late progress values can't open the
            // next screen.
            progressLoading.llCancel.setOnClickListener {
                progressLoading.progressUI.beGone()
                mViewModel.pdfRenderProgress.removeObserver(progressObserver)
                mViewModel.stopProgress()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Also detached here, so render progress is no longer delivered to progressObserver once
        // this activity is destroyed.
        mViewModel.pdfRenderProgress.removeObserver(progressObserver)
    }

    override fun onResume() {
        super.onResume()
        // Hides the premium marker on return once the user has become premium, for example after
        // the subscription screen.
        if (!isNotPremium(this))
            binding.savePremium.beGone()
        if (fromBackPressed){
            binding.lottieAnimation.beGone()
            binding.animationBackView.beGone()
        }
    }

}
