/*
 * Defines the settings store the app reads and writes: the purchase token and pro status, the
 * selected scale identifier, the scale category, the frequency sensitivity and a per-install user
 * database name. Every getter returns a non-null value, so implementations must supply defaults
 * when nothing is stored.
 */
package com.weldefen.entonaltuner.data

import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.FrequencySensitivity
import com.weldefen.entonaltuner.model.ScaleIdentifier

interface LocalDataStorage {

    val isProVersion: Boolean

    fun savePurchaseToken(purchaseToken: String)

    fun clearPurchaseToken()

    fun getPurchaseToken(): String

    fun getSelectedScaleId(): ScaleIdentifier

    fun saveSelectedScaleId(scaleIdentifier: ScaleIdentifier)

    fun clearSelectedScaleId()

    fun saveScaleCategory(category: Category)

    fun getScaleCategory(): Category

    fun saveFrequencySensitivity(sensitivity: FrequencySensitivity)

    fun getFrequencySensitivity(): FrequencySensitivity

    fun saveUserDatabaseName(dbName: String)

    fun getUserDatabaseName(): String
}
