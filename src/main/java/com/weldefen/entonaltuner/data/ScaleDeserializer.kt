/*
 * Defines a custom Jackson JsonDeserializer for Scale, which an ObjectMapper can use to build
 * Scale objects from JSON input.
 */
package com.weldefen.entonaltuner.data

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.weldefen.entonaltuner.model.Scale

class ScaleDeserializer : JsonDeserializer<Scale>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Scale {
        TODO("not implemented")
    }
}
