/*
 * Robolectric tests of the pro upgrade screen, with the billing client's purchases kept in
 * BillingStore. openUpgradeScreen reaches the screen through home's navigation menu and builds it
 * from the intent home started, so each test drives its lifecycle itself. The tests cover the
 * price appearing once loaded, an upgrade tap that ends as cancelled, an owned purchase being
 * acknowledged and saved as pro, an already acknowledged purchase being restored, and the error
 * dialog when the billing connection drops.
 */
package com.weldefen.entonaltuner.ui.upgrade

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.EntonalTunerApp
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.tapNavigation
import com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetDialogFragment
import com.weldefen.entonaltuner.ui.info.InfoDialogFragment
import com.weldefen.entonaltuner.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpgradeToProActivityTest : AppTest() {

    /**
     * Looked up through the application on each read, so the test sees the app's own storage.
     */
    private val storage get() = (RuntimeEnvironment.getApplication() as EntonalTunerApp).localDataStorage

    /** Home, its navigation menu, "upgrade to pro": the upgrade screen, not yet created. */
    private fun openUpgradeScreen(): ActivityController<UpgradeToProActivity> {
        val home = launchHome().get()
        tapNavigation(home.findViewById(R.id.bap_bottom_menu))
        (home.supportFragmentManager.findFragmentByTag(MenuBottomSheetDialogFragment::class.java.name) as MenuBottomSheetDialogFragment)
            .requireView().findViewById<View>(R.id.tv_upgrade_to_pro).performClick()
        idle()
        // Built from the intent the menu tap started; the returned controller's activity is not
        // created yet.
        return Robolectric.buildActivity(UpgradeToProActivity::class.java, shadowOf(home).nextStartedActivity)
    }


    private fun UpgradeToProActivity.button(id: Int) = findViewById<TextView>(id)

    /**
     * A pro purchase, acknowledged or not; its token, token-true or token-false, shows which
     * purchase the app saved.
     */
    private fun purchase(acknowledged: Boolean) = Purchase(
        """{"productId":"pro_upgrade1","purchaseToken":"token-$acknowledged","purchaseState":0,"acknowledged":$acknowledged}""", "sig")

    @Test
    fun unpaidUserSeesThePriceAndUpgradeLeavesTheAppWithoutPro() {
        val controller = openUpgradeScreen().create().start().postCreate(null).resume()
        val upgrade = controller.get()
        // Created and resumed but not yet visible: the button still shows the loading text.
        assertEquals("Loading price…", upgrade.button(R.id.btn_upgrade).text.toString())

        controller.visible()
        idle()
        // After visible and idle, the posted SKU details reply has filled in the price.
        assertEquals("Upgrade for \$2.99", upgrade.button(R.id.btn_upgrade).text.toString())
        assertTrue(upgrade.button(R.id.btn_upgrade).isEnabled)
        // Restore stays disabled without a purchase.
        assertFalse(upgrade.button(R.id.btn_restore).isEnabled)

        upgrade.button(R.id.btn_upgrade).performClick()
        // The billing client ends every flow as cancelled, so the user does not become pro and no
        // toast appears.
        idle()
        assertFalse(storage.isProVersion)
        assertNull(ShadowToast.getLatestToast())

        // Tapping the toolbar's navigation icon finishes the screen.
        tapNavigation(upgrade.findViewById(R.id.toolbar))
        assertTrue(upgrade.isFinishing)
    }

    @Test
    fun ownedPurchaseIsAcknowledgedAndSavedThenUpgradeThanksAndRestoreOpensTheStore() {
        // Seeded before the screen is set up and connects.
        BillingStore.purchases.add(purchase(acknowledged = false))
        val controller = openUpgradeScreen().setup()
        val upgrade = controller.get()
        waitUntil { storage.isProVersion }
        assertEquals("token-false", storage.getPurchaseToken())
        // Acknowledging replaced the stored purchase with an acknowledged copy, so the flag is
        // read back from BillingStore.
        assertTrue(BillingStore.purchases.single().isAcknowledged)

        upgrade.button(R.id.btn_upgrade).performClick()
        idle()
        // Upgrade for a user who is already pro only shows a thank-you toast.
        assertEquals("Pro Upgrade already purchased.\nThank you!", ShadowToast.getTextOfLatestToast())

        controller.pause().resume()
        idle()
        // After pause and resume the buttons reflect pro: upgrade off, restore on.
        assertFalse(upgrade.button(R.id.btn_upgrade).isEnabled)
        assertTrue(upgrade.button(R.id.btn_restore).isEnabled)
        upgrade.button(R.id.btn_restore).performClick()
        val store = shadowOf(upgrade).nextStartedActivity
        // Restore opens the store's subscriptions page with a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.dataString)
    }

    @Test
    fun acknowledgedPurchaseIsRestoredOnConnect() {
        BillingStore.purchases.add(purchase(acknowledged = true))
        openUpgradeScreen().setup()
        waitUntil { storage.isProVersion }
        assertEquals("token-true", storage.getPurchaseToken())
    }

    @Test
    fun lostBillingConnectionShowsTheErrorDialog() {
        val upgrade = openUpgradeScreen().setup().get()
        idle()
        // Called directly to act as a lost connection; the screen answers with an
        // InfoDialogFragment showing the error string.
        upgrade.onBillingServiceDisconnected()
        idle()
        val dialog = upgrade.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name) as InfoDialogFragment
        assertEquals(upgrade.getString(R.string.error_massage), dialog.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
