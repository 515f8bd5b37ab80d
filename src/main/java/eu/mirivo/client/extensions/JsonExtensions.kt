/*
 * Reads typed values from a Gson JsonObject by key; getStringOrNull checks that the key is
 * present and returns null when it is missing, and getArrayOrNull and getObjectOrNull also return
 * null for an explicit JSON null.
 */
package eu.mirivo.client.extensions

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun JsonObject.getString(key: String): String =
    get(key).asString

fun JsonObject.getStringOrNull(key: String): String? =
    if (has(key)) get(key).asString else null

fun JsonObject.getInt(key: String): Int =
    get(key).asInt

fun JsonObject.getBoolean(key: String): Boolean =
    get(key).asBoolean

fun JsonObject.getObject(key: String): JsonObject =
    get(key).asJsonObject

fun JsonObject.getArrayOrNull(key: String): JsonArray? =
    get(key)?.takeUnless { it.isJsonNull }?.asJsonArray

fun JsonObject.getObjectOrNull(key: String): JsonObject? =
    get(key)?.takeUnless { it.isJsonNull }?.asJsonObject
