/*
 * Keeps the item layout's binding; a subclass's bind(item) writes one list item into it.
 */
package com.weldefen.entonaltuner.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<B : ViewDataBinding, T>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)
}
