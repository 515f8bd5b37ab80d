/*
 * Four Double insets, with leading and trailing sides instead of left and right.
 */
package eu.mirivo.client.backenddrivenuicore.domain.common

import java.io.Serializable

data class Padding(
    val top: Double,
    val bottom: Double,
    val leading: Double,
    val trailing: Double,
) : Serializable
