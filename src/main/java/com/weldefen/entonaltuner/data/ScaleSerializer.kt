/*
 * Defines a custom Jackson JsonSerializer for Scale, which an ObjectMapper can use to write Scale
 * objects out as JSON.
 */
package com.weldefen.entonaltuner.data

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.weldefen.entonaltuner.model.Scale

class ScaleSerializer: JsonSerializer<Scale>() {
    override fun serialize(value: Scale, gen: JsonGenerator, serializers: SerializerProvider) {
        TODO("not implemented")
    }
}
