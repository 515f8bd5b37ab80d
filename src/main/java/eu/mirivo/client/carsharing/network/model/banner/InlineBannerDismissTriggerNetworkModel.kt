/*
 * Models the ways a user can dismiss an inline banner, with the subtype chosen by the JSON "type"
 * value.
 */
package eu.mirivo.client.carsharing.network.model.banner

import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The discriminator "close" maps to Close and "tap" maps to Tap. Each subtype is a stateless data
 * object, so it carries nothing beyond its tag.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class InlineBannerDismissTriggerNetworkModel {

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "close")
    data object Close : InlineBannerDismissTriggerNetworkModel()

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "tap")
    data object Tap : InlineBannerDismissTriggerNetworkModel()
}
