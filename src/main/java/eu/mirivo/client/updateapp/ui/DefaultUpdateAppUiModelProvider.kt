/*
 * Builds the fallback update prompt from string resources: the app version is marked deprecated
 * and an immediate update is required.
 */
package eu.mirivo.client.updateapp.ui

import android.content.Context
import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import eu.mirivo.client.resources.R
import javax.inject.Inject

class DefaultUpdateAppUiModelProvider @Inject constructor(
    val context: Context,
) {

    /**
     * This is a getter, so every read creates a new model and looks up both strings again.
     */
    val defaultModel: UpdateAppUiModel
        get() = UpdateAppUiModel(
            title = context.getString(R.string.update_application_title),
            message = context.getString(R.string.app_version_is_deprecated),
            state = AppVersionStateInfo.State.DEPRECATED,
            isImmediateUpdateRequired = true,
        )
}
