package com.weldefen.entonaltuner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.startup.InitializationProvider
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.weldefen.entonaltuner.ui.home.HomeActivity
import com.weldefen.entonaltuner.ui.scales.ScalesActivity
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActivity
import java.net.Socket
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part of starting the app, which Android does on a device: it creates the manifest's
 * content providers (androidx.startup's, which sets splitties' appCtx) before any activity starts.
 */
fun startProviders() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.weldefen.entonaltuner.androidx-startup")
}

/** Starts the app from its launcher activity and lets the main looper settle. */
fun launchHome(): ActivityController<HomeActivity> {
    startProviders()
    return Robolectric.buildActivity(HomeActivity::class.java).setup().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until [condition] holds: Couchbase Lite's live queries, Volley and the
 * servers answer on other threads.
 */
fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        idle()
        if (condition()) return
        assertTrue("condition not met in $seconds s", System.currentTimeMillis() < end)
        Thread.sleep(50)
    }
}

fun tap(view: View) {
    view.performClick()
    idle()
}

/** The view in [view]'s tree that shows [text], or null. */
fun find(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/** Taps the navigation icon of a toolbar or bottom app bar. */
fun tapNavigation(bar: Toolbar) = tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })

/** Opens the scales screen through home's scale selector button. */
fun openScales(home: HomeActivity): ActivityController<ScalesActivity> {
    tap(home.findViewById<View>(R.id.tv_title).parent as View)
    return startedActivity(home, ScalesActivity::class.java)
}

/** The activity that [activity] started last, built and started as Android would. */
fun <T : Activity> startedActivity(activity: Activity, type: Class<T>): ActivityController<T> {
    val intent = shadowOf(activity).nextStartedActivity
    assertTrue("expected ${type.simpleName}, got $intent", intent?.component?.className == type.name)
    return Robolectric.buildActivity(type, intent).setup().also { idle() }
}

/**
 * Buys the pro upgrade through the billing stand-in, as only test code may: the store holds the
 * purchase, and the upgrade screen finds, acknowledges and saves it.
 */
fun buyPro() {
    BillingStore.purchases.add(Purchase("""{"productId":"pro_upgrade1","purchaseToken":"test-token","purchaseState":0}""", "signature"))
    startProviders()
    val upgrade = Robolectric.buildActivity(UpgradeToProActivity::class.java).setup()
    waitUntil { RuntimeEnvironment.getApplication().let { it as EntonalTunerApp }.localDataStorage.isProVersion }
    upgrade.pause().stop().destroy()
}

/** Starts a stand-in server from stubs/ (see the README) and waits until it listens on [port]. */
fun startStandIn(port: Int, vararg command: String): Process {
    val process = ProcessBuilder(listOf("python3") + command).inheritIO().start()
    waitUntil { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
    return process
}
