/*
 * Supplies CreationExtras for view model creation, letting an optional caller-given producer
 * replace the activity's defaults.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(private val function: (() -> CreationExtras)?,private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When no producer is given, the activity's defaultViewModelCreationExtras are returned.
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
