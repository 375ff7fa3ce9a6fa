package com.weldefen.entonaltuner

import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingStore
import org.junit.After
import org.junit.Before

/**
 * Base of the app's tests. Each starts as a fresh install whose store holds no purchase, and ends
 * once the work that other threads posted to the main looper has run: the app's data (ScaleData)
 * lives as long as the process, here the test JVM, so nothing it posted may be left behind.
 */
abstract class AppTest {

    @Before
    fun freshStore() {
        BillingStore.purchases.clear()
        // The view model factory is a process singleton too: it would keep the first test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun settle() {
        repeat(10) {
            idle()
            Thread.sleep(100)
        }
    }
}
