/*
 * Adapts ScanSignatureActivity.filterClick to a three-argument callback, passing the String, Int
 * and Filter unchanged and in order.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import com.zomato.photofilters.imageprocessors.Filter

internal class FilterClickReference(private val receiver: ScanSignatureActivity) : Function3<String, Int, Filter, Unit> {
    override fun invoke(p1: String, p2: Int, p3: Filter) {
        receiver.filterClick(p1,p2,p3)
    }

}
