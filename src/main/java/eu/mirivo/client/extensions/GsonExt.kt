/*
 * Captures a reified generic type, such as List<String>, as a Gson Type.
 */
package eu.mirivo.client.extensions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> getType(): Type = object : TypeToken<T>() {}.type
