/*
 * Application that lazily creates three app-wide objects: local data storage, a ViewModelStore and
 * a Volley request queue. Each is built on first access through its getter and then reused.
 */
package com.weldefen.entonaltuner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.weldefen.entonaltuner.data.EntonalTunerLocalDataStorage
import com.weldefen.entonaltuner.data.LocalDataStorage

class EntonalTunerApp : MultiDexApplication(), ViewModelStoreOwner {

    private val localStorage: LocalDataStorage by lazy { EntonalTunerLocalDataStorage(this) }

    private val appViewModelStore by lazy { ViewModelStore() }

    private val appRequestQueue: RequestQueue by lazy { Volley.newRequestQueue(applicationContext) }

    /**
     * Using the app as the ViewModelStoreOwner lets ViewModels share this one store across
     * screens.
     */
    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    val localDataStorage: LocalDataStorage
        get() = localStorage

    val requestQueue: RequestQueue
        get() = appRequestQueue

}
