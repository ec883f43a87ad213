/*
 * Base adapter over a list owned by the caller, cast to MutableList so that removeItem and
 * clearList edit it in place. Subclasses supply createBinding and bind; the adapter reads items
 * and the count straight from that list.
 */
package com.rendarix.creator.stylish.name.maker.draw.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingRecyclerViewAdapter<T, VB : ViewBinding>(list: List<T>) :
    RecyclerView.Adapter<BaseBindingRecyclerViewAdapter.ViewHolder<VB>>() {
    /**
     * This is the same object as the constructor argument, not a copy, so edits here also appear
     * in the subclass's own list field.
     */
    private val mList = list as MutableList<T>

    class ViewHolder<VB : ViewBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        bind(holder, mList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        return ViewHolder(createBinding(parent))
    }

    abstract fun createBinding(parent: ViewGroup): VB

    abstract fun bind(holder: ViewHolder<VB>, item: T, position: Int)

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Removes one item, then marks the rows from position onward as changed so their bound
     * positions refresh; removing index 2 of 6 leaves 5 rows, and rows from index 2 on rebind.
     */
    open fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
    }

    open fun clearList() {
        // The size is read before clearing because notifyItemRangeRemoved needs the old count;
        // after clearing it would be 0.
        val list = mList.size
        mList.removeAll(mList)
        mList.clear()
        notifyItemRangeRemoved(0, list)
    }

}
