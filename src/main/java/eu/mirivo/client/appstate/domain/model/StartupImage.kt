/*
 * The image to show on the next app start, by its url.
 */
package eu.mirivo.client.appstate.domain.model

import java.io.Serializable

data class StartupImage(
    val url: String,
) : Serializable
