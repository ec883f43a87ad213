/*
 * Saves the scan signature, asking for permission first when the activity's permission requester
 * reports it is not yet granted.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

internal class SaveSignatureWithPermission(private val activity: ScanSignatureActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (activity.appPermissionRequester.isPermissionGranted()) {
            activity.saveScanSignature(it)
        } else {
            // The save runs from the requester's callback with the same Boolean passed through.
            activity.appPermissionRequester.requestPermissions {
                activity.saveScanSignature(it)
            }
        }
    }

}
