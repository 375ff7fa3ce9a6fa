/*
 * Feedback form fragment that binds its layout to LeaveFeedbackViewModel and to itself as
 * listener. It hands every field edit and button press to the view model unchanged. The toolbar's
 * back arrow follows the same route, so closing happens only when the activity observes
 * onBackClickedEvent.
 */
package com.weldefen.entonaltuner.ui.feedback

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentLeaveFeedbackBinding

class LeaveFeedbackFragment : BaseFragment<FragmentLeaveFeedbackBinding>(), LeaveFeedbackActionListener {

    /**
     * This is resolved from the hosting activity on first access. If there is no activity then, it
     * stays null and all forwarding calls do nothing.
     */
    private val viewModel: LeaveFeedbackViewModel? by lazy { activity?.obtainViewModel(LeaveFeedbackViewModel::class.java) }

    companion object {

        fun newInstance(): LeaveFeedbackFragment {
            return LeaveFeedbackFragment()
        }

    }

    override fun setupBinding(binding: FragmentLeaveFeedbackBinding) {
        binding.viewModel = viewModel
        binding.listener = this
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_navigation)
            // The arrow uses the listener's onBackClicked path instead of finishing the activity
            // itself.
            setNavigationOnClickListener {
                onBackClicked()
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_leave_feedback
    }

    override fun onNameChanged(name: String) {
        viewModel?.onNameChanged(name)
    }

    override fun onEmailChanged(email: String) {
        viewModel?.onEmailChanged(email)
    }

    override fun onSubjectChanged(subject: String) {
        viewModel?.onSubjectChanged(subject)
    }

    override fun onFeedbackChanged(feedback: String) {
        viewModel?.onFeedbackChanged(feedback)
    }

    override fun onSendFeedbackClicked() {
        // Only forwards the press; any outcome comes back to the activity as
        // onSuccessfulFeedbackSentEvent.
        viewModel?.onSendFeedbackClicked()
    }

    override fun onBackClicked() {
        viewModel?.onBackClicked()
    }

}
