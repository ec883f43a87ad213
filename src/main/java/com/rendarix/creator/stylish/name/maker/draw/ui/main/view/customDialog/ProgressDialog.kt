/*
 * Shows a non-cancelable, full-screen progress dialog that follows a LiveData page counter while a
 * PDF renders. onCreate sizes the bar to pageCount and subscribes obs, with the host as lifecycle
 * owner. Each count below pageCount updates the bar and percentage, and a count at or above it
 * triggers onProgressCompleted. Only the cancel row unsubscribes and closes the dialog.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutProgressDialogBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible

class ProgressDialog(private val fContext: Context,private val pageCount:Int,
                     private val pdfRenderProgress:MutableLiveData<Int>,
                     onProgressCompleted:()->Unit
) :
    Dialog(fContext, R.style.Scan_Document_Dialog) {

    lateinit var dialogBinding: LayoutProgressDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = LayoutProgressDialogBinding.inflate(LayoutInflater.from(fContext))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        setContentView(dialogBinding.root)
        setCancelable(false)

        dialogBinding.llCancel.setOnClickListener {
            pdfRenderProgress.removeObserver(obs)
            dismiss() }

        dialogBinding.linearProgressBar.max = pageCount

        // fContext must be a LifecycleOwner, or this cast throws ClassCastException. If the
        // LiveData already holds a value, obs receives it right away.
        pdfRenderProgress.observe(fContext as LifecycleOwner, obs)

    }

    private val obs=Observer<Int>{
        if (it<pageCount) {
            if (dialogBinding.llProcess.isVisible.not()){
                dialogBinding.llProcess.beVisible()
            }

            // The percentage uses integer division. For example, 3 of 12 pages gives 300/12 = 25
            // %.
            dialogBinding.tvPercentage.text = "${(it*100)/pageCount} %"
            dialogBinding.linearProgressBar.progress=it
        }else{
           onProgressCompleted.invoke()
        }
    }
}
