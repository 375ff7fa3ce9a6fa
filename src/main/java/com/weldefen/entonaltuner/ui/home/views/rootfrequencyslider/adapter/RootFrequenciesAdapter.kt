/*
 * Shows a list of RootFrequency rows in a RecyclerView and tracks at most one selected row. Each
 * new row gets its own RootFrequencyViewModel through its binding, and bind hands that model the
 * item and whether the row's adapterPosition equals the stored selection. setSelectedFrequency
 * changes the stored position and rebinds the old and new rows so both redraw. An item width set
 * with setFrequencyItemWidth is applied only to rows created after the call.
 */
package com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldefen.entonaltuner.common.BaseRecyclerAdapter
import com.weldefen.entonaltuner.common.BaseViewHolder
import com.weldefen.entonaltuner.databinding.ItemRootFrequencySliderBinding
import com.weldefen.entonaltuner.model.RootFrequency

class RootFrequenciesAdapter(frequencies: List<RootFrequency>) :
    BaseRecyclerAdapter<RootFrequency, ItemRootFrequencySliderBinding, BaseViewHolder<ItemRootFrequencySliderBinding, RootFrequency>>(
        frequencies
    ) {

    /**
     * Null means rows keep the width from their layout; views created before a width is set are
     * not resized.
     */
    private var frequencyItemWidth: Int? = null
    /**
     * -1 means no row has been selected yet.
     */
    private var selectedFrequencyPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemRootFrequencySliderBinding, RootFrequency> {

        val binding =
            ItemRootFrequencySliderBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                viewModel = RootFrequencyViewModel()
            }

        val holder = ViewHolder(binding)

        frequencyItemWidth?.let {
            holder.itemView.layoutParams.width = it
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemRootFrequencySliderBinding, RootFrequency>,
        position: Int
    ) {
        holder.bind(dataList[position])
    }

    fun setFrequencyItemWidth(frequencyItemWidth: Int) {
        this.frequencyItemWidth = frequencyItemWidth
    }

    fun setSelectedFrequency(position: Int): RootFrequency {
        // Both the old and new rows are notified so the old one rebinds as unselected and the new
        // one as selected; position must index dataList, or the return line throws after the
        // notifications were posted.
        notifyItemChanged(selectedFrequencyPosition)
        selectedFrequencyPosition = position
        notifyItemChanged(selectedFrequencyPosition)
        return dataList[position]
    }

    inner class ViewHolder(binding: ItemRootFrequencySliderBinding) :
        BaseViewHolder<ItemRootFrequencySliderBinding, RootFrequency>(binding) {

        override fun bind(item: RootFrequency) {
            // Selection is worked out again at each bind, so a stale row shows the right state
            // once it is rebound.
            binding.viewModel?.start(
                frequency = item,
                isSelected = adapterPosition == selectedFrequencyPosition,
            )
        }
    }
}
