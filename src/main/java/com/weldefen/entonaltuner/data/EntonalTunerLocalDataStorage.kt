/*
 * Stores the tuner's settings in one private SharedPreferences file. The selected scale and the
 * category are saved as Gson JSON, frequency sensitivity as an enum index, and the user database
 * name as plain text. For the purchase token, both the key and the value are Base64-encoded. Each
 * getter returns a default when its entry is missing or empty. Writes use apply(), so readers in
 * this process see a new value at once while the disk write finishes later.
 */
package com.weldefen.entonaltuner.data

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.util.Base64
import com.google.gson.Gson
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.FrequencySensitivity
import com.weldefen.entonaltuner.model.ScaleIdentifier

private const val ENTONAL_TUNER_PREFERENCES = "entonal_tuner_preferences"

private const val PURCHASE_TOKEN = "purchase_token"

private const val SELECTED_SCALE_ID = "selected_scale_id"

private const val USER_DATABASE_NAME = "user_database_name"

private const val CATEGORY_POSITION = "category_position"

private const val FREQUENCY_SENSITIVITY = "frequency_sensitivity"

private const val EMPTY_VALUE = ""

private const val DEFAULT_SCALE_ID = "12-tone-et"

private const val DEFAULT_FREQUENCY_SENSITIVITY = 3

class EntonalTunerLocalDataStorage(context: Context) : LocalDataStorage {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(ENTONAL_TUNER_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * True for debuggable builds. In that case getPurchaseToken ignores the stored entry and
     * returns a fixed non-empty token, which makes isProVersion true.
     */
    val mockPurchase = (context.applicationInfo.flags and
            ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Pro status means only that the token is non-empty, so a cleared or never-saved token gives
     * false.
     */
    override val isProVersion: Boolean
        get() = getPurchaseToken().isNotEmpty()

    override fun savePurchaseToken(purchaseToken: String) =
        putEncrypted(PURCHASE_TOKEN, purchaseToken)

    override fun clearPurchaseToken() = removeEncrypted(PURCHASE_TOKEN)

    override fun getPurchaseToken() = if (mockPurchase) "TEST_TOKEN" else getEncrypted(PURCHASE_TOKEN)

    override fun getSelectedScaleId(): ScaleIdentifier {
        val jsonString = sharedPreferences.getString(SELECTED_SCALE_ID, EMPTY_VALUE)
        // A missing or empty entry gives the default scale in the PUBLIC category. Any other value
        // is parsed as the JSON that saveSelectedScaleId wrote.
        return if (jsonString == EMPTY_VALUE) ScaleIdentifier(DEFAULT_SCALE_ID, Category.PUBLIC)
        else Gson().fromJson(jsonString, ScaleIdentifier::class.java)
    }

    override fun saveSelectedScaleId(scaleIdentifier: ScaleIdentifier) =
        sharedPreferences.edit().putString(SELECTED_SCALE_ID, Gson().toJson(scaleIdentifier))
            .apply()

    override fun clearSelectedScaleId() {
        sharedPreferences.edit().remove(SELECTED_SCALE_ID).apply()
    }

    override fun saveUserDatabaseName(dbName: String) =
        sharedPreferences.edit().putString(USER_DATABASE_NAME, dbName).apply()

    override fun getUserDatabaseName() = sharedPreferences.getString(USER_DATABASE_NAME, EMPTY_VALUE) ?: EMPTY_VALUE

    private fun getEncrypted(key: String): String {
        // The preference name is the encoded key, not the plain key. encrypt always gives the same
        // output for the same input, so get, put and remove all find the same entry.
        val encryptedKey = encrypt(key)
        val encryptedValue = sharedPreferences.getString(encryptedKey, EMPTY_VALUE) ?: EMPTY_VALUE
        // An empty entry is returned unchanged without decoding, which is what isProVersion relies
        // on.
        return if (encryptedValue != EMPTY_VALUE) decrypt(encryptedValue) else encryptedValue
    }

    private fun putEncrypted(key: String, value: String) {
        sharedPreferences.edit().also { editor ->
            editor.putString(encrypt(key), encrypt(value))
            editor.apply()
        }
    }

    private fun removeEncrypted(key: String) {
        sharedPreferences.edit().remove(encrypt(key)).apply()
    }

    override fun saveScaleCategory(category: Category) =
        sharedPreferences.edit().putString(CATEGORY_POSITION, Gson().toJson(category)).apply()

    override fun getScaleCategory(): Category {
        val jsonString = sharedPreferences.getString(CATEGORY_POSITION, EMPTY_VALUE)
        return if (jsonString == EMPTY_VALUE) Category.PUBLIC
        else Gson().fromJson(jsonString, Category::class.java)
    }

    override fun saveFrequencySensitivity(sensitivity: FrequencySensitivity) {
        // When getIndex gives null, the default 3 is stored, the same value
        // getFrequencySensitivity uses when nothing is saved.
        val index = sensitivity.getIndex() ?: DEFAULT_FREQUENCY_SENSITIVITY
        sharedPreferences.edit().putInt(FREQUENCY_SENSITIVITY, index).apply()
    }

    override fun getFrequencySensitivity(): FrequencySensitivity {
        val index = sharedPreferences.getInt(FREQUENCY_SENSITIVITY, DEFAULT_FREQUENCY_SENSITIVITY)
        // The saved int is used as an ordinal into FrequencySensitivity.values(). With nothing
        // saved, index 3 selects the fourth constant.
        return FrequencySensitivity.values()[index]
    }

    private fun encrypt(input: String): String {
        // Base64.DEFAULT ends its output with a newline, so "abc" is stored as "YWJj\n", and the
        // stored names and values include that character.
        return Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }

    private fun decrypt(output: String): String {
        // Reverses encrypt by decoding the Base64 text and rebuilding the string from its UTF-8
        // bytes.
        return Base64.decode(output, Base64.DEFAULT).toString(Charsets.UTF_8)
    }
}
