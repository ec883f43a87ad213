/*
 * Returns to MainActivity and clears the activities above it. It then finishes the multiple-select
 * screen if one exists, empties the shared image bitmap and name lists so the next session starts
 * empty, and finishes the current screen.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.content.Intent
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imagesBitMapsName

internal class GoHomeAction(val activity: SignDocumentActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity.currentActivity(), MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
        MultipleSelectActivity.instance?.finish()
        imagesBitMapsName.clear()
        imageBitmaps.clear()
        activity.currentActivity().finish()
    }
}
