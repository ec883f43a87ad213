package com.rendarix.creator.stylish.name.maker.draw.common

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.rendarix.creator.stylish.name.maker.draw.databinding.DialogProgressBinding

object GlobalData {

    /**
     * The screen width in pixels, read when GlobalData is first used.
     */
    @JvmField
    val screenWidth: Int = DisplayMetricsHandler.getScreenWidth()

    /**
     * A modal dialog with a spinner and message; the caller shows and dismisses it.
     */
    @JvmStatic
    fun showProgress(activity: Activity, message: String): Dialog {
        val binding = DialogProgressBinding.inflate(activity.layoutInflater)
        binding.text.text = message
        return Dialog(activity).apply {
            setContentView(binding.root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
