/*
 * Reads error details from a Throwable only when it is a TaxifyException with a response; any
 * other throwable or missing field yields null.
 */
package eu.mirivo.client.network.util

import com.google.gson.Gson
import eu.mirivo.client.network.exceptions.TaxifyException

inline fun <reified T> Throwable.convertErrorDataFromJson(gson: Gson): T? =
    (this as? TaxifyException)?.response?.errorData?.let {
        gson.fromJson(it, T::class.java)
    }

fun Throwable.serverResponseCode(): Int? =
    (this as? TaxifyException)?.response?.responseCode
