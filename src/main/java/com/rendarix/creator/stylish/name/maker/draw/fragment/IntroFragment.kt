package com.rendarix.creator.stylish.name.maker.draw.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.rendarix.creator.stylish.name.maker.draw.databinding.IntroFragmentBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants

/**
 * pos must be non-null and a valid index into MyConstants.introMenu, or setupData throws. It is
 * kept in the arguments, so the fragment rebuilt after a rotation reads it again.
 */
class IntroFragment() : Fragment() {
    constructor(pos: Int?) : this() {
        arguments = bundleOf("pos" to pos)
    }

    @Suppress("DEPRECATION")
    val pos: Int? get() = arguments?.get("pos") as Int?

    private lateinit var binding: IntroFragmentBinding

    private fun setupData() {
        val introModel = pos?.let { MyConstants.introMenu[it] }

        binding.mainLayout.setBackgroundColor(introModel!!.bgColor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because setupData needs binding, which onCreateView assigns.
        setupData()
    }

}
