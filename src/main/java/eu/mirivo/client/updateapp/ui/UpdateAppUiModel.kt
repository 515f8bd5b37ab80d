/*
 * Holds the update prompt's title, message, version state and whether the update must be
 * immediate, and implements Serializable.
 */
package eu.mirivo.client.updateapp.ui

import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import java.io.Serializable

class UpdateAppUiModel(
    val title: String,
    val message: String,
    val state: AppVersionStateInfo.State,
    val isImmediateUpdateRequired: Boolean,
) : Serializable
