/*
 * Parses text into a Gson JsonElement, turning any parse exception into a logged error on the
 * serialization logger and a null result instead of a throw.
 */
package ee.peldevel.client.core.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonParser

import eu.mirivo.client.utils.logger.Loggers

import javax.inject.Inject

class StringToJsonMapper @Inject constructor() {

    fun map(from: String): JsonElement? {
        return try {
            JsonParser.parseString(from)
        } catch (ex: Exception) {
            Loggers.Core.serialization.e(ex)
            null
        }
    }
}
