package com.weldefen.entonaltuner.common

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.weldefen.entonaltuner.EntonalTunerApp

/**
 * Events without data (Void, call()) arrive as null and still run the action.
 */
fun <T> LifecycleOwner.observeCommand(data: LiveData<T>, action: (T) -> Unit) {
    data.observe(this, Observer<T> { value -> action(value) })
}

/**
 * Kept in the application's ViewModelStore, so every activity and its fragments get the same
 * instance of a class.
 */
fun <T : ViewModel> FragmentActivity.obtainViewModel(viewModelClass: Class<T>): T =
    ViewModelProvider(
        application as EntonalTunerApp,
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    ).get(viewModelClass)

/**
 * Scoped to this fragment, so each fragment gets its own instance.
 */
fun <T : ViewModel> Fragment.obtainViewModel(viewModelClass: Class<T>): T =
    ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    ).get(viewModelClass)

fun showMessage(view: View, text: String) {
    Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
}

fun Context.convertToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
