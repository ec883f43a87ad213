/*
 * Drives the My Creations screen under Robolectric, starting from the home screen's button and
 * reaching the Auto tab. The tab lists PNG files that the tests write into Pictures/Signature
 * Creator/Auto with chosen modification times. Each test opens the screen through openMyCreations
 * and reads the tab's rows by laying out its RecyclerView. It then acts through a row's popup menu
 * or through the image preview, and checks both the rows and the files on disk. setUp points
 * public Pictures inside external storage and clears FileProvider's static cache before any file
 * exists, so shared content URIs resolve to this test's storage; tearDown clears the cache again
 * and puts back the statics the screens write.
 */
package com.rendarix.creator.stylish.name.maker.draw

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MyCreationActivity
import com.rendarix.creator.stylish.name.maker.draw.fragment.CreationFragment
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.time.Duration

/** My Creations (home → My Creation) over files in the Auto folder, and the preview it opens. */
@RunWith(RobolectricTestRunner::class)
class MyCreationsTest {
    /**
     * The folder the Auto tab lists; it is resolved in setUp only after the storage roots are
     * aligned, so it lies under FileProvider's external root.
     */
    private lateinit var auto: File

    /**
     * Order matters here: the public directory is moved before the cache is cleared and before
     * auto is resolved. Otherwise share URIs would be built against roots that do not contain the
     * files.
     */
    @Before
    fun setUp() {
        // On a device the public Pictures folder lies inside external storage (FileProvider's external-path);
        // Robolectric keeps them apart unless told.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // FileProvider keeps its path roots in a static cache keyed by authority; a cache filled
        // by an earlier test would still point at that test's storage directories.
        clearFileProviderCache()
        // Grants the application each permission in AppPermissionRequester.permissions, so
        // permission checks made by the screens pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppPermissionRequester.permissions)
        // Pictures/Signature Creator/Auto, the folder whose files the row assertions expect to see
        // in the Auto tab.
        auto = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Signature Creator/Auto")
        auto.mkdirs()
    }

    /**
     * Statics set by the screens outlive the activity objects in the process, so the ones these
     * tests reach are put back here to keep the tests independent of their order.
     */
    @After
    fun tearDown() {
        clearFileProviderCache() // it keeps the roots of this test's storage
        MyConstants.imageFile = null
        MyConstants.themeName = MyConstants.themeList[0]
        MyConstants.themeColor = Color.BLACK
        MyConstants.deleteImage = false
        CreationFragment.isDeletePerformed = false
        SignDocumentActivity.previewSignImage = null
        ImagePreviewActivity.instance = null
    }

    @Test
    fun autoTabListsNewestFirstRenameKeepsExtensionDeleteLeavesTheOther() {
        // The older file gets the smaller modification time, 1_000_000_000_000 against
        // 1_100_000_000_000 for newer, so the expected order comes from these values and not from
        // the name or extension.
        val older = saved("Auto_Signature_1.png", Color.RED, 1_000_000_000_000)
        val newer = saved("Auto_Signature_2.jpg", Color.BLUE, 1_100_000_000_000)
        val creations = openMyCreations().recreate().get() // turning the phone rebuilds the screen and its tabs
        // Titles keep the extension, and the .jpg row comes first because its file is newer.
        assertEquals(listOf("Auto_Signature_2.jpg", "Auto_Signature_1.png"), rows(creations))

        creations.findViewById<View>(R.id.iv_remove_ad_common).performClick() // not premium: remove ads
        next(creations, PhPremiumOfferingActivity::class.java)

        popup(creations, "Auto_Signature_1.png", R.id.share)
        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser does; the
        // stream URI is taken from that inner intent.
        val shared = shadowOf(creations).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A content URI, not a file URI, so the share goes through FileProvider.
        assertEquals("content", uri.scheme)
        // Reading the URI back through the resolver and matching the file's bytes proves it maps
        // to this exact file under the roots set in setUp.
        assertArrayEquals(older.readBytes(), creations.contentResolver.openInputStream(uri)!!.use { it.readBytes() })

        popup(creations, "Auto_Signature_1.png", R.id.rename)
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.etFileName)
        // The field is prefilled with the file name minus its extension.
        assertEquals("Auto_Signature_1", name.text.toString())
        // "My.Sign" is typed; the expected MySign.png shows that the dot is dropped and the old
        // .png extension is kept.
        type(name, "My.Sign")
        // Waits out the tap guard so the Save tap is not ignored.
        later()
        tap(dialog.findViewById(R.id.btnSave))
        // Runs the work the rename posts before the disk and the rows are read.
        later()
        assertFalse(older.exists())
        assertTrue(File(auto, "MySign.png").exists())
        // The renamed row is expected at the top, ahead of the newer .jpg file.
        assertEquals(listOf("MySign.png", "Auto_Signature_2.jpg"), rows(creations))

        popup(creations, "Auto_Signature_2.jpg", R.id.delete)
        // Delete opens a confirmation dialog, and its btnYes carries out the removal.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes))
        later()
        assertFalse(newer.exists())
        // Only the renamed file is left in the folder.
        assertEquals(listOf("MySign.png"), auto.list()!!.toList())
        assertEquals(listOf("MySign.png"), rows(creations))
    }

    /**
     * A rename whose result matches another file's name must show an error while typing, keep the
     * dialog open on Save, and leave both files untouched.
     */
    @Test
    fun renameToAnExistingNameIsRefused() {
        val first = saved("Auto_Signature_1.png", Color.RED, 1_000_000_000_000)
        val second = saved("Auto_Signature_2.jpg", Color.BLUE, 1_100_000_000_000)
        val creations = openMyCreations().get()
        popup(creations, "Auto_Signature_2.jpg", R.id.rename)
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.etFileName)
        type(name, "Auto_Signature_1") // the other file's name, whatever its extension
        // The error appears as the text changes, before Save is tapped.
        assertNotNull(name.error)
        type(name, "Auto_Signature_1.") // the dots are dropped from the new name, so it is the same
        assertNotNull(name.error)
        later()
        tap(dialog.findViewById(R.id.btnSave))
        later()
        // A refused Save keeps the dialog up.
        assertTrue(dialog.isShowing)
        // Both original names are still present and no new one appears, so neither file was
        // renamed nor replaced.
        assertEquals(setOf(first.name, second.name), auto.list()!!.toSet())
    }

    /**
     * Opens the preview from a row tap and checks its image, title, share, the start of a document
     * signed with the image, and delete. It then checks that the list drops the deleted file when
     * it resumes.
     */
    @Test
    fun previewShowsSharesStartsADocumentAndDeletes() {
        val older = saved("Auto_Signature_1.png", Color.RED, 1_000_000_000_000)
        val newer = saved("Auto_Signature_2.png", Color.BLUE, 1_100_000_000_000)
        val controller = openMyCreations()
        val creations = controller.get()
        // Tapping the row's item area starts the preview rather than the popup.
        row(creations, older.name).findViewById<View>(R.id.llItem).performClick()
        val toPreview = shadowOf(creations).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, toPreview.component!!.className)
        // The list is paused while the preview is in front, as on a device, so the resume at the
        // end replays the return to it.
        controller.pause()
        // The preview is built from the intent the list started, so its extras are kept.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, toPreview).setup().visible().get()
        val shown = (preview.findViewById<ImageView>(R.id.imageView).drawable as BitmapDrawable).bitmap
        // The centre pixel of the shown bitmap is the older file's solid red, so the preview
        // loaded that file and not the other one.
        assertEquals(Color.RED, shown.getPixel(shown.width / 2, shown.height / 2))
        // The title shown is "Auto Signature", not the file name.
        assertEquals("Auto Signature", preview.findViewById<TextView>(R.id.txtTitle).text.toString())

        later()
        preview.findViewById<View>(R.id.btnShare).performClick()
        // The same chooser unwrapping as in the list's share.
        val uri = shadowOf(preview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertArrayEquals(older.readBytes(), preview.contentResolver.openInputStream(uri)!!.use { it.readBytes() })

        later()
        preview.findViewById<View>(R.id.llCapture).performClick() // a new document signed with this image
        val toCamera = shadowOf(preview).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, toCamera.component!!.className)
        // CameraActivity is told it comes from the preview, and the image path travels in the
        // static previewSignImage, which tearDown clears.
        assertTrue(toCamera.getBooleanExtra("fromPreview", false))
        assertEquals(older.absolutePath, SignDocumentActivity.previewSignImage)

        later()
        preview.findViewById<View>(R.id.imgDelete).performClick()
        // Delete from the preview removes the file at once, with no dialog tap in between, and
        // closes the preview.
        assertFalse(older.exists())
        assertTrue(preview.isFinishing)
        controller.resume()
        // After resume, the list shows only the file that is left.
        assertEquals(listOf(newer.name), rows(creations))
    }

    /**
     * Three seconds clears that window with room to spare, and idling also runs any main-looper
     * work that falls due within it.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // screens ignore taps within 2 s

    /**
     * Writes a 120×60 bitmap of one colour as PNG bytes whatever the extension in name, so the
     * .jpg file also holds a PNG. It then sets the modification time that orders the rows.
     */
    private fun saved(name: String, color: Int, modified: Long): File {
        val file = File(auto, name)
        val bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.setLastModified(modified)
        return file
    }

    /**
     * Goes through the home screen's button, checks which screen it starts, and builds that screen
     * from the very same intent, so any extras the home screen adds are kept. The controller is
     * returned so that tests can recreate, pause or resume the screen.
     */
    private fun openMyCreations(): ActivityController<MyCreationActivity> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the home screen's start-up work and tap guard pass before the button is tapped.
        later()
        home.findViewById<View>(R.id.btnCreation).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MyCreationActivity::class.java.name, intent.component!!.className)
        // setup and visible attach a window, and later runs the work the screen posts while
        // starting.
        return Robolectric.buildActivity(MyCreationActivity::class.java, intent).setup().visible().also { later() }
    }

    /** The Auto tab's list, laid out. */
    private fun autoList(creations: MyCreationActivity): RecyclerView {
        // The Auto tab's fragment is found by its menu title; first throws if no CreationFragment
        // has that title.
        val fragment = creations.supportFragmentManager.fragments.filterIsInstance<CreationFragment>().first { it.menu.title == "Auto" }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView creates and binds child views during layout, so layout is forced here at a
        // fixed 1080×1800 on each call, and the children reflect the current data; rows below that
        // height would not become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1800)
        return list
    }

    /**
     * The titles of the laid-out rows, in child order.
     */
    private fun rows(creations: MyCreationActivity): List<String> =
        autoList(creations).let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text.toString() } }

    /**
     * Returns the first laid-out row whose title matches; throws NoSuchElementException if none
     * does.
     */
    private fun row(creations: MyCreationActivity, name: String): View =
        autoList(creations).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.txtTitle).text.toString() == name }

    /**
     * Opens a row's popup, then runs one item by calling the menu's click listener directly with
     * that item.
     */
    private fun popup(creations: MyCreationActivity, name: String, item: Int) {
        // Without this, the overflow tap could fall inside the tap-guard window of the previous
        // action.
        later()
        row(creations, name).findViewById<View>(R.id.llExpendPopOptions).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    /** Typing edits the field's text in place, as a keyboard does (setText would keep a shown error). */
    private fun type(field: EditText, text: String) {
        field.text.replace(0, field.text.length, text)
    }

    /**
     * Reads FileProvider's private static sCache by reflection and empties it, so the next URI
     * request builds its roots again from the current storage paths. The cast requires the field
     * to be a HashMap.
     */
    private fun clearFileProviderCache() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
