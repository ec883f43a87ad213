/*
 * Lazily supplies the creation extras used when building an activity's view models.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SignDocumentActivityCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null provider falls back to the activity's default extras.
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
