package com.rendarix.creator.stylish.name.maker.draw.base

import androidx.viewbinding.ViewBinding

/**
 * The binding base of the camera and demo screens; everything comes from BaseBindingActivity.
 */
abstract class BaseActivity<VB : ViewBinding> : BaseBindingActivity<VB>()
