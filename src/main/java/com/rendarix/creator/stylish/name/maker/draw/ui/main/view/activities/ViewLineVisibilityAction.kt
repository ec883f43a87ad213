/*
 * Mirrors a view's visibility onto viewLine. A visible view shows the line, and any other state
 * hides it with beInvisible, whether the view is INVISIBLE or GONE.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.view.View
import androidx.core.view.isVisible
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible

internal class ViewLineVisibilityAction(val binding : ActivitySignDocumentBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        if (it.isVisible) {
            binding.viewLine.beVisible()
        } else {
            binding.viewLine.beInvisible()
        }
    }
}
