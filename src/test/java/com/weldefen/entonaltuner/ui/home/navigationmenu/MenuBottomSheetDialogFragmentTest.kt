/*
 * Robolectric tests that the navigation menu sheet, opened from the bottom app bar's navigation
 * icon, launches the feedback and upgrade screens from both home and the scales screen. Each tap
 * goes through openMenuAndTap, which clicks the icon, lets posted work run with idle, finds the
 * sheet by its class-name tag and clicks one entry. startedActivity is then called with the
 * activity class that entry should start. The scales case first reaches ScalesActivity by tapping
 * the first child of home's scale selector.
 */
package com.weldefen.entonaltuner.ui.home.navigationmenu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.startedActivity
import com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActivity
import com.weldefen.entonaltuner.ui.scales.ScalesActivity
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuBottomSheetDialogFragmentTest : AppTest() {

    /** Taps the bottom app bar's navigation icon, then the menu entry [item] of the sheet it opens. */
    private fun openMenuAndTap(activity: AppCompatActivity, item: Int) {
        val bar = activity.findViewById<Toolbar>(R.id.bap_bottom_menu)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag(MenuBottomSheetDialogFragment::class.java.name) as MenuBottomSheetDialogFragment
        sheet.requireView().findViewById<View>(item).performClick()
        idle()
    }

    @Test
    fun menuFromHomeOpensFeedbackAndUpgrade() {
        val home = launchHome().get()

        openMenuAndTap(home, R.id.tv_leave_feedback)
        startedActivity(home, LeaveFeedbackActivity::class.java)
        openMenuAndTap(home, R.id.tv_upgrade_to_pro)
        startedActivity(home, UpgradeToProActivity::class.java)
    }

    @Test
    fun menuFromScalesOpensFeedbackAndUpgrade() {
        val homeController = launchHome()
        homeController.get().findViewById<ViewGroup>(R.id.ssb_scale).getChildAt(0).performClick()
        idle()
        // Home is paused and stopped before the scales screen is taken, as Android does when a new
        // screen covers it.
        homeController.pause().stop()
        val scales = startedActivity(homeController.get(), ScalesActivity::class.java).get()

        openMenuAndTap(scales, R.id.tv_leave_feedback)
        startedActivity(scales, LeaveFeedbackActivity::class.java)
        openMenuAndTap(scales, R.id.tv_upgrade_to_pro)
        startedActivity(scales, UpgradeToProActivity::class.java)
    }
}
