// Stand-in for the PremiumHelper SDK's rate dialog (com.telriro.premiumhelper.ui.rate, not served): a plain
// dialog that opens the app's store page, styled by the app's RateDialogConfiguration.
package com.telriro.premiumhelper.ui.rate

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telriro.premiumhelper.PremiumHelper

class RateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val style = PremiumHelper.getInstance().configuration.appConfig.rateDialogConfiguration.dialogStyle
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("Rate this app")
            .setMessage("Do you like the app? Please rate it on the store.")
            .setPositiveButton("Rate") { _, _ -> openStore() }
            .setNegativeButton("Later", null)
            .create()
        if (style != null) dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(dialog.context, style.buttonColor))
        }
        return dialog
    }

    private fun openStore() {
        val context = requireContext()
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
        startActivity(if (market.resolveActivity(context.packageManager) != null) market else web)
    }
}
