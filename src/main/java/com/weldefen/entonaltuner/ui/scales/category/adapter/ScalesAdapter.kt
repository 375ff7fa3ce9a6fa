/*
 * Shows one category's scales as a RecyclerView list, each row bound to its own ScaleViewModel.
 * Binding marks the first three rows free and bolds the row whose document id and category match
 * selectedScale. Each ViewHolder is its row's action listener and passes select, copy, delete and
 * undo to the constructor callbacks, which report success back through a Boolean lambda.
 */
package com.weldefen.entonaltuner.ui.scales.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import com.google.android.material.snackbar.Snackbar

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseRecyclerAdapter
import com.weldefen.entonaltuner.common.BaseViewHolder
import com.weldefen.entonaltuner.databinding.ItemScaleBinding
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier

class ScalesAdapter(
    private val category: Category,
    private val scales: ArrayList<Scale>,
    private val selectedScale: ScaleIdentifier,
    private val onScaleSelected: (ScaleIdentifier) -> Unit,
    private val onCopyScale: (Scale, (Boolean) -> Unit) -> Unit,
    private val onDeleteScale: (Scale, (Boolean) -> Unit) -> Unit,
    private val onShowMyScales: () -> Unit,
    private val onUndo: (Scale, (Boolean) -> Unit) -> Unit,
    private val onUpgradePro: () -> Unit,
    private var isProVersion: Boolean
) : BaseRecyclerAdapter<Scale, ItemScaleBinding, BaseViewHolder<ItemScaleBinding, Scale>>(scales) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemScaleBinding, Scale> =
        ViewHolder(
            ItemScaleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Made once per holder; bind refills it through start for whichever scale the
                // holder shows.
                viewModel = ScaleViewModel()
            })

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemScaleBinding, Scale>,
        position: Int
    ) {
        getDataList()[position].apply {
            // Writes into the Scale object itself: positions 0, 1 and 2 get isFree true and every
            // later row false, replacing any earlier value.
            isFree = position < 3
        }.run {
            holder.bind(this)
        }
    }

    /**
     * Changes the same list passed to the base adapter, then redraws every row.
     */
    fun replaceScales(newScales: List<Scale>) {
        scales.clear()
        scales.addAll(newScales)
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag; rows on screen use it at their next bind, since nothing is notified
     * here.
     */
    fun setIsProVersion(isProVersion: Boolean) {
        this.isProVersion = isProVersion
    }

    inner class ViewHolder(binding: ItemScaleBinding) :
        BaseViewHolder<ItemScaleBinding, Scale>(binding), ScalesAdapterItemActionListener {

        /**
         * Set after a confirmed delete and read by onUndo; while null, undo passes -1 to add.
         */
        var removedPosition: Int? = null

        /**
         * One popup per holder, anchored to the settings button; its items go through the same
         * copy and delete methods as the listener.
         */
        private val popup = PopupMenu(itemView.context, binding.ibSettings).apply {
            inflate(R.menu.scales_category_item_menu)
            setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.action_copy -> {
                        onCopyScale()
                    }
                    R.id.action_delete -> {
                        onDeleteScale()
                    }
                }
                return@setOnMenuItemClickListener true
            }
        }

        override fun bind(item: Scale) {
            binding.listener = this
            binding.viewModel?.start(
                item,
                item.scaleIdentifier?.documentId == selectedScale.documentId
                        && category == selectedScale.category,
                isProVersion
            )
            // Delete is offered only for scales from MY_SCALES; copy stays for all.
            popup.menu.findItem(R.id.action_delete).isVisible =
                item.scaleIdentifier?.category == Category.MY_SCALES
        }

        override fun onScaleSelected() {
            // A scale without an identifier or document id ignores taps; the identifier sent is
            // rebuilt with this adapter's category.
            getDataList()[adapterPosition].scaleIdentifier?.documentId?.let {
                ScaleIdentifier(it, category)
            }?.run {
                onScaleSelected.invoke(this)
            }
        }

        override fun onShowDescription() {
            binding.viewModel?.onShowDescription()
        }

        override fun onShowSettings() {
            popup.show()
        }

        override fun onCopyScale() {
            if (isProVersion) {
                // Only a copy the caller reports as done opens My Scales.
                onCopyScale.invoke(getDataList()[adapterPosition]) { isCopied ->
                    if (isCopied) {
                        onOpenMyScales()
                    }
                }
            } else {
                onUpgradePro.invoke()
            }
        }

        override fun onOpenMyScales() {
            onShowMyScales.invoke()
        }

        override fun onDeleteScale() {
            getDataList()[adapterPosition].run {
                onDeleteScale.invoke(this) { isDeleted ->
                    if (isDeleted) {
                        // Remembered so an undo can put the scale back in place
                        removedPosition = adapterPosition
                        // The undo button calls this holder's onUndo with the Scale that run
                        // received.
                        Snackbar.make(itemView, R.string.message_scale_deleted, Snackbar.LENGTH_LONG)
                            .setAction(R.string.button_undo) { onUndo(this) }.show()
                    }
                }
            }
        }

        override fun onUndo(scale: Scale) {
            onUndo.invoke(scale) { isSuccess ->
                if (isSuccess) {
                    // Reinserts only after the caller confirms the restore.
                    add(removedPosition ?: -1, scale)
                }
            }
        }
    }
}
