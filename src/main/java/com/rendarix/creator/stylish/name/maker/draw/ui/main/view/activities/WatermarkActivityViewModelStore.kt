/*
 * Lazily yields the activity's view model store, looked up on each invoke rather than held by this
 * object.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WatermarkActivityViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
