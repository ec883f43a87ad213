/*
 * Lists the saved image and PDF files from a folder picked by the menu's path, newest first, and
 * shows them in a vertical list, or a not-found layout when there are none. Taps and the per-item
 * popup menu hand preview, delete, share, details and rename to the hosting MyCreationActivity,
 * and the list is rebuilt from disk after a delete or rename. The move option stores the chosen
 * file in sourceFile, opens the document-tree picker, and copies the file into the picked folder
 * when the result comes back. The path list is handed to the adapter and to renameFile, so it is
 * cleared and refilled in place. updateList removes the entry at currentPosition, which each
 * accepted click sets.
 */
package com.rendarix.creator.stylish.name.maker.draw.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.MyCreationActivity
import com.rendarix.creator.stylish.name.maker.draw.adapter.CreationAdapter
import com.rendarix.creator.stylish.name.maker.draw.base.utils.BaseBindingFragment
import com.rendarix.creator.stylish.name.maker.draw.data.model.CreationMenu
import com.rendarix.creator.stylish.name.maker.draw.databinding.FragmentCreationBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.CustomTypeFaceSpan
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.getSavedFilePath
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class CreationFragment() : BaseBindingFragment<FragmentCreationBinding>() {
    // The menu is kept in the arguments, so the fragment rebuilt after a rotation reads it again.
    constructor(menu: CreationMenu) : this() {
        arguments = bundleOf("menu" to menu)
    }

    /**
     * Reads the menu back from the arguments on every access, so requireArguments throws for a
     * fragment created without the menu constructor.
     */
    @Suppress("DEPRECATION")
    val menu: CreationMenu get() = requireArguments().getSerializable("menu") as CreationMenu

    /**
     * Time of the last click that singleClick accepted, in elapsedRealtime milliseconds; starts at
     * 0.
     */
    private var mLastClickTime: Long = 0
    private val alMyPhotos = ArrayList<File>()
    private var allFiles: Array<File>? = null
    /**
     * File paths shown by the adapter; the same instance is passed to the adapter, so edits made
     * here show up after a notify or rebuild.
     */
    private var arrayList: ArrayList<String> = ArrayList()
    /**
     * Index of the last clicked item; updateList removes the entry at this index.
     */
    private var currentPosition: Int = 0
    private var creationAdapter: CreationAdapter? = null
    /**
     * Set by the move option before the picker opens; copyFile reads it when the picker result
     * arrives.
     */
    var sourceFile: File? = null

    companion object {
        @JvmField
        var isDeletePerformed: Boolean = false
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreationBinding {
        return FragmentCreationBinding.inflate(LayoutInflater.from(requireContext()), container, false)
    }

    /**
     * Loads the font from assets on each call and spans the whole title with it in black,
     * replacing the item's plain title.
     */
    private fun applyFontToMenuItem(mi: MenuItem) {
        val font = Typeface.createFromAsset(requireContext().assets, "fonts/overpass_medium.ttf")
        val mNewTitle = SpannableString(mi.title)
        mNewTitle.setSpan(
            CustomTypeFaceSpan("", font, Color.BLACK),
            0,
            mNewTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mi.title = mNewTitle
    }

    /**
     * Decides between the list and the not-found layout only from arrayList's size, so it must run
     * after arrayList changes.
     */
    private fun checkEmpty() {
        if (arrayList.size == 0) {
            binding.recyclerView.beGone()
            binding.layNotFound.beVisible()
        } else {
            binding.recyclerView.beVisible()
            binding.layNotFound.beGone()
        }

    }

    /**
     * Registered as a property initializer because an activity-result launcher must be registered
     * before the fragment is started; results other than RESULT_OK are ignored.
     */
    private val newPathLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val treeUri = result!!.data?.data
            copyFile(treeUri!!)
        }
    }


    private fun copyFile(targetDirectoryUri: Uri) {
        val sourcePath = sourceFile!!.name
        val sourcePathPath = sourceFile!!.path
        Log.d("TAG", "Source Path: $sourcePath  $sourcePathPath")
        val fileName = sourceFile!!.name

        val targetDocumentFile =
            DocumentFile.fromTreeUri(requireActivity(), targetDirectoryUri)
        val newFile = targetDocumentFile!!.createFile("*/*", fileName)
        if (newFile != null) {
            try {
                FileInputStream(sourceFile).use { inputStream ->
                    val outputStream =
                        requireActivity().contentResolver.openOutputStream(newFile.uri) as FileOutputStream?
                    outputStream?.use {
                        val buffer = ByteArray(1024)
                        var length: Int
                        // read returns -1 at the end of the stream, which stops the loop; each
                        // pass writes only the length bytes just read.
                        while (inputStream.read(buffer).also { length = it } > 0) {
                            it.write(buffer, 0, length)
                        }
                        Toast.makeText(context, "File Copied successfully", Toast.LENGTH_SHORT)
                            .show()
                    } ?: run {
                        // Reached when openOutputStream gives no stream for the new document.
                        Toast.makeText(context, "Error Coping file", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(context, "Error Coping file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reloads the files from disk and builds a new adapter on every call; it runs when the view is
     * created and again after a delete or rename.
     */
    private fun initRecyclerView() {
        setData()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        creationAdapter = CreationAdapter(requireActivity(), arrayList,
            object : CreationAdapter.OnItemClickListener {
            override fun onItemClick(view: View, imagePath: String, position: Int) {
                if (singleClick()) return
                currentPosition = position
                // The preview opens only when the host is MyCreationActivity; in any other host
                // the tap does nothing.
                if (requireActivity() is MyCreationActivity) {
                    (requireActivity() as MyCreationActivity).imagePreview(imagePath,menu)
                }

            }

            override fun expendPopOptions(view: View, imagePath: String, position: Int) {
                if (singleClick()) return
                currentPosition = position
                showPopUpMenu(view, imagePath)
            }

        })
        binding.recyclerView.adapter = creationAdapter

    }


    /**
     * DOCUMENTS paths use the app's saved-file path; other paths go through the helper for the SDK
     * level, with API 30 (R) and above using the download-dir variant.
     */
    private fun setData() {
        val baseDirectory =
            if (menu.path == Environment.DIRECTORY_DOCUMENTS) {
                File(getSavedFilePath(requireContext()))
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(MyLoadFilesHelper.getOutputPathForDownloadDir(requireActivity(), menu.path))
                } else {
                    File(MyLoadFilesHelper.getOutputPathBelow30(requireActivity(), menu.path))
                }
            }

        Log.d("CreationFragment", "setData: $baseDirectory\nPosition: ${currentPosition}")


        // Cleared in place rather than replaced, because the adapter and renameFile hold this same
        // list.
        alMyPhotos.clear()
        arrayList.clear()
        if (baseDirectory.exists()) {
            // The extension match is case-sensitive, so a name ending in ".JPG" is left out;
            // listFiles returns null if the path is not a readable directory.
            allFiles = baseDirectory.listFiles { _, name ->
                name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(
                    ".pdf"
                )
            }
            if (allFiles != null && allFiles!!.size > 0) {

                // Sorted oldest first and then reversed: files modified at 100, 300 and 200 sort
                // to 100, 200, 300 and end up as 300, 200, 100.
                for (file in allFiles!!.sortedBy { it.lastModified() }) {
                    arrayList.add(file.toString())
                }

                // Newest files first
                arrayList.reverse()
            }
        }
        // Also runs when the directory is missing, which leaves arrayList empty and shows the
        // not-found layout.
        checkEmpty()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    // Ignores clicks that come within two seconds of the last accepted one
    private fun singleClick(): Boolean {
        // Example: last accepted click at 10000, new click at 11500 gives 1500 < 2000, so it is
        // ignored and mLastClickTime stays 10000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Each action casts activity to MyCreationActivity, so with any other host the `as` cast
     * throws ClassCastException.
     */
    fun showPopUpMenu(view: View?, imagepath: String?) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.setOnMenuItemClickListener { false }
        popupMenu.menuInflater.inflate(R.menu.cretion_popup_options, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.delete -> {
                    (activity as MyCreationActivity).showDeleteDialog(menu.title) {
                        (activity as MyCreationActivity).deleteImage(File(imagepath!!), false)
                        Log.d("TAG", "showPopUpMenu: ")
                            // Rebuilds the list from disk after the delete, instead of removing
                            // the row by index.
                            initRecyclerView()

                    }

                }

                R.id.share -> {
                    (activity as MyCreationActivity).sharePathIntent(File(imagepath!!))
                }

                R.id.details -> {
                    (activity as MyCreationActivity)
                        .openFileInfo(File(imagepath!!), menu.color)
                }

                R.id.open -> {

                    (activity as MyCreationActivity).imagePreview(imagepath!!,menu)
                }

                R.id.rename -> {
                    (requireActivity() as MyCreationActivity)
                        .renameFile(arrayList, File(imagepath!!), menu.title) {
                            initRecyclerView()

                        }

                }

                R.id.move -> {
                    // Stored before launching the picker because the result callback has only the
                    // tree URI and reads the file from here.
                    sourceFile = File(imagepath!!)
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    newPathLauncher.launch(intent)
                    PhUtils.ignoreNextAppStart()
                }

                else -> {}
            }
            // Returns true for every item, including unknown ids, so each click counts as handled.
            true
        }
        // This local shadows the menu property only from here on; the click lambda above still
        // reads the fragment's CreationMenu.
        val menu = popupMenu.menu
        for (i in 0 until menu.size()) {
            val mi = menu.getItem(i)
            applyFontToMenuItem(mi)
        }


        popupMenu.show()
    }


    /**
     * Removes the row at currentPosition without rereading the disk; currentPosition must still
     * index arrayList, and nothing happens before the adapter exists.
     */
    fun updateList(){
        if(creationAdapter!=null){
            arrayList.removeAt(currentPosition)
            creationAdapter!!.notifyDataSetChanged()
            checkEmpty()
        }
    }

}
