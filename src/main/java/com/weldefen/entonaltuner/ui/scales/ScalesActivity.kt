/*
 * Hosts the scale picker, building the fragment for fl_content from the scale identifier passed in
 * the launch intent and observing commands from ScalesViewModel and the bottom menu view model.
 * Choosing a scale returns it with RESULT_OK under the same extra key, and closing returns
 * RESULT_CANCELED. The other commands open the edit, upgrade or feedback screens or show the
 * navigation menu. Callers build the intent with getLaunchIntent and read the result with
 * getScaleId.
 */
package com.weldefen.entonaltuner.ui.scales

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseActivity
import com.weldefen.entonaltuner.common.observeCommand
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.editscale.EditScaleActivity
import com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActivity
import com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetDialogFragment
import com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetViewModel
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActivity

class ScalesActivity : BaseActivity() {

    private val viewModel: ScalesViewModel? by lazy { obtainViewModel(ScalesViewModel::class.java) }

    private val bottomMenuViewModel: MenuBottomSheetViewModel? by lazy { obtainViewModel(MenuBottomSheetViewModel::class.java) }

    override fun getFragmentLayout(): Int? = R.id.fl_content

    override fun getFragmentForLayout(): Fragment? {
        // Returns null when the intent lacks the scale extra; unlike ScalesFragment, no default
        // identifier is used here.
        val scaleIdentifier = intent.getParcelableExtra<ScaleIdentifier>(EXTRA_SCALE_ID)
        return scaleIdentifier?.let { ScalesFragment.newInstance(scaleIdentifier) }
    }

    override fun setupViewModel() {
        viewModel?.let {
            this.observeCommand(it.onScaleSelectedEvent) { selectedScale ->
                val intent = Intent()
                // The result uses the same key as getLaunchIntent, so getScaleId reads both the
                // launch extra and the returned selection.
                intent.putExtra(EXTRA_SCALE_ID, selectedScale)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            this.observeCommand(it.onCloseClickedEvent) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            this.observeCommand(it.onAddClickedEvent) {
                // The result of this request is not read here, because onActivityResult does not
                // pass RESULT_OK results on.
                startActivityForResult(EditScaleActivity.getLaunchIntent(this), ADD_SCALE_REQUEST_CODE)
            }

            this.observeCommand(it.upgradeToProEvent) {
                startActivity(UpgradeToProActivity.getLaunchIntent(this))
            }

            this.observeCommand(it.onNavigationClickedEvent) {
                val bottomSheetFragment = MenuBottomSheetDialogFragment.newInstance()
                bottomSheetFragment.show(supportFragmentManager, MenuBottomSheetDialogFragment::class.java.name)
            }
        }

        // Handles the bottom navigation menu's feedback and upgrade commands by opening the
        // matching screens.
        bottomMenuViewModel?.apply {
            this@ScalesActivity.observeCommand(onLeaveFeedbackClickedEvent) {
                this@ScalesActivity.startActivity(LeaveFeedbackActivity.getLaunchIntent(this@ScalesActivity))
            }
            this@ScalesActivity.observeCommand(onUpgradeToProClickedEvent) {
                this@ScalesActivity.startActivity(UpgradeToProActivity.getLaunchIntent(this@ScalesActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(getContentLayoutId())
    }

    @LayoutRes
    override fun getContentLayoutId(): Int = R.layout.layout_container

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK results from any request are consumed here without action, and all other
        // results go to the base implementation.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        private const val EXTRA_SCALE_ID = "extra_scale_id"

        private const val ADD_SCALE_REQUEST_CODE = 1001

        fun getLaunchIntent(context: Context, scaleId: ScaleIdentifier): Intent {
            val intent = Intent(context, ScalesActivity::class.java)
            intent.putExtra(EXTRA_SCALE_ID, scaleId)
            return intent
        }

        /**
         * Returns null when the intent holds no scale extra.
         */
        fun getScaleId(intent: Intent): ScaleIdentifier? {
            return intent.getParcelableExtra(EXTRA_SCALE_ID)
        }
    }
}
