/*
 * Binds a mutable list of notes to rows, each with its own NoteViewModel and the holder as its
 * action listener. Row edits go straight into the shared list, label and pitch only when the
 * adapter was built for editing. Click, switch and delete events reach the caller's lambdas with
 * the note.
 */
package com.weldefen.entonaltuner.ui.home.pitchlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.altanix.keyboard.CustomKeyboardView
import com.weldefen.entonaltuner.common.BaseRecyclerAdapter
import com.weldefen.entonaltuner.common.BaseViewHolder
import com.weldefen.entonaltuner.databinding.ItemNoteBinding
import com.weldefen.entonaltuner.model.Note

class NotesAdapter(
        notes: MutableList<Note>,
        private val isEditing: Boolean,
        private val onClickListener: ((Int, Note) -> Unit)? = null,
        private val onCheckedChanged:
        ((Int, Note) -> Unit)? = null,
        private val onDeleteNote: (Note) -> Unit,
        private val keyboard: CustomKeyboardView? = null
) : BaseRecyclerAdapter<Note, ItemNoteBinding, BaseViewHolder<ItemNoteBinding, Note>>(notes) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemNoteBinding, Note> {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemNoteBinding.inflate(layoutInflater, parent, false)
        // Created once per holder with the adapter-wide editing flag; bind later reuses it for
        // whichever note the holder shows.
        val viewModel = NoteViewModel().also {
            it.setIsEditing(isEditing)
        }
        binding.viewModel = viewModel
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: BaseViewHolder<ItemNoteBinding, Note>, position: Int) {
        holder.bind(dataList[position])
    }


    inner class ViewHolder(binding: ItemNoteBinding) : BaseViewHolder<ItemNoteBinding, Note>(binding),
            NotesAdapterItemActionListener {

        override fun bind(item: Note) {
            // When a keyboard was supplied, the pitch field is registered with its NUMBER type
            // again on every bind.
            keyboard?.registerEditText(CustomKeyboardView.KeyboardType.NUMBER, binding.etTilNotePithc)
            binding.listener = this
            binding.viewModel?.start(item)
            binding.clContainer.setOnClickListener {
                onClickListener?.invoke(adapterPosition, item)
            }
            // Sets isLast only for the row whose note equals the list's final entry.
            binding.viewModel?.hideSwitch(item == dataList.last())

        }

        /**
         * adapterPosition is read when the event fires, so the edit lands on the note now at that
         * position, not the one captured at bind.
         */
        override fun onLabelChanged(label: String) {
            if (isEditing) {
                dataList[adapterPosition].label = label
            }
        }

        override fun onPitchChanged(pitch: String) {
            if (isEditing) {
                dataList[adapterPosition].pitch = pitch
            }
        }

        /**
         * Reads the switch state, stores it in the list entry, updates the view model's flags,
         * then reports position and note.
         */
        override fun onSwitcherClicked() {
            val checked = binding.scChecked.isChecked
            dataList[adapterPosition].on = checked
            binding.viewModel?.onCheckedChanged(checked)
            onCheckedChanged?.invoke(adapterPosition, dataList[adapterPosition])
        }

        override fun onNoteDeleteClicked() {
            try {
                onDeleteNote(dataList[adapterPosition])
            } catch (e: ArrayIndexOutOfBoundsException) {

            }
        }
    }
}
