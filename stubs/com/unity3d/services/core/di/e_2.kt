// Stand-in for Unity services' shared lambda class: kinds 17 to 21 give the descriptors of the JSON element kinds.
package com.unity3d.services.core.di

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.mapSerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
class e_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        17 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)
        // Class kind here; kotlinx.serialization gives JsonNull enum kind.
        18 -> buildClassSerialDescriptor("kotlinx.serialization.json.JsonNull")
        19 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        20 -> SerialDescriptor("kotlinx.serialization.json.JsonObject", mapSerialDescriptor(
            PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonObject.key", PrimitiveKind.STRING), element()))
        21 -> SerialDescriptor("kotlinx.serialization.json.JsonArray", listSerialDescriptor(element()))
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    /**
     * Empty class descriptor, unlike kotlinx.serialization's sealed polymorphic JsonElement
     * descriptor.
     */
    private fun element() = buildClassSerialDescriptor("kotlinx.serialization.json.JsonElement")
}
