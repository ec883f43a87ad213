/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it on each invoke rather than
 * when this object is constructed.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
