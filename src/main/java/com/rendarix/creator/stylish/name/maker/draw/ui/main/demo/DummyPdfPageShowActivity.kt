/*
 * Hilt-injected activity that hands BaseActivity an ActivityHomeNewBinding and adds no view setup
 * of its own.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.demo

import com.rendarix.creator.stylish.name.maker.draw.base.BaseActivity
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityHomeNewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DummyPdfPageShowActivity : BaseActivity<ActivityHomeNewBinding>() {
    override fun inflateBinding(): ActivityHomeNewBinding {
        return ActivityHomeNewBinding.inflate(layoutInflater)
    }

    /**
     * Empty, so no listeners or data are attached to the inflated views here.
     */
    override fun initViews() {
    }
}
