/*
 * Pager page that lists the scales of one category. newInstance packs the category and the
 * selected scale into the arguments, and setupViewModel reads them back to start a page-scoped
 * view model. Its callbacks forward scale selection and "show my scales" requests to the
 * activity-scoped ScalesViewModel that the host observes. Upgrade requests from the page open the
 * upgrade activity. The pro flag is re-read on every resume, so the adapter picks up a change made
 * while the fragment was paused.
 */
package com.weldefen.entonaltuner.ui.scales.category

import android.os.Bundle

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.common.observeCommand
import com.weldefen.entonaltuner.databinding.FragmentScalesCategoryBinding
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.scales.ScalesViewModel
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActivity

class ScalesCategoryFragment: BaseFragment<FragmentScalesCategoryBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_scales_category
    }

    private val viewModel by lazy {
        obtainViewModel(ScalesCategoryViewModel::class.java)
    }

    private val scalesViewModel by lazy {
        // Scoped to the activity, so every page and the host share one instance; it is null when
        // the fragment has no activity.
        activity?.obtainViewModel(ScalesViewModel::class.java)
    }

    override fun setupBinding(binding: FragmentScalesCategoryBinding) {
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        viewModel?.checkIsProVersion()
    }

    override fun setupViewModel() {
        // The fragment must be built through newInstance, because the category argument is cast as
        // non-null.
        val category = arguments?.getSerializable(ARG_SCALE_CATEGORY) as Category
        // Without a stored identifier, the page starts with a default ScaleIdentifier.
        val selectedScale: ScaleIdentifier = arguments?.getParcelable(ARG_SCALE_IDENTIFIER) ?: ScaleIdentifier()
        viewModel?.let { vm ->
            vm.start(category, selectedScale, { selectedScaleId ->
                scalesViewModel?.onScaleSelected(selectedScaleId)
            }, {
                scalesViewModel?.onShowMyScales()
            })

            // Only this page's view model raises the event, and the fragment reacts to it here.
            observeCommand(vm.upgradeToProEvent) {
                // advertise pro features
                activity?.let { activity ->
                    activity.startActivity(UpgradeToProActivity.getLaunchIntent(activity))
                }
            }
        }
    }

    companion object {
        private const val ARG_SCALE_CATEGORY = "arg_scale_category"
        private const val ARG_SCALE_IDENTIFIER = "arg_scale_identifier"

        /**
         * Use this instead of the constructor, so that setupViewModel finds both arguments.
         */
        fun newInstance(category: Category, selectedScale: ScaleIdentifier) : ScalesCategoryFragment {
            val fragment = ScalesCategoryFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_SCALE_CATEGORY, category)
            bundle.putParcelable(ARG_SCALE_IDENTIFIER, selectedScale)

            fragment.arguments = bundle
            return fragment
        }
    }
}
