/*
 * Hosts the tuner screen: it binds itself as the layout's listener and the tuner view model as its
 * data, starts the view model, and forwards tab selections from TunerTabs to it. The view model is
 * resolved once, on first access; if no activity is attached then, null is kept and every later
 * viewModel?. call does nothing.
 */
package com.weldefen.entonaltuner.ui.home.tuner

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentTunerBinding
import com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs

class TunerFragment : BaseFragment<FragmentTunerBinding>(), TunerActionListener {

    private val viewModel: TunerViewModel? by lazy {
        if (this.activity != null) {
            this.activity!!.obtainViewModel(TunerViewModel::class.java)
        } else null
    }

    override fun setupBinding(binding: FragmentTunerBinding) {
        with(binding) {
            listener = this@TunerFragment
            viewModel = this@TunerFragment.viewModel
        }
    }

    override fun setupViewModel() {
        viewModel?.start()
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_tuner

    companion object {

        fun newInstance() = TunerFragment()
    }

    override fun onTabSelected(tab: TunerTabs.TabType) {
        viewModel?.onTabSelected(tab)
    }
}
