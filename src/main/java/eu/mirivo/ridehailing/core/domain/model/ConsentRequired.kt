/*
 * Serializable model of a consent prompt: HTML title and description, an icon URL, a button action
 * and an optional consent type.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.network.model.ErrorAction
import java.io.Serializable

data class ConsentRequired(
    val descriptionHtml: String,
    val iconUrl: String,
    val buttonAction: ErrorAction,
    val titleHtml: String,
    val consentType: ConsentType?,
) : Serializable
