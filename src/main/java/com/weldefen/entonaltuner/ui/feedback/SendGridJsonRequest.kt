/*
 * A Volley JSON object request whose only change is in response parsing. A response with an empty
 * body is rebuilt with the bytes of "{}" and the same status, headers and timing before
 * JsonObjectRequest parses it. Without that step, an empty body would fail JSON parsing and go to
 * the error listener instead of the success listener.
 */
package com.weldefen.entonaltuner.ui.feedback

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import java.io.UnsupportedEncodingException
import org.json.JSONObject

open class SendGridJsonRequest : JsonObjectRequest {

    constructor(
        method: Int,
        url: String,
        jsonRequest: JSONObject,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    )
            : super(method, url, jsonRequest, listener, errorListener)

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
        // Shadows the parameter so that the rebuilt response can replace it.
        var response = response
        return try {
            // An empty body is replaced by "{}" so it parses as a JSON object
            response?.let {
                if (it.data.isEmpty()) {
                    val newData = "{}".toByteArray(charset("UTF8"))
                    response =
                        NetworkResponse(it.statusCode, newData, it.notModified, it.networkTimeMs, it.allHeaders)
                }
            }
            super.parseNetworkResponse(response)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            super.parseNetworkResponse(response)
        }
    }
}
