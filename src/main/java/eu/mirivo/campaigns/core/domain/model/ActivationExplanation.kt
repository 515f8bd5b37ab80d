/*
 * Holds an optional image and a required explanation text.
 */
package eu.mirivo.campaigns.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class ActivationExplanation(val image: ImageDataModel?, val explanation: String) : Serializable
