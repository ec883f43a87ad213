// Host support for Robolectric, registered for every test in robolectric.properties (shadows=...): Robolectric's own
// MediaStore.Images.Media.getBitmap answers a blank 100×100 bitmap in NATIVE graphics mode, whatever was picked;
// this one decodes the picked picture from its uri, as Android does. A uri the host can't read keeps Robolectric's
// blank answer.
package com.rendarix.creator.stylish.name.maker.draw

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MediaStore.Images.Media::class)
class ShadowMediaStoreImages {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
            runCatching { resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } }.getOrNull()
                ?: Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
    }
}
