/*
 * A Gson model holding a support solution's type and payload. Because of the class-level
 * JsonAdapter, Gson parses it with the named deserializer rather than by reflection.
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.support.serializer.SupportFindSolutionDeserializer

@JsonAdapter(SupportFindSolutionDeserializer::class)
internal class SupportFindSolution(
    @SerializedName("type")
    private val type: SupportSolutionType,
    @SerializedName("payload")
    private val payload: SupportSolutionPayload
) : BaseSupportModel()
