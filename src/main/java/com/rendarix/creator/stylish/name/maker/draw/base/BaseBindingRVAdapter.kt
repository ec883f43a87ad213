/*
 * Base adapter over a read-only dataList that setData replaces as a whole. Subclasses supply
 * initBinding and bind; onBindViewHolder passes dataList[position]. ViewHolder is an inner class,
 * so its binding type is fixed by the adapter.
 */
package com.rendarix.creator.stylish.name.maker.draw.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.RVDiffUtils

abstract class BaseBindingRVAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseBindingRVAdapter<T, VB>.ViewHolder>() {
    /**
     * Assign through setData; a direct assignment sends no change notifications.
     */
    var dataList: List<T> = listOf()

    inner class ViewHolder(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)

    abstract fun bind(holder: ViewHolder, item: T, position: Int)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder, dataList[position], position)
    }

    abstract fun initBinding(parent: ViewGroup): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(initBinding(parent))
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(newData: List<T>) {
        // The diff must be computed while dataList still holds the old items. dataList is set
        // before dispatch so that rebinds read the new items.
        val result = DiffUtil.calculateDiff(RVDiffUtils(dataList, newData))
        this.dataList = newData
        result.run {
            dispatchUpdatesTo(this@BaseBindingRVAdapter)
            notifyDataSetChanged()
        }
    }
}
