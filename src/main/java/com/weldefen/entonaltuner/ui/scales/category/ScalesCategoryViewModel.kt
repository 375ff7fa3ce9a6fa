/*
 * Page-scoped view model that builds the scales adapter for one category and keeps it in sync with
 * ScaleData's LiveData list. start must run first because it assigns the lateinit list. The
 * adapter is seeded with a copy of the current value, and later emissions arrive through a forever
 * observer that onCleared removes. Copy, delete and undo requests from the adapter are checked
 * here and passed to ScaleData, and each one reports its outcome through the callback it was
 * given.
 */
package com.weldefen.entonaltuner.ui.scales.category

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapter

class ScalesCategoryViewModel(application: Application) : BaseViewModel(application) {

    val upgradeToProEvent = SingleLiveEvent<Unit>()

    val scalesAdapter = ObservableField<ScalesAdapter>()

    private lateinit var listOfScales: MutableLiveData<ArrayList<Scale>>

    fun start(category: Category, selectedScale: ScaleIdentifier, onScaleSelected: (ScaleIdentifier) -> Unit, onShowMyScales: () -> Unit) {
         // A null result leaves any earlier list in place.
         ScaleData.getScalesByCategory(category)?.let {
            listOfScales = it
        }
        // The adapter gets its own copy, or an empty list when the LiveData has no value yet.
        val scales = ArrayList(listOfScales.value ?: arrayListOf())

        scalesAdapter.set(ScalesAdapter(category, scales, selectedScale, { scaleId ->
            onScaleSelected(scaleId)
        }, { selectedScale, onCopied ->
            onCopyScale(selectedScale, onCopied)
        }, { selectedScale, onDeleted ->
            onDeleteScale(selectedScale, onDeleted)
        }, { onShowMyScales() }, { deletedScale, onUndid ->
            onUndo(deletedScale, onUndid)
        }, { upgradeToProEvent.call() }, localDataStorage.isProVersion))

        // observeForever is not tied to a lifecycle, so onCleared must remove this observer.
        listOfScales.observeForever(scaleObserver)
    }

    fun checkIsProVersion() {
        scalesAdapter.get()?.setIsProVersion(localDataStorage.isProVersion)
    }

    /**
     * Property initializers run during construction, so this observer exists before start
     * registers it.
     */
    private val scaleObserver = Observer<List<Scale>> {
        scalesAdapter.get()?.replaceScales(it)
    }

    private fun onCopyScale(scale: Scale, onCopied: (Boolean) -> Unit) {
        // A copy needs a non-empty document id; a null result from copyScale reports false.
        if (!scale.scaleIdentifier?.documentId.isNullOrEmpty()) {
            ScaleData.copyScale(scale)?.let {
                onCopied(true)
            } ?: let {
                onCopied(false)
            }
        } else {
            // scale without a document id cannot be copied
            onCopied(false)
        }
    }

    private fun onDeleteScale(scale: Scale, onDeleted: (Boolean) -> Unit) {
        // Both checks must hold: for example, a MY_SCALES scale with an id is deleted, while a
        // PUBLIC scale with an id reports false.
        if (!scale.scaleIdentifier?.documentId.isNullOrEmpty() && scale.scaleIdentifier?.category != Category.PUBLIC) {
            ScaleData.delete(scale)
            // Success is reported right after the delete call, without checking its result.
            onDeleted(true)
        } else {
            // scale without a document id, or a public scale, cannot be deleted
            onDeleted(false)
        }
    }

    private fun onUndo(scale: Scale, onUndid: (Boolean) -> Unit) {
        // Undo re-creates the deleted scale and always reports true.
        ScaleData.create(scale)
        onUndid(true)
    }

    override fun onCleared() {
        super.onCleared()
        // A forever observer counts as active, so this removes it once start has registered it.
        if (listOfScales.hasActiveObservers()) {
            listOfScales.removeObserver(scaleObserver)
        }
    }
}
