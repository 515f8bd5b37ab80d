/*
 * Pairs the fixed content with the changing content state as one Serializable value.
 */
package eu.mirivo.client.carsharing.domain.model.liveactivity

import java.io.Serializable

data class LiveActivityStatus(
    val staticContent: LiveActivityStaticContent,
    val contentState: LiveActivityContentState,
) : Serializable
