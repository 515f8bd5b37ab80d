/*
 * Two separate flags for the top and bottom safe-area insets.
 */
package eu.mirivo.client.backenddrivenuicore.domain.common

import java.io.Serializable

data class SafeAreaSpec(
    val insetTop: Boolean,
    val insetBottom: Boolean,
) : Serializable
