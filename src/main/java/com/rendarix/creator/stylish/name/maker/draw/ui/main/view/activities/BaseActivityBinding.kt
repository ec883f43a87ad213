package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity

/**
 * BaseBindingActivity under the names the page-grid screen uses.
 */
abstract class BaseActivityBinding<VB : ViewBinding> : BaseBindingActivity<VB>() {
    val viewBinding: VB
        get() = binding

    fun hostActivity(): AppCompatActivity = getActivity()
}
