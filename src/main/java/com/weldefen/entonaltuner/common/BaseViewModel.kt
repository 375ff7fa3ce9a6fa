/*
 * Gives view models the application's local storage and request queue, read from EntonalTunerApp
 * on each access; the cast needs the application to be EntonalTunerApp.
 */
package com.weldefen.entonaltuner.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.android.volley.RequestQueue
import com.weldefen.entonaltuner.EntonalTunerApp
import com.weldefen.entonaltuner.data.LocalDataStorage

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val localDataStorage: LocalDataStorage
        get() = getApplication<EntonalTunerApp>().localDataStorage

    protected val requestQueue: RequestQueue
        get() = getApplication<EntonalTunerApp>().requestQueue
}
