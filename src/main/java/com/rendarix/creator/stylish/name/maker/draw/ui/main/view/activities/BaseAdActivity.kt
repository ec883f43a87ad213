package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity

/**
 * Binding base of a screen with a banner; the banner view in its layout loads itself.
 */
abstract class BaseAdActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    val context: AppCompatActivity
        get() = this
}
