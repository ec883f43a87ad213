/*
 * Adapts ScanSignatureActivity.setUpDrawLineRV to an Int callback, passing each received value
 * through unchanged.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

internal class ColorPanel1ItemClick(private val activity: ScanSignatureActivity) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
       activity.setUpDrawLineRV(it)
    }

}
