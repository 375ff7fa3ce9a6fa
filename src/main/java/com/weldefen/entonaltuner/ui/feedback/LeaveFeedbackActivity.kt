/*
 * Hosts the feedback screen by placing LeaveFeedbackFragment in its container layout and reacting
 * to LeaveFeedbackViewModel events. A successful send shows an info dialog whose callback finishes
 * the activity. A back event finishes the activity directly.
 */
package com.weldefen.entonaltuner.ui.feedback

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseActivity
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.common.observeCommand
import com.weldefen.entonaltuner.ui.info.InfoDialogFragment

class LeaveFeedbackActivity : BaseActivity() {

    companion object {

        /**
         * The intent carries no extras, because the screen takes no input.
         */
        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, LeaveFeedbackActivity::class.java)
        }
    }

    /**
     * This is obtained on the activity itself, the same receiver the fragment passes through
     * activity?.
     */
    private val leaveFeedbackViewModel: LeaveFeedbackViewModel? by lazy {
        obtainViewModel(
            LeaveFeedbackViewModel::class.java
        )
    }

    override fun getContentLayoutId(): Int {
        return R.layout.layout_container
    }

    /**
     * This is the view id of the frame that receives the fragment from getFragmentForLayout.
     */
    override fun getFragmentLayout(): Int? {
        return R.id.fl_content
    }

    override fun getFragmentForLayout(): Fragment {
        return LeaveFeedbackFragment.newInstance()
    }

    override fun setupViewModel() {
        leaveFeedbackViewModel?.run {
            observeCommand(onSuccessfulFeedbackSentEvent) {
                // The dialog is registered under its class name as the fragment manager tag.
                InfoDialogFragment.newInstance(getString(R.string.leave_feedback_success_dialog_message)) {
                    finish()
                }.show(supportFragmentManager, InfoDialogFragment::class.java.name)
            }
            observeCommand(onBackClickedEvent) {
                finish()
            }
        }
    }

}
