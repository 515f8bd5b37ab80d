/*
 * Serializable value with a required image, title and text; data class equality compares all
 * three.
 */
package ee.peldevel.client.core.entities.rentals.subscriptions

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class RentalsNoSubscriptionsPromo(
    val image: ImageDataModel,
    val title: String,
    val text: String
) : Serializable
