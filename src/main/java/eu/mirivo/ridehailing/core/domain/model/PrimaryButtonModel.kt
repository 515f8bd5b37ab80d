/*
 * Serializable description of a primary button; every field but the title is nullable, and
 * isEnabled is null unless set.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.ButtonUiType
import java.io.Serializable

data class PrimaryButtonModel(
    val title: String,
    val action: ChooseOnMapData.GeoSuggestionAction?,
    val uiType: ButtonUiType?,
    val analyticsEvent: String?,
    val isEnabled: Boolean? = null
) : Serializable
