/*
 * Shows a full-screen notice dialog built from the on-tap pop-up layout. The continue button is
 * its only wired control, and it just dismisses the dialog without reporting anything back to the
 * caller.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutOnTapPopUpBinding

class OnTapPopUp(private val fContext: Context,
                 ) : Dialog(fContext, R.style.Scan_Document_Dialog) {

    private lateinit var dialogBinding: LayoutOnTapPopUpBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = LayoutOnTapPopUpBinding.inflate(LayoutInflater.from(fContext))
        // Stretches the window to match the parent in both directions, so the themed dialog covers
        // the whole screen.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        setContentView(dialogBinding.root)

       dialogBinding.btnContinue.setOnClickListener { dismiss() }

    }

}
