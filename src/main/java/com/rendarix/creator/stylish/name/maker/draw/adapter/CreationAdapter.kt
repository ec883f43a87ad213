/*
 * Lists saved files by path, showing each file's name, last-modified time and a thumbnail. Taps on
 * a row or on its options button go to the listener with the path and position. PDFs get a fixed
 * thumbnail, while other files are loaded as images through Glide. Bind reads the path from the
 * adapter's own list at the bound position rather than from item, and the click handlers capture
 * that position at bind time.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.AdapterCreationBinding
import java.io.File

class CreationAdapter(var context: Context,
                      private var arrayList: List<String>,
                      private val mOnItemClickListener: OnItemClickListener) : BaseBindingRecyclerViewAdapter<String, AdapterCreationBinding>(arrayList) {

    override fun createBinding(parent: ViewGroup): AdapterCreationBinding {
        return AdapterCreationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
    }

    override fun bind(holder: ViewHolder<AdapterCreationBinding>, item: String, position: Int) {
        holder.setIsRecyclable(false)
        val file = File(arrayList[position])
        with(holder.binding) {
            txtTitle.text = file.name
            txtTime.text = convertDate(file.lastModified(), "yyyy-MM-dd hh:mm A")
            // The test matches .pdf anywhere in the path, not only as the extension, so a name
            // like report.pdf.png also gets the PDF thumbnail.
            if (arrayList[position].contains(".pdf")) {
                imageView.setImageResource(
                        R.drawable.pdf_thumbnail)
            } else {
                // Center-crop is set only for images, so the PDF thumbnail keeps the layout's
                // scale type.
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                Glide.with(context).load(arrayList[position]).into(imageView)
            }
            llItem.setOnClickListener { view: View ->
                mOnItemClickListener.onItemClick(
                        view,
                        arrayList[position], position)
            }
            llExpendPopOptions.setOnClickListener { view: View ->
                mOnItemClickListener.expendPopOptions(view, arrayList[position], position)
            }
        }
    }

    /**
     * dateInMilliseconds is epoch milliseconds, as File.lastModified returns them; a file that
     * does not exist reports 0.
     */
    private fun convertDate(dateInMilliseconds: Long, dateFormat: String): String {
        return DateFormat.format(dateFormat, dateInMilliseconds).toString()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, str: String, position: Int)
        fun expendPopOptions(view: View, str: String, position: Int)
    }

}
