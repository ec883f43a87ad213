/*
 * After a 2.5-second delay on the main thread, shows where the PDF was saved, clears the undo/redo
 * history, marks the activity as saved and moves on to the next screen.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.os.Handler
import android.os.Looper
import com.example.jdrodi.utilities.toast
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants

internal class PdfSavedAction(val activity : SignDocumentActivity) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    activity.toast(
                            "Pdf save successfully in ${MyConstants.imageFile.path}"
                    )
                    // Clearing before moving on leaves no earlier edits to undo afterwards.
                    UndoRedoStack.clearStack()
                    activity.isPdfSaved = true
                    activity.moveToNextActivity()
                },
                2500
        )
    }
}
