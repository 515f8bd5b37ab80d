/*
 * Arguments passed when building the update-app screen. A null model selects the default.
 */
package eu.mirivo.client.updateapp.rib

import eu.mirivo.client.updateapp.ui.UpdateAppUiModel
import java.io.Serializable

data class UpdateAppRibArgs(
    val uiModel: UpdateAppUiModel? = null,
) : Serializable
