package com.weldefen.entonaltuner.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Works on the list it is given, not on a copy, so adding here also adds to the caller's list.
 * add() needs that list to be mutable.
 */
abstract class BaseRecyclerAdapter<T, B : ViewDataBinding, VH : BaseViewHolder<B, T>>(list: List<T>) :
    RecyclerView.Adapter<VH>() {

    @JvmField
    protected val dataList: List<T> = list

    fun getDataList(): List<T> = dataList

    override fun getItemCount() = dataList.size

    fun add(item: T) {
        (dataList as MutableList<T>).add(item)
        notifyItemInserted(dataList.size - 1)
    }

    fun add(position: Int, item: T) {
        (dataList as MutableList<T>).add(position, item)
        notifyItemInserted(position)
    }
}
