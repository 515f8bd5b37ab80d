/*
 * Maps a server-sent button style string to a BoltButtonStyle by matching fixed lowercase keys
 * exactly.
 */
package eu.mirivo.client.core.domain.mapper

import dagger.Reusable
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import javax.inject.Inject

@Reusable
class BoltButtonStyleMapper @Inject constructor() {

    fun map(from: String): BoltButtonStyle {
        // Matching is case-sensitive, so "Primary" or any unknown key falls to the else branch and
        // yields Secondary; unknown styles never throw.
        return when (from) {
            PRIMARY_BUTTON_STYLE -> BoltButtonStyle.Primary
            WARNING_BUTTON_STYLE -> BoltButtonStyle.Warning
            DANGER_BUTTON_STYLE -> BoltButtonStyle.DangerPrimary
            SECONDARY_BUTTON_STYLE -> BoltButtonStyle.Secondary
            TERTIARY_BUTTON_STYLE -> BoltButtonStyle.Tertiary
            else -> BoltButtonStyle.Secondary
        }
    }

    /**
     * These keys are private; ButtonUiTypeMapper keeps its own public set, which has "text"
     * instead of "warning" and "tertiary".
     */
    private companion object {
        @Deprecated("Deprecated")
        const val PRIMARY_BUTTON_STYLE = "primary"
        @Deprecated("Deprecated")
        const val WARNING_BUTTON_STYLE = "warning"
        @Deprecated("Deprecated")
        const val DANGER_BUTTON_STYLE = "danger"
        @Deprecated("Deprecated")
        const val SECONDARY_BUTTON_STYLE = "secondary"
        @Deprecated("Deprecated")
        const val TERTIARY_BUTTON_STYLE = "tertiary"
    }
}
