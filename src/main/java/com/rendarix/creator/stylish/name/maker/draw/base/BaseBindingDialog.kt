/*
 * Base DialogFragment that inflates its binding in onCreateView, then runs initView and
 * initViewListeners before returning the root view. Both hooks are optional and run before the
 * view is attached.
 */
package com.rendarix.creator.stylish.name.maker.draw.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog : DialogFragment() {
    /**
     * Typed as plain ViewBinding, so subclasses cast it to their own binding; reading it before
     * onCreateView throws.
     */
    protected lateinit var binding: ViewBinding

    protected abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater)
        initView()
        initViewListeners()
        return binding.root
    }

    open fun initView() {

    }

    open fun initViewListeners() {

    }
}
