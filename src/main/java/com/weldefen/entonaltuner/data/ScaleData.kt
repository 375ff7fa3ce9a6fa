/*
 * A singleton that owns two scale stores, one for public scales and one for the user's own. It
 * routes reads by category and sends every write to the user store. First access runs init, which
 * loads connection settings from the database.properties asset, makes sure a user database name
 * exists, builds the remote URL and starts pulling the public store. Scale lists are exposed as
 * LiveData held by each store, and a fixed table of twelve root frequencies is also supplied.
 */
package com.weldefen.entonaltuner.data

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.couchbase.lite.Manager
import com.couchbase.lite.Misc
import com.weldefen.entonaltuner.EntonalTunerApp
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.NEW_SCALE_TITLE_POSTFIX
import com.weldefen.entonaltuner.model.RootFrequency
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleCategory
import com.weldefen.entonaltuner.model.ScaleIdentifier
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Properties
import splitties.init.appCtx

object ScaleData {

    private val applicationContext: Context = appCtx

    /**
     * Lazy, so the application object is cast only on first use. appCtx must be an
     * EntonalTunerApp.
     */
    private val localDataStorage: LocalDataStorage by lazy {
        (appCtx as EntonalTunerApp).localDataStorage
    }

    private var remoteURL: URL? = null
    private val stores: Set<ScaleDataStore>

    /**
     * Looked up by category on each access. The result is null only if no store has that category.
     */
    private val publicScaleStore
        get() = stores.find { it.category == Category.PUBLIC }

    private val userScaleStore
        get() = stores.find { it.category == Category.MY_SCALES }

    init {

        // enable Couchbase Lite logging
        Manager.enableLogging("Sync", Log.VERBOSE)
        Manager.enableLogging("CBLite", Log.VERBOSE)
        Manager.enableLogging("Database", Log.VERBOSE)

        val props = getDatabaseProperties()

        // init needs the properties asset to load. If getDatabaseProperties returns null, the !!
        // throws.
        val publicDatabaseName = props!![DATABASE]

        val host = props[ADDRESS]
        val port = props[PORT]
        val username = props[USERNAME]
        val password = props[PASSWORD]

        // The name is made once as "user_" plus a UUID and then saved, so later launches open the
        // same local database. This must run before stores is built, because stores reads the name
        // back.
        if (localDataStorage.getUserDatabaseName().isEmpty()) localDataStorage
            .saveUserDatabaseName("user_${Misc.CreateUUID()}")

        remoteURL = URL(
            String.format(
                "https://%s:%s@%s:%s/%s", username, password, host, port, publicDatabaseName
            )
        )

        // There are two stores, one per category. The getters use find, so each category should
        // appear only once.
        stores = setOf(
            ScaleDataStore(publicDatabaseName.toString(), Category.PUBLIC),
            ScaleDataStore(localDataStorage.getUserDatabaseName(), Category.MY_SCALES)
        )

        // set replication when app starts
        startPullReplication()

        // log the remote address without its credentials
        Log.d("ScaleData", String.format("https://%s:%s/%s", host, port, publicDatabaseName))

    }

    /**
     * Get a list of scale categories, each with an empty list of scales
     * @return List<ScaleCategory>
     */
    fun getScaleCategoriesData(): List<ScaleCategory> = stores.map {
        ScaleCategory(it.category, arrayListOf())
    }

    /**
     * Picks the store whose category matches the identifier, then asks it for the document id.
     * Returns null if no store matches or the store returns null.
     */
    fun getScale(scale: ScaleIdentifier): Scale? = stores
        .firstOrNull { it.category == scale.category }
        ?.getScaleDataById(scale.documentId)

    /**
     * Returns null when the scale is not found. Otherwise it returns the result of copying the
     * scale into the user store.
     */
    fun copyScale(scaleIdentifier: ScaleIdentifier): String? {
        getScale(scaleIdentifier)?.let {
            return copyScale(it)
        }
        return null
    }

    /**
     * The copy keeps every field except the title, which gets NEW_SCALE_TITLE_POSTFIX appended. It
     * is created in the user store whatever its source category, and the result is null if there
     * is no user store.
     */
    fun copyScale(scale: Scale) = scale.copy(title = "${scale.title}$NEW_SCALE_TITLE_POSTFIX")
        .let { copied -> userScaleStore?.create(copied) }

    /**
     * None of the write methods touch the public store.
     */
    fun create(scale: Scale) = userScaleStore?.create(scale)

    fun update(scale: Scale) = userScaleStore?.update(scale)

    fun delete(scale: Scale) = userScaleStore?.delete(scale)

    fun getScalesByCategory(category: Category): MutableLiveData<ArrayList<Scale>>? {
        // The when covers every Category, so any new category needs a branch here.
        return when (category) {
            Category.PUBLIC -> publicScaleStore?.scales
            Category.MY_SCALES -> userScaleStore?.scales
        }
    }

    /**
     * Start replication for public scales.
     */
    private fun startPullReplication() {
        // Only the public store replicates, pulling from remoteURL. The user store is never given
        // a remote.
        stores
            .firstOrNull { it.category == Category.PUBLIC }
            ?.let {
                remoteURL?.let { url ->
                    it.pullScalesFromRemoteDatabase(url)
                }
            }
    }


    /**
     * Returns a list of root-frequencies
     * @return list of root-frequencies
     */
    fun getRootFrequencies(): List<RootFrequency> = arrayListOf(
            RootFrequency("C", 261.63f),
            RootFrequency("C#/Db", 277.183f),
            RootFrequency("D", 293.665f),
            RootFrequency("D#/Eb", 311.127f),
            RootFrequency("E", 329.628f),
            RootFrequency("F", 349.228f),
            RootFrequency("F#/Gb", 369.994f),
            RootFrequency("G", 391.995f),
            RootFrequency("G#/Ab", 415.305f),
            RootFrequency("A", 440.0f),
            RootFrequency("A#/Bb", 466.164f),
            RootFrequency("B", 493.883f)
    )


    /**
     * The following code loads the properties from the asset file so we can retrieve the database settings
     */
    private fun getDatabaseProperties(): Properties? {

        val properties = Properties()
        val assetManager = applicationContext.assets
        val inputStream: InputStream

        // If the asset cannot be opened or read, the stack trace is printed and null is returned.
        try {
            inputStream = assetManager.open("database.properties")
            // use closes the stream even if load throws.
            inputStream.use { properties.load(it) }

            for (key in properties.keys) {
                // never print the password itself
                val value = if (key == PASSWORD) "****" else properties[key]
                // Output goes to standard output rather than Log.
                println("key = $key, value = $value")
            }

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return properties

    }

}


/**
 * Key names that init looks up in database.properties.
 */
private const val DATABASE = "database"
private const val ADDRESS = "address"
private const val PORT = "port"
private const val USERNAME = "username"
private const val PASSWORD = "password"
