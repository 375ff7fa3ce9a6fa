/*
 * Shows the pitch list layout bound to the activity-scoped PitchListViewModel, so the scale and
 * notes adapter it holds drive the screen. setupBinding stops the notes list from scrolling on its
 * own or taking focus, and leaves focus to the description text.
 */
package com.weldefen.entonaltuner.ui.home.pitchlist

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentPitchListBinding

class PitchListFragment() : BaseFragment<FragmentPitchListBinding>() {

    private val viewModel: PitchListViewModel? by lazy {
        activity?.obtainViewModel(PitchListViewModel::class.java)
    }

    override fun getContentLayoutId() = R.layout.fragment_pitch_list

    override fun setupBinding(binding: FragmentPitchListBinding) {
        // Null when the fragment has no activity, leaving the binding without a view model.
        binding.viewModel = viewModel

        binding.rvNotes.apply {
            isNestedScrollingEnabled = false
            isFocusable = false
        }
        binding.tvDescription.isFocusable = true
    }

    companion object {
        fun newInstance() = PitchListFragment()
    }
}
