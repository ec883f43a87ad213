package com.rendarix.creator.stylish.name.maker.draw

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the job tests share: time on the main looper, background work, list items, started screens.

internal fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Background work (a save, a page render) posts its end to the main looper. */
internal fun waitFor(done: () -> Boolean) {
    repeat(100) { idle(); if (done()) return; Thread.sleep(50) }
    throw AssertionError("timed out")
}

/** Home with the app's permissions granted, past its setup and its tap guard's time. */
internal fun homeWithPermissions(): MainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppPermissionRequester.permissions)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/** A finger's tap: the control must be laid out, shown and at least 24dp each way. */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val least = 24 * view.resources.displayMetrics.density
    assertTrue("${view.resources.getResourceEntryName(view.id)}: ${view.width}x${view.height}",
        view.isShown && view.width >= least && view.height >= least)
    view.performClick()
}

/** A picture put in the device's gallery; the picker hands over its uri. */
internal fun galleryPicture(picture: Bitmap): Uri {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "picture.png")
        put(MediaStore.Images.Media.ORIENTATION, 0)
    })!!
    resolver.openOutputStream(uri)!!.use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return uri
}

internal fun item(activity: Activity, list: Int, position: Int): View {
    val recycler = activity.findViewById<RecyclerView>(list)
    recycler.scrollToPosition(position)
    idle()
    return recycler.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The very next screen started, which must be screen. */
internal fun next(from: Activity, screen: Class<*>): Intent =
    shadowOf(from).nextStartedActivity.also { assertEquals(screen.name, it?.component?.className) }

/** The next screen started, past the ones started before it (the first visit's hint screen, a permission request). */
internal fun nextStarted(from: Activity, screen: Class<*>): Intent =
    generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == screen.name }

/** What a signature screen leaves in statics: the saved file, the theme, the chosen colours and background, a hand-back. */
internal fun resetSignatureStatics() {
    MyConstants.imageFile = null
    MyConstants.saveName = null
    MyConstants.themeName = MyConstants.themeList[0]
    MyConstants.themeColor = Color.BLACK
    MyConstants.colorPanel = 0; MyConstants.selectedMainColor = 0
    MyConstants.backgroundPanel = 0; MyConstants.selectedBackground = 0
    SignDocumentActivity.fromSignToDrawImage = null
    resetClickGuard()
}

/** The screens' shared double-tap guard: a tap within its time of the last one is dropped. */
internal fun resetClickGuard() = Class.forName("com.rendarix.creator.stylish.name.maker.draw.utility.UtilsKt")
    .getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0L)

/** The document's pages and their undo stack, kept in statics between screens. */
internal fun resetDocumentPages() {
    imageBitmaps.clear()
    SignDocumentViewModel.finalBitmaps.clear()
    UndoRedoStack.clearStack()
    UndoRedoStack.currentPagePosition = 0
}
