/*
 * Renders the upgrade screen and forwards its button and toolbar taps to the view model obtained
 * through the host activity. The binding gets both the view model, for the button states and price
 * text, and this fragment as the listener. Each resume asks the view model to refresh the button
 * states from storage.
 */
package com.weldefen.entonaltuner.ui.upgrade

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentUpgradeToProBinding

class UpgradeToProFragment : BaseFragment<FragmentUpgradeToProBinding>(), UpgradeToProActionListener {

    private val viewModel : UpgradeToProViewModel? by lazy {
        activity?.obtainViewModel(UpgradeToProViewModel::class.java)
    }

    override fun setupBinding(binding: FragmentUpgradeToProBinding) {
        binding.viewModel = viewModel
        binding.listener = this
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_navigation)
        binding.toolbar.setNavigationOnClickListener { onBackClicked() }
    }

    /**
     * Runs on every resume, so returning to the screen after a purchase updates which button is
     * enabled.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.onStart()
    }

    override fun onUpgradeClicked() {
        viewModel?.onUpgradeClicked()
    }

    override fun onRestoreClicked() {
        viewModel?.onRestoreClicked()
    }

    override fun onBackClicked() {
        viewModel?.onBackClicked()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_upgrade_to_pro
    }

    companion object {
        fun newInstance() : UpgradeToProFragment {
            return UpgradeToProFragment()
        }
    }
}
