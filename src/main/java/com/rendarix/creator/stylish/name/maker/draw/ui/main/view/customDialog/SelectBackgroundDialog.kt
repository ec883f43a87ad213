/*
 * A full-screen chooser that lets the user pick the camera or the gallery as an image source. It
 * dismisses itself before calling the matching callback. When forWatermark is false, the title is
 * replaced with scan wording. Cancel, back and touches outside all cancel the dialog without
 * calling either callback.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutSelectBackgroundBinding

class SelectBackgroundDialog(
    private val mContext: Context,
    private val forWatermark: Boolean = true,
    private val onCameraClick: () -> Unit,
    private val onGalleryClick: () -> Unit,
) : Dialog(mContext, R.style.Scan_Document_Dialog) {

    lateinit var dialogBinding: LayoutSelectBackgroundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = LayoutSelectBackgroundBinding.inflate(LayoutInflater.from(mContext))
        window?.apply {
            // MATCH_PARENT on both axes makes the dialog cover the whole screen, styled by the
            // Scan_Document_Dialog theme.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(dialogBinding.root)

        // With the default forWatermark of true, the layout keeps its own title text.
        if (!forWatermark) {
            dialogBinding.tvTitleSuper.text = "Scan Signature From"
        }

        dialogBinding.llCapture.setOnClickListener {
            dismiss()
            onCameraClick.invoke()
        }
        dialogBinding.llGallery.setOnClickListener {
            dismiss()
            onGalleryClick.invoke()
        }
        dialogBinding.llCancel.setOnClickListener {
            // Unlike dismiss() in the other two options, cancel() also fires any cancel listener
            // set on the dialog.
            cancel()
        }
        setCancelable(true)
    }
}
