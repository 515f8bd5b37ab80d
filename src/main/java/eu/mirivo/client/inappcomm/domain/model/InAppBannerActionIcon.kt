/*
 * Describes the icon a banner shows beside its action: either none or a chevron with an optional
 * color.
 */
package eu.mirivo.client.inappcomm.domain.model

import java.io.Serializable

sealed class InAppBannerActionIcon : Serializable {
    object None : InAppBannerActionIcon() {
        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = None
    }

    /**
     * As a data class, two chevrons with the same color compare equal.
     */
    data class Chevron(val color: Int? = null) : InAppBannerActionIcon()
}
