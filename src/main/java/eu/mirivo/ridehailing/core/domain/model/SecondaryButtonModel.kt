/*
 * Serializable description of a secondary button that triggers a geo-suggestion action; the
 * analytics event and enabled flag default to null.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.ButtonUiType
import java.io.Serializable

data class SecondaryButtonModel(
    val title: String,
    val action: ChooseOnMapData.GeoSuggestionAction,
    val uiType: ButtonUiType?,
    val analyticsEvent: String? = null,
    val isEnabled: Boolean? = null
) : Serializable
