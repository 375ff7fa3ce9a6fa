/*
 * Shows scales in a ViewPager linked to tabs, with one page per category. The start page comes
 * from the activity's ScalesViewModel, and the page shown is saved there again in onDestroy.
 * Clicks from the binding and the options menu go to that view model, as do page selections, which
 * ScalesPagerAdapter maps to categories.
 */
package com.weldefen.entonaltuner.ui.scales

import android.os.Bundle
import android.view.MenuItem
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentScalesBinding
import com.weldefen.entonaltuner.model.ScaleIdentifier

class ScalesFragment : BaseFragment<FragmentScalesBinding>(),
    ScalesActionListener {

    private val viewModel: ScalesViewModel? by lazy { activity?.obtainViewModel(ScalesViewModel::class.java) }

    override fun setupBinding(binding: FragmentScalesBinding) {
        binding.listener = this
        binding.viewModel = viewModel
        // Falls back to a default ScaleIdentifier when the arguments hold none.
        setupViewPager(arguments?.getParcelable(ARG_SCALE_IDENTIFIER) ?: ScaleIdentifier())
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_scales

    override fun setupViews() {
        setupActionBar(binding.bapBottomMenu)
        setHasOptionsMenu(true)
    }

    private fun setupViewPager(selectedScale: ScaleIdentifier) {
        binding.vpScales.adapter = ScalesPagerAdapter(childFragmentManager, selectedScale)
        binding.vpScales.currentItem = viewModel?.getStartVPItemPosition() ?: 0
        // Registered after the start position is set, so restoring that position does not send
        // onPageSelected to the view model.
        binding.vpScales.addOnPageChangeListener(this)
        binding.tlTabs.setupWithViewPager(binding.vpScales)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onNavigationClicked()
        }
        // Every item is reported as handled, including items other than home.
        return true
    }

    override fun onCloseClicked() {
        viewModel?.onCloseClicked()
    }

    override fun onNavigationClicked() {
        viewModel?.onNavigationClicked()
    }

    override fun onAddClicked() {
        viewModel?.onAddClicked()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no-op
    }

    override fun onPageSelected(position: Int) {
        val pagerAdapter = binding.vpScales.adapter
        // The type check skips the call when the pager holds no adapter or an adapter of another
        // type.
        if (pagerAdapter is ScalesPagerAdapter) {
            viewModel?.onPageSelected(pagerAdapter.getPageCategory(position))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // no-op
    }

    override fun onDestroy() {
        // Passes the page shown at destruction to the view model, which setupViewPager later asks
        // for the start position.
        viewModel?.saveCurrentVPPosition(binding.vpScales.currentItem)
        super.onDestroy()
    }

    companion object {
        private const val ARG_SCALE_IDENTIFIER = "arg_scale_identifier"

        fun newInstance(selectedScale: ScaleIdentifier): ScalesFragment {
            val fragment = ScalesFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARG_SCALE_IDENTIFIER, selectedScale)
            fragment.arguments = arguments

            return fragment
        }
    }
}
