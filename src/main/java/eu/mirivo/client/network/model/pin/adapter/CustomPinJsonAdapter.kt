/*
 * Reads a sealed pin type (PinData.Pin, the SDK's PinConfig) as the subclass the JSON describes:
 * a pin carrying a single "image" is the subclass that declares an "image" field; any other pin
 * (circle, stick and loading animation) is the other subclass.
 */
package eu.mirivo.client.network.model.pin.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

class CustomPinJsonAdapter : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        if (!json.isJsonObject) return null
        val sealedType = typeOfT as? Class<*> ?: throw JsonParseException("Unsupported pin type $typeOfT")
        val subclasses = sealedType.declaredClasses.filter { sealedType.isAssignableFrom(it) && it != sealedType }
        val hasImage = json.asJsonObject.has(IMAGE)
        val subclass = subclasses.firstOrNull { it.declaresImage() == hasImage }
            ?: throw JsonParseException("No pin of ${sealedType.name} fits $json")
        return context.deserialize(json, subclass)
    }

    private fun Class<*>.declaresImage(): Boolean =
        declaredFields.any { it.getAnnotation(SerializedName::class.java)?.value == IMAGE }

    private companion object {
        const val IMAGE = "image"
    }
}
