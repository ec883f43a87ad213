/*
 * Asks for the file name of a PDF to save and prefills a timestamped default. It refuses names
 * that are blank, start with a non-alphanumeric character, exceed 100 characters, or match a PDF
 * already in the save folder. onCreate collects the existing names into filesName, then wires the
 * buttons and the text watcher. The save button acts on the error the watcher leaves on the field,
 * and the chosen name reaches the caller through OnSaveDialogClick.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.WindowManager
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutDialogSavePdfBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.getSavedFilePath
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList

class SaveDialog(
    private val context: Activity,
    private val onSaveDialogClick: OnSaveDialogClick,
) : Dialog(context, R.style.Scan_Document_Dialog) {

    private lateinit var dialogBinding: LayoutDialogSavePdfBinding
    /**
     * Holds the base names, without ".pdf", of the PDFs found in the save folder when the dialog
     * was created. The duplicate check compares against these.
     */
    var filesName: ArrayList<String> = arrayListOf()
    private fun getTodayDateAndTime(): String {
        // Produces fourteen digits, from year down to second, so two dialogs opened in the same
        // second get the same default name.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = LayoutDialogSavePdfBinding.inflate(LayoutInflater.from(context))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        setContentView(dialogBinding.root)

        val fName="Sign_Signature_"+getTodayDateAndTime()

        val pdfDir = File(getSavedFilePath(context))
        try {
            // A missing folder or a failed listFiles leaves filesName empty, and then no name is
            // reported as a duplicate.
            if (pdfDir.exists()) {

                val files = pdfDir.listFiles { _, name ->
                    name.endsWith(".pdf")
                }
                if (files != null && files.isNotEmpty()) {
                    for (file in files) {
                        val path = file.absolutePath
                        // For "/dir/report.pdf" this yields "report". replace drops every ".pdf"
                        // occurrence, not only the suffix.
                        val f = lastString(path, '/').replace(".pdf", "")
                        Log.d("SaveDialogLog", "onCreate: FileName : $f")
                        filesName.add(f)
                    }

                }
            }
        }catch ( e:Exception){
            e.printStackTrace()
        }




        dialogBinding.btnSave.background = context.resources.getDrawable(R.drawable.sign_doc_dialog_btn_background)

        // The default is set before the watcher is attached below, so it is not validated until
        // the user edits the field.
        dialogBinding.etFileName.setText(fName)
        dialogBinding.etFileName.setSelection(fName.length)

        dialogBinding.llCancel.setOnClickListener {
            dismiss()
            onSaveDialogClick.onCancel()
        }

        dialogBinding.btnSave.setOnClickListener {
            val error = dialogBinding.etFileName.error
            // Saves only when the watcher's last error has been cleared and the text isn't blank.
            // The dialog is dismissed before onSave is called.
            if (error==null || error.isEmpty()){
                val text = dialogBinding.etFileName.text.toString()

                if (text.isNotBlank()){

                    dismiss()
                    // Strips only the last extension: "report.pdf" becomes "report", and a name
                    // with no dot passes through whole.
                    val value = text.substringBeforeLast(".")
                    onSaveDialogClick.onSave(value)

                }

            }
        }

        dialogBinding.etFileName.addTextChangedListener(fileNameTextWatcher)

        // Back presses and outside taps no longer close the dialog; only cancel or a successful
        // save do.
        setCancelable(false)
    }

    interface OnSaveDialogClick {
        fun onSave(fileName: String)
        fun onCancel()

    }

    fun getActivityContext(): Activity = context


    val fileNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                dialogBinding.etFileName.error = when {
                    s.toString().isBlank() -> {
                        "File name can't be Empty"
                    }

                    // For example, "_draft" fails here. The checks run in order, so only the first
                    // failing rule's message is shown.
                    !s.first().isLetterOrDigit() -> {
                        "File name must be start with either number or character"
                    }

                    // Counts the full text, extension included. Exactly 100 characters passes.
                    s.toString().length>100 -> {
                        "File name must be less than 100 character"
                    }

                    // Exact, case-sensitive match of the name as saved against the collected names.
                    filesName.contains(s.toString().substringBeforeLast(".")) -> {
                        "File name already exists "
                    }

                    else -> {
                        null
                    }
                }

            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    fun divideString(str: String): Pair<String, String> {
        val dotIndex = str.lastIndexOf('.')

        // For example, "a.b.pdf" splits into ("a.b", "pdf"). With no dot, both parts are empty.
        return if (dotIndex != -1) {
            val afterDot = str.substring(dotIndex + 1)
            val beforeDot = str.substring(0, dotIndex)
            Pair(beforeDot, afterDot)
        } else {
            println("No '.' found in the original string.")
            Pair("", "")
        }
    }

    fun lastString(previousStr: String, ch: Char): String {
        var lastString = ""
        val index = previousStr.lastIndexOf(ch)
        // Returns the text after the last ch, or "" when ch is absent or comes last.
        if (index != -1) lastString = previousStr.substring(index + 1)
        return lastString
    }


}
