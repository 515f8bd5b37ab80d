/*
 * Outcome of completing a failed challenge, as a sealed type whose subtype is chosen by the JSON
 * type field.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface CompleteFailedChallengeNetworkModel {
    /**
     * A type of cancelled maps to this object, which carries no data.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "cancelled")
    data object Cancelled : CompleteFailedChallengeNetworkModel

    /**
     * A type of modal yields this case, with the modal parameters read from the modal key.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "modal")
    data class Modal(
        @SerializedName("modal")
        val modal: DynamicModalParamsResponse
    ) : CompleteFailedChallengeNetworkModel
}
