/*
 * Names the kind of haptic feedback the backend asks for, selected by the JSON "type" field. No
 * kind carries any data, so every subtype is a data object annotated with
 * ConsistentKotlinObjectSerialization.
 */
package eu.mirivo.client.rentals.common.data.network.model

import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.serialization.HierarchySerialization.Subtype

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
sealed interface HapticFeedbackNetworkModel {

    /**
     * Marked as the fallback subtype, so any discriminator other than success, failure, light or
     * medium resolves to Unknown.
     */
    @Subtype(
        typeDiscriminator = "unknown",
        isFallback = true,
    )
    @ConsistentKotlinObjectSerialization
    data object Unknown : HapticFeedbackNetworkModel

    @Subtype(
        typeDiscriminator = "success",
    )
    @ConsistentKotlinObjectSerialization
    data object Success : HapticFeedbackNetworkModel

    @Subtype(
        typeDiscriminator = "failure",
    )
    @ConsistentKotlinObjectSerialization
    data object Failure : HapticFeedbackNetworkModel

    @Subtype(
        typeDiscriminator = "light",
    )
    @ConsistentKotlinObjectSerialization
    data object Light : HapticFeedbackNetworkModel

    @Subtype(
        typeDiscriminator = "medium",
    )
    @ConsistentKotlinObjectSerialization
    data object Medium : HapticFeedbackNetworkModel
}
