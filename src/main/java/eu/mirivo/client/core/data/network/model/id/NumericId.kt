/*
 * An id the backend sends either as a JSON number or as a string. value keeps its text and type
 * how it came, so NumericIdSerializer writes it back in the same form.
 */
package eu.mirivo.client.core.data.network.model.id

import com.google.gson.annotations.JsonAdapter
import eu.mirivo.client.core.data.network.serializer.NumericIdSerializer
import java.io.Serializable

@JsonAdapter(NumericIdSerializer::class)
data class NumericId(
    val value: String,
    val type: Type,
) : Serializable {

    enum class Type {
        NUMERIC,
        STRING,
    }
}
