/*
 * Shows the user's saved creations in five tabbed pages and offers public per-file actions:
 * preview, info, rename, share and delete. initViews builds a ViewPager whose adapter holds one
 * CreationFragment per creation-menu entry, binds the tab layout to it, then swaps each tab's view
 * for a custom title view; scrolling recolours those titles and the indicator from tabColors by
 * position. A rename flows renameFile → renameDialog → performRename, which copies the file under
 * the new name and then deletes the original. The share button, the file-info dialog and
 * non-rename deletes share one click window kept in mLastClickTime, and onResume reloads the
 * visible page when CreationFragment.isDeletePerformed is set.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.common.DisplayMetricsHandler
import com.rendarix.creator.stylish.name.maker.draw.data.model.CreationMenu
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityCreationBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutDialogSavePdfBinding
import com.rendarix.creator.stylish.name.maker.draw.fragment.CreationFragment
import com.rendarix.creator.stylish.name.maker.draw.ui.main.demo.FileUpdateUtils
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.DeleteDialog
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo
import com.rendarix.creator.stylish.name.maker.draw.utility.openSubScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.util.function.Consumer
import kotlin.math.log10
import kotlin.math.pow

@AndroidEntryPoint(com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity::class)
class MyCreationActivity : Hilt_MyCreationActivity<ActivityCreationBinding>(), View.OnClickListener {
    /**
     * Only entries 0 to 4 are read, by createViewPager and createTabIcons, so the menu list must
     * hold at least five items or indexing throws.
     */
    private val menuArrayList by lazy {
        MyConstants.getCreationMenu()
    }
    private var mPagerAdapter: ViewPagerAdapter? = null
    /**
     * Entries 0 to 4 pair with tab positions 0 to 4 and with the titles matched in renameDialog.
     * The last entry, black, colours unselected tab titles and any unmatched title.
     */
    val tabColors = intArrayOf(
        R.color.autoColor,
        R.color.drawColor,
        R.color.scanColor,
        R.color.signDocColor,
        R.color.watermarkColor,
        com.example.jdrodi.R.color.black
    )

    /**
     * Holds the base names, without extension, of the files passed to the last renameFile call.
     * The rename dialog checks typed names against it.
     */
    var fileNames = ArrayList<String>()

    override fun inflateBinding(): ActivityCreationBinding {
        return ActivityCreationBinding.inflate(layoutInflater)
    }

    /**
     * createViewPager must run before setupWithViewPager so the tabs are built from the adapter's
     * five pages. createTabIcons must follow, because getTabAt(i) is dereferenced with !! and has
     * no tab before that.
     */
    override fun initViews() {

        binding.ivShareCommon.setOnClickListener(this)
        binding.ivRemoveAdCommon.setOnClickListener(this)

        createViewPager()
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                logInfo(this@MyCreationActivity, "Position: $position")
                // position is the page at the left edge during a drag. Swiping forward keeps the
                // old tab highlighted until the new page settles, while swiping back switches at
                // once.
                for (i in 0 until 5) {
                    val textView = binding.tabs.getTabAt(i)?.view?.findViewById<TextView>(R.id.textView)
                    if (position == i) {
                        textView?.setTextColor(getColor(tabColors[i]))
                        binding.tabs.setSelectedTabIndicatorColor(getColor(tabColors[i]))
                    } else {
                        textView?.setTextColor(getColor(tabColors.last()))
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Fires on every page change, including ones started by tapping a tab.
                PhUtils.showInterstitialAd(this@MyCreationActivity)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabs.setupWithViewPager(binding.viewpager)
        createTabIcons()
        findViewById<View>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The tab view is inflated with no parent, so custom_tab's root layout params are not applied.
     * The cast requires that root to be a ConstraintLayout.
     */
    private fun createTabIcons() {
        (0 until 5).forEach { i ->
            val menu = menuArrayList[i]
            val view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
            val tabOne = view as ConstraintLayout
            tabOne.findViewById<TextView>(R.id.textView).text = menu.title
            binding.tabs.getTabAt(i)!!.customView = tabOne
            Log.i("TAG", "createTabIcons: ${binding.tabs.getTabAt(i)!!.view.id}")
        }
    }

    private fun createViewPager() {
        mPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        (0 until 5).forEach { i ->
            val menu = menuArrayList[i]
            mPagerAdapter?.addFrag(CreationFragment(menu), menu.title)
        }
        binding.viewpager.adapter = mPagerAdapter
    }

    /**
     * digitGroups is floor(log base 1024 of the length) and picks the unit. Example: 1,536,000
     * bytes gives 6.186 / 3.010 ≈ 2.06, so 2, then 1,536,000 / 1,048,576 ≈ 1.46, formatted "1.5
     * MB". 500 bytes gives group 0, so "500 B". Zero or negative returns "0" with no unit.
     */
    private fun getFileSize(fileLength: Long): String {
        if (fileLength <= 0) return "0"
        val digitGroups = (log10(fileLength.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            fileLength / 1024.0.pow(digitGroups.toDouble())
        ) + " " + arrayOf("B", "KB", "MB", "GB", "TB")[digitGroups]
    }

    /**
     * Only sharing passes through the click window. The remove-ads button opens the subscription
     * screen with the "my_creation_premium" placement on every tap.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_share_common -> {
                if (singleClick()) {
                    return
                }
                shareApp()
            }

            R.id.iv_remove_ad_common -> openSubScreen(
                this,
                "my_creation_premium"
            )
        }
    }

    /**
     * Returns the text after the last occurrence of ch, or "" when ch is absent or is the last
     * character. Example: "/x/y/photo.png" with '.' gives "png".
     */
    private fun lastString(previousStr: String, ch: Char): String {
        var str = ""
        var charPosition = previousStr.lastIndexOf(ch)
        if (charPosition != -1) {
            charPosition += 1
            str = previousStr.substring(charPosition)
        } else {
            logDebug(this, "No '/' found in the original string.")
        }
        return str
    }

    private var mLastClickTime: Long = 0

    /**
     * Only the fromMyCreation flag travels in the intent. The file and theme reach the preview
     * through the MyConstants fields that imagePreview sets.
     */
    private fun nextTask() {
        val mIntent = Intent(applicationContext, ImagePreviewActivity::class.java)
        mIntent.putExtra("fromMyCreation", true)
        startActivity(mIntent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * The field shows oldName without its last extension, and saving appends oldExtension again.
     * Example: "card.v2.png" shows "card.v2" with ".png" kept; typing "my.card" yields
     * "mycard.png", because dots are stripped from typed text.
     */
    private fun renameDialog(oldName: String, title: String?, onRename: Consumer<String>) {
        val dialog = Dialog(this, R.style.Scan_Document_Dialog)
        val dialogBinding = LayoutDialogSavePdfBinding.inflate(LayoutInflater.from(this))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(dialogBinding.root)
        val oldExtension = getTextAfterLastDot(oldName)
        Log.d("My_Creation", "oldExtension: $oldExtension")
        dialogBinding.etFileName.setText(removeTextAfterLastDot(oldName))
        dialogBinding.etFileName.setSelection(removeTextAfterLastDot(oldName).length)
        dialogBinding.etFileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The length check comes first. The duplicate check compares against fileNames
                // after removing dots and trimming characters at or below space. Save goes ahead
                // only while the field's error is null.
                if (charSequence.length > 100) {
                    dialogBinding.etFileName.error = "Name must be less than 100 characters"
                } else if (fileNames.contains(charSequence.toString().replace(".", "").trim { it <= ' ' })) {
                    dialogBinding.etFileName.error = "File name already exists"
                }
                Log.d("Mr_Hollis", "onTextChanged: Length : ${charSequence.length}")
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        dialogBinding.llCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnSave.text = "Rename"
        dialogBinding.btnSave.setBackgroundResource(R.drawable.tags_rounded_corners)
        // Tab titles map to their tab colours. "Documents" takes index 3, and any other unmatched
        // title or null takes black.
        val color = when (title) {
            "Documents" -> tabColors[3]
            "Auto" -> tabColors[0]
            "Draw" -> tabColors[1]
            "Scan" -> tabColors[2]
            "Watermark" -> tabColors[4]
            else -> tabColors.last()
        }
        // SRC_IN paints the colour through the rounded background's shape, keeping its alpha.
        dialogBinding.btnSave.background.setColorFilter(
            ContextCompat.getColor(this, color),
            PorterDuff.Mode.SRC_IN
        )
        // Blank text sets an error and leaves the dialog open. Otherwise the rename goes ahead
        // only when no error is showing. Surrounding whitespace in the name is trimmed later by
        // performRename, not here.
        dialogBinding.btnSave.setOnClickListener {
            if (dialogBinding.etFileName.text.toString().isBlank()) {
                dialogBinding.etFileName.error = "Can't be Empty"
            } else if (dialogBinding.etFileName.error == null) {
                dialog.dismiss()
                val newName = dialogBinding.etFileName.text.toString() + ""
                val finalName = if (newName.isNotEmpty()) {
                    newName.replace(".", "") + oldExtension
                } else {
                    oldName
                }
                logDebug(this, "FileName: $finalName")
                onRename.accept(finalName)
            }
        }
        dialog.show()
    }

    /**
     * Exceptions are printed and swallowed, so a failed share gives the user no feedback.
     * ignoreNextAppStart runs after the chooser starts, the same as in sharePathIntent.
     */
    private fun shareApp() {
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Ready to make your mark in the digital world? Want to enhance your digital presence with a signature that represents you? Download the app now https://play.google.com/store/apps/details?id=${packageName} and make your signature truly your own.\n"
            )
            startActivity(Intent.createChooser(share, "choose one"))
            PhUtils.ignoreNextAppStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true, meaning ignore, for calls within 2000 ms of the last accepted one. The time is
     * only updated on accepted calls. The share button, the file-info dialog and deleteImage(File,
     * Boolean) outside renames all share this one window.
     */
    private fun singleClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * The static MyConstants fields are set before ImagePreviewActivity starts, because the
     * preview reads them. A null path makes File(imagePath) throw.
     */
    fun imagePreview(imagePath: String?, menu: CreationMenu) {
        MyConstants.themeColor = ContextCompat.getColor(this, menu.color)
        MyConstants.deleteImage = true
        MyConstants.themeName = menu.title
        MyConstants.imageFile = File(imagePath)
        nextTask()
    }

    /**
     * The dialog ignores back presses and outside touches; only done and cancel close it. Its
     * width is 90% of DisplayMetricsHandler.getScreenWidth(). btnColor is a colour resource id,
     * and the cast needs tags_rounded_corners to inflate as a GradientDrawable.
     */
    fun openFileInfo(mFile: File, btnColor: Int) {
        if (singleClick()) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_file_info)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setLayout(
                (DisplayMetricsHandler.getScreenWidth() * .9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.DialogAnimation
            window.setGravity(Gravity.CENTER)
        }
        val fileName = dialog.findViewById<TextView>(R.id.txtName)
        val filePath = dialog.findViewById<TextView>(R.id.txtPath)
        val fileSize = dialog.findViewById<TextView>(R.id.txtSize)
        fileName.text =
            Html.fromHtml("<font color=black>" + "File Name : " + "</font>" + mFile.name)
        filePath.text = Html.fromHtml(
            ("<font color=black>" + "File Path : " + "</font>"
                    ) + mFile.absolutePath
        )
        fileSize.text = Html.fromHtml(
            ("<font color=black>" + "File Size : " + "</font>"
                    ) + getFileSize(mFile.length())
        )
        val done = dialog.findViewById<View>(R.id.tv_done)
        done.setBackgroundResource(R.drawable.tags_rounded_corners)
        val unwrappedDrawable: Drawable = done.background
        val gradientDrawable = unwrappedDrawable as GradientDrawable
        gradientDrawable.setColor(resources.getColor(btnColor))

        done.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * getItem returns the stored fragment for the current index. The cast holds because
     * createViewPager adds only CreationFragment pages. The flag is cleared after updateList so a
     * later resume does not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (CreationFragment.isDeletePerformed) {
            val myFragment =
                mPagerAdapter?.getItem(binding.viewpager.currentItem) as CreationFragment
            myFragment.updateList()
            CreationFragment.isDeletePerformed = false
        }
        // Non-premium users see the remove-ads button instead of share; premium users see share.
        if (isNotPremium(this)) {
            binding.ivRemoveAdCommon.beVisible()
            binding.ivShareCommon.beGone()
        } else {
            binding.ivRemoveAdCommon.beGone()
            binding.ivShareCommon.beVisible()
        }
    }

    /**
     * path is the absolute path with the name cut off, so it keeps the trailing separator:
     * "/x/y/a.png" gives "/x/y/". fileNames is rebuilt from list on each call. Example:
     * "/x/y/b.jpg" gives extension "jpg" and stored name "b".
     */
    fun renameFile(list: ArrayList<String>, file: File, title: String?, isRenamed: Runnable) {
        val oldPathName = file.name
        val path = file.absolutePath.removeSuffix(file.name)
        fileNames.clear()
        for (element in list.indices) {
            val extension = lastString(list[element], '.')
            val fileName = File(list[element]).name.replace(
                ".$extension",
                ""
            )
            logDebug(this, "LastString: ${lastString(list[element], '/')}\n Exten : $extension")
            logDebug(this, "Final Name :${fileName}")
            fileNames.add(fileName)
        }
        logDebug(this, "OldPathName: $oldPathName\nPath : ${file.absolutePath}\nRestPart : $path")
        renameDialog(
            oldPathName,
            title,
            Consumer { str -> performRename(this, oldPathName, path, file, isRenamed, str) }
        )
    }

    /**
     * Passing ifRename as true skips the click window, so a rename shortly after another guarded
     * action still removes the original. A missing file is ignored. The failure toast appears only
     * for non-rename calls.
     */
    fun deleteImage(mFile: File, ifRename: Boolean?) {
        if (ifRename != true && singleClick()) {
            return
        }
        if (mFile.exists()) {
            if (!mFile.delete()) {
                logDebug(this, "Delete: Failed to Delete")
                if (!ifRename!!) Toast.makeText(this, "Failed to Delete", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * FileProvider uses packageName as its authority, so a provider with that authority must cover
     * mFile's folder, or getUriForFile throws IllegalArgumentException.
     */
    fun sharePathIntent(mFile: File) {
        val link =
            "Make more pics with " + getString(R.string.my_app_name) + "\n app link : https://play.google.com/store/apps/details?id=$packageName"
        val uri = FileProvider.getUriForFile(this, packageName, mFile.absoluteFile)
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.putExtra(Intent.EXTRA_TEXT, link)
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        share.type = "image/*"
        startActivity(Intent.createChooser(share, "Share Via"))
        PhUtils.ignoreNextAppStart()
    }

    /**
     * Only the yes button runs onYesClicked; no does nothing. Cancelling by back or outside touch
     * also runs nothing.
     */
    fun showDeleteDialog(title: String, onYesClicked: Runnable) {
        val dialog: Dialog = DeleteDialog(this, title, object : DeleteDialog.OnClick {
            override fun onYesClick() {
                onYesClicked.run()
            }

            override fun onNoClick() {

            }
        })
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED. getItem
     * hands out the instances added through addFrag, and FragmentPagerAdapter asks for one only
     * when no fragment is attached for that position. Returning POSITION_NONE makes
     * notifyDataSetChanged treat every page as removed and add it again.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * addFrag keeps this list and the title list below in step, so one index serves both.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Created as a property initializer so registration happens during construction, before the
     * activity is STARTED, as the Activity Result API requires. A toast appears only when the
     * system request returns RESULT_OK.
     */
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(), { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show()
                }
            })

    /**
     * Unlike the two-argument overload, this one applies no click window. It passes
     * intentSenderLauncher so that FileUpdateUtils can start a system request whose result lands
     * there.
     */
    fun deleteImage(mFile: File) {
        Log.d("Mr_Hollis", "deleteImage: called")
        FileUpdateUtils.deleteImageFile(this, mFile.absolutePath, intentSenderLauncher)
    }

    companion object {
        @JvmStatic
        fun performRename(activity: MyCreationActivity, oldPathName: String, path: String, file: File, isRenamed: Runnable, newName: String) {
            logDebug(activity, "NewName: $newName")
            try {
                if (oldPathName != newName) {
                    val newFile =
                        File(path + newName.trim { it <= ' ' })
                    val isCopied = copy(file, newFile)
                    if (isCopied)
                        activity.deleteImage(file, true)
                    isRenamed.run()
                }
                logDebug(activity, "OldName: $oldPathName\nNewName$newName")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Streams in 1 KB chunks until read stops returning a positive count. An existing dst is
         * truncated and overwritten. Both streams are closed by use, even when an exception is
         * thrown. The method returns true or throws.
         */
        @Throws(IOException::class)
        fun copy(src: File, dst: File): Boolean {
            val inputStream: InputStream = FileInputStream(src)
            inputStream.use { `in` ->
                val out: OutputStream = FileOutputStream(dst)
                out.use {
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`in`.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                }
            }
            return true
        }

        /**
         * The result includes the dot: "a.png" gives ".png". Both "a." and "a" give "".
         */
        fun getTextAfterLastDot(input: String): String {
            val lastDotIndex = input.lastIndexOf('.')
            return if (lastDotIndex != -1 && lastDotIndex < input.length - 1) {
                input.substring(lastDotIndex)
            } else {
                ""
            }
        }

        /**
         * Cuts at the last dot: "a.b.png" gives "a.b", ".hidden" gives "", and input with no dot
         * is returned unchanged.
         */
        fun removeTextAfterLastDot(input: String): String {
            val lastDotIndex = input.lastIndexOf('.')
            return if (lastDotIndex != -1) {
                input.substring(0, lastDotIndex)
            } else {
                input
            }
        }

    }
}
