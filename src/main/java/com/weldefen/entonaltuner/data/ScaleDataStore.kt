/*
 * Keeps a LiveData list of scales in step with one Couchbase Lite database, and offers create,
 * update, delete, single lookup and pull replication on that database. Construction opens or
 * installs the database, then registers the scale view and starts a live query on it, in that
 * order, since the query reads that view. Each change the live query reports rebuilds the whole
 * list from the stored documents and posts it to scales. Document maps become Scale objects
 * through Jackson. Notes are converted separately, and the identifier is built from the document
 * id and this store's category.
 */
package com.weldefen.entonaltuner.data

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.Database
import com.couchbase.lite.LiveQuery
import com.couchbase.lite.Manager
import com.couchbase.lite.QueryEnumerator
import com.couchbase.lite.QueryOptions
import com.couchbase.lite.UnsavedRevision
import com.couchbase.lite.android.AndroidContext
import com.couchbase.lite.replicator.Replication
import com.couchbase.lite.util.ZipUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector
import com.weldefen.entonaltuner.EntonalTunerApp
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.Note
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import splitties.init.appCtx

/**
 * View name shared by registerViews, which defines the view's map function, and initializeQuery,
 * which queries it.
 */
internal const val SCALES_VIEW = "getScales"

class ScaleDataStore(
    var databaseName: String,
    var category: Category) {

    /**
     * The whole list is replaced on each live query update, and observers get an empty list before
     * the first result arrives.
     */
    var scales: MutableLiveData<ArrayList<Scale>> = MutableLiveData(arrayListOf<Scale>())

    private var liveQuery: LiveQuery? = null

    private val applicationContext: Context = appCtx

    private val localDataStorage: LocalDataStorage by lazy {
        (appCtx as EntonalTunerApp).localDataStorage
    }

    // Get a reference to a database
    private var database: Database? = null

    init {

        val androidContext = AndroidContext(applicationContext)
        val manager = Manager(androidContext, Manager.DEFAULT_OPTIONS)

        // Public databases come from a prebuilt copy, while other categories are opened, or
        // created empty, by getDatabase.
        if (category == Category.PUBLIC) {
            database = manager.getExistingDatabase(databaseName)
            if (database == null) {
                // Public databases ship prebuilt as zipped assets
                try {
                    // Unzips the bundled asset into the manager's files directory, where
                    // getExistingDatabase finds it on the next step. If the asset can't be read,
                    // an empty database is created instead.
                    ZipUtils.unzip(
                        appCtx.assets.open("$databaseName.cblite2.zip"),
                        manager.context.filesDir
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    database = manager.getDatabase(databaseName)
                }
                database = manager.getExistingDatabase(databaseName)

                val options = QueryOptions().apply {
                    setIncludeDocs(false)
                }
                // These asserts check that a database now exists and holds documents, and
                // setIncludeDocs(false) keeps that listing to ids only.
                assert(database != null)
                assert(!(database!!.getAllDocs(options).isEmpty()))
            }
        } else {
            database = manager.getDatabase(databaseName)
        }

        // The view must have its map function before initializeQuery creates a query from it.
        registerViews()
        initializeQuery()
    }

    fun create(scale: Scale) : String? {
        val document = database?.createDocument()
        document ?: return null
        try {
            // rev and scaleIdentifier are dropped so that Couchbase Lite assigns the document id
            // and revision itself.
            val properties = scale.toMap().toMutableMap()
            properties.remove("rev")
            properties.remove("scaleIdentifier")
            val createdRevision = document.createRevision().apply {
                setProperties(properties)
                save()
            }
            val newDocument = database?.getDocument(createdRevision.document.id)
            if (newDocument == null) throw NullPointerException("create: newDocument mustn't be null")
            // Returns the generated document id, and null comes back when no database is open or
            // the save throws.
            return createdRevision.document.id
        } catch (e: CouchbaseLiteException) {
            e.printStackTrace()
        }
        return null
    }

    fun update(scale: Scale) {
        val document = database?.getExistingDocument(scale.scaleIdentifier?.documentId)
        if (document != null) {
            // The closure edits the current revision's properties, and returning true makes update
            // save them as a new revision. Only the listed fields change, and other stored fields
            // carry over.
            document.update { rev: UnsavedRevision ->
                val properties = rev.properties
                properties["title"] = scale.title
                properties["shortTitle"] = scale.shortTitle
                properties["description"] = scale.description
                properties["rootFrequency"] = scale.rootFrequency
                // Notes go through toMap so that they are stored in the same map form that
                // propertiesToScaleObject reads back.
                properties["notes"] = scale.toMap()["notes"]
                rev.userProperties = properties
                return@update true
            }
        }
    }

    fun delete(scale: Scale) {
        val document = database?.getExistingDocument(scale.scaleIdentifier?.documentId)
        // If no document exists for the scale's id, nothing happens.
        if (document != null) {
            document.delete()
        }
    }

    private fun initializeQuery() {
        val query = database?.getView(SCALES_VIEW)?.createQuery()
        query?.let {
            // At most 100 rows are loaded, so scales beyond that don't reach the list.
            it.limit = 100

            val liveQuery = it.toLiveQuery()
            // Each change rebuilds the full list from the live query's current rows.
            liveQuery.addChangeListener { event ->
                if (event.source == liveQuery) {
                    val rows = liveQuery.rows
                    getScalesFromRows(rows)
                }
            }
            liveQuery.start()
            this.liveQuery = liveQuery
        }
    }

    fun pullScalesFromRemoteDatabase(remoteURL: URL) {
        val replicator: Replication?
        try {
            replicator = database?.createPullReplication(remoteURL)
            if (replicator != null) {
                // Continuous replication keeps pulling remote changes, and changed scale documents
                // reach the list through the live query.
                replicator.isContinuous = true
                replicator.start()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: CouchbaseLiteException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    internal fun getScalesFromRows(rows: QueryEnumerator) {
        val scales = arrayListOf<Scale>()
        while (rows.hasNext()) {
            val row = rows.next()
            val rowResults = row.value
            Log.d("ScaleDataStore", rowResults.toString())
            // Properties are read from the stored document rather than from the row value, which
            // the map function set to the same map.
            val properties =
                database?.getDocument(row.documentId)?.properties
            scales.add(propertiesToScaleObject(properties as Map<String, Any>))
        }
        // postValue lets the listener publish the list from a background thread.
        this.scales.postValue(scales)
    }

    private fun registerViews() {
        val view = database?.getView(SCALES_VIEW)
        if (view?.map == null)
            // The map is set only when the view has none. It emits documents whose type is
            // "scale", keyed by their _id, and "1" is the map version.
            view?.setMap({ map, emit ->
                if (map["type"] != null && map["type"] == "scale")
                    emit.emit(map["_id"], map)
            }, "1")
    }

    private fun propertiesToScaleObject(properties: Map<String, Any?>): Scale {
        val notes = arrayListOf<Note>()
        val objectMapper = ObjectMapper()
        (properties["notes"] as ArrayList<Map<String, Any>>).forEach {
            val note = objectMapper.convertValue(it, Note::class.java)
            notes.add(note)
        }

        // Notes are converted separately above, so the scale conversion skips them
        val scaleObject = objectMapper.apply {
            // Any member named notes is treated as ignored, on top of the default annotation
            // rules.
            setAnnotationIntrospector(object: JacksonAnnotationIntrospector() {
                override fun hasIgnoreMarker(m: AnnotatedMember?): Boolean {
                    return listOf("notes").contains(m!!.name) || super.hasIgnoreMarker(m)
                }
            })
        }.convertValue(properties, Scale::class.java)

        // Neither field comes from the map conversion, and the identifier pairs the document id
        // with this store's category.
        scaleObject.scaleIdentifier =
            ScaleIdentifier(properties["_id"] as String, category)
        scaleObject.notes = notes

        return scaleObject
    }

    fun getScaleDataById(id: String): Scale? {
        // Returns null when no database is open or when the document has no properties.
        val document = database?.getDocument(id) ?: return null
        val properties = document.properties
        if (properties != null) {
            return propertiesToScaleObject(properties)
        }
        return null
    }
}
