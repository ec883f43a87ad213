/*
 * Declares a Hilt-injected ViewModel that holds no state and defines no methods.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ApplyFilterViewModel @Inject constructor(
) : ViewModel() {



}
