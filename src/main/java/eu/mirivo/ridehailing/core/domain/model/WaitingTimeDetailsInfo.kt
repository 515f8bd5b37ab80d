/*
 * Bundles HTML title and description with the action for waiting-time details.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

data class WaitingTimeDetailsInfo(
    val titleHtml: String,
    val descriptionHtml: String,
    val action: WaitingTimeDetailsAction
) : Serializable
