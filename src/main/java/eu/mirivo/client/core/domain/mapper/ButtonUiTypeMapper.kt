/*
 * Maps a nullable server button style string to a ButtonUiType and lets the caller choose the
 * fallback for null or unknown input.
 */
package eu.mirivo.client.core.domain.mapper

import dagger.Reusable
import eu.mirivo.client.core.domain.model.ButtonUiType
import javax.inject.Inject

@Reusable
class ButtonUiTypeMapper @Inject constructor() {

    fun map(
        from: String?,
        defaultStyle: ButtonUiType = ButtonUiType.PRIMARY,
    ): ButtonUiType {
        return when (from) {
            PRIMARY_BUTTON_STYLE -> ButtonUiType.PRIMARY
            TEXT_BUTTON_STYLE -> ButtonUiType.TEXT
            DANGER_BUTTON_STYLE -> ButtonUiType.DANGER
            SECONDARY_BUTTON_STYLE -> ButtonUiType.SECONDARY
            else -> defaultStyle
        }
    }

    /**
     * Public, unlike the keys in BoltButtonStyleMapper; matching in map is exact, so "Primary"
     * falls back to defaultStyle.
     */
    companion object {
        const val PRIMARY_BUTTON_STYLE = "primary"
        const val SECONDARY_BUTTON_STYLE = "secondary"
        const val DANGER_BUTTON_STYLE = "danger"
        const val TEXT_BUTTON_STYLE = "text"
    }
}
