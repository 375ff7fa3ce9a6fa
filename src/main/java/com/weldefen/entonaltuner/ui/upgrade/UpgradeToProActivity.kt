/*
 * Hosts the upgrade screen: it places the upgrade fragment in the container layout and reacts to
 * the view model's one-shot commands. Taps flow from the fragment into the view model, which fires
 * events that this activity observes to close the screen, start the purchase, or open the Play
 * Store subscriptions page. The price that the billing base hands over is pushed back into the
 * same view model for display.
 */
package com.weldefen.entonaltuner.ui.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseBillingActivity
import com.weldefen.entonaltuner.common.observeCommand
import com.weldefen.entonaltuner.common.obtainViewModel

class UpgradeToProActivity : BaseBillingActivity() {

    private val upgradeToProViewModel : UpgradeToProViewModel? by lazy {
        obtainViewModel(UpgradeToProViewModel::class.java)
    }

    override fun setupViewModel() {
        upgradeToProViewModel?.let {
            observeCommand(it.onBackClickedEvent) {
                finish()
            }

            observeCommand(it.onUpgradeClickedEvent) {
                // Checks the stored pro flag again at tap time, so an existing purchase shows a
                // toast instead of starting the purchase flow a second time.
                if(upgradeToProViewModel!!.localDataStorage.isProVersion){
                    Toast.makeText(this,"Pro Upgrade already purchased.\nThank you!", Toast.LENGTH_LONG).show()
                } else {
                    upgradeToPro()
                }
            }

            observeCommand(it.onRestoreClickedEvent) {
                openPlayStoreSubscriptions()
            }
        }

    }

    private fun openPlayStoreSubscriptions() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
    }

    override fun setupPrice(price: String?) {
        upgradeToProViewModel?.setPrice(price)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.layout_container
    }

    override fun getFragmentForLayout(): Fragment {
        return UpgradeToProFragment.newInstance()
    }

    override fun getFragmentLayout(): Int? = R.id.fl_content

    companion object {
        fun getLaunchIntent(context: Context) : Intent {
            return Intent(context, UpgradeToProActivity::class.java)
        }
    }
}
