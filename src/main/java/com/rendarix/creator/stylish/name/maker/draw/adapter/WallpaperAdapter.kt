/*
 * Lists background images stored in the app's assets under background/ and loads each thumbnail
 * through Glide with a placeholder. A tap first records the position in
 * MyConstants.backgroundPosition, then passes the position and file name to onTextClick. Rows
 * after index 39 show a pro badge for non-premium users.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.AdapterWallpaperBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium

class WallpaperAdapter(
    private var assetArrayList: MutableList<String>,
    private var onTextClick: (position: Int, path: String) -> Unit,
) :
    BaseBindingRecyclerViewAdapter<String, AdapterWallpaperBinding>(assetArrayList) {
    override fun createBinding(parent: ViewGroup): AdapterWallpaperBinding {
        return AdapterWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(holder: ViewHolder<AdapterWallpaperBinding>, item: String, position: Int) {

    // Keeps this holder from being reused for another position.
    holder.setIsRecyclable(false)

        holder.binding.run {
            // Index 40 onward, the forty-first item, gets the badge; the click is not blocked
            // here.
            if (isNotPremium(root.context) && position>39){
                ivProImgAdapter.beVisible()
            }else
                ivProImgAdapter.beGone()
            val uri = Uri.parse("file:///android_asset/background/$item")
            Glide.with(root.context).asBitmap()
                .load(uri)
                .skipMemoryCache(false)
                .placeholder(R.drawable.no_bg)
                .into(imageView)
            holder.itemView.setOnClickListener {
                // Set before the callback, so the handler can already read the new selection from
                // MyConstants.
                MyConstants.backgroundPosition = position
                onTextClick(position, item)
            }
        }
    }
    /**
     * Counts the same list object that was passed to the base class, so it agrees with the base
     * adapter.
     */
    override fun getItemCount(): Int {
        return assetArrayList.size
    }


}
