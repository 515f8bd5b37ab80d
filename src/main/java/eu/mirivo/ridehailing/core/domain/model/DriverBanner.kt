/*
 * Carries an optional HTML title and body, with an optional image, for a driver banner.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class DriverBanner(
    val titleHtml: String?,
    val bodyHtml: String?,
    val image: ImageDataModel?,
) : Serializable
