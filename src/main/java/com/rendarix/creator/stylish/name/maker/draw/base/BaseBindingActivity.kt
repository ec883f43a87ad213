/*
 * Base activity that inflates a view binding in onCreate, sets it as the content view, records
 * itself as mActivity, then calls initViews and initViewListeners in that order. Subclasses can
 * therefore use binding and getActivity in both hooks.
 */
package com.rendarix.creator.stylish.name.maker.draw.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    private var _binding: VB? = null
    /**
     * Throws if it is read before onCreate assigns _binding, for example from a field initializer.
     */
    val binding
        get() = _binding ?: throw IllegalStateException("Binding not initialized")
    protected lateinit var mActivity: AppCompatActivity

    fun getActivity(): AppCompatActivity {
        return mActivity
    }

    protected fun setActivity(activity: AppCompatActivity) {
        this.mActivity = activity
    }

    abstract fun inflateBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding()
        setContentView(binding.root)
        // Set before initViews, so subclass setup can call getActivity without hitting an
        // uninitialized lateinit.
        setActivity(this)
        initViews()
        initViewListeners()
    }

    abstract fun initViews()

    open fun initViewListeners() {
    }
}
