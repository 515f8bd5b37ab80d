/*
 * Pairs parsed response metadata with the unparsed error_data object, which is null when the
 * response had none.
 */
package eu.mirivo.client.core.base.util

import com.google.gson.JsonObject
import eu.mirivo.client.network.model.ResponseInfo

data class ResponseWithRawErrorData(
    val errorData: JsonObject?,
    val responseInfo: ResponseInfo
)
