/*
 * Carries the title, description and optional action of an audio recording bottom sheet,
 * serializable with its nested type.
 */
package eu.mirivo.rhsafety.core.domain.model

import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.client.core.domain.model.RemoteAction
import java.io.Serializable

data class AudioRecordingBottomSheetData(
    val title: String,
    val description: String,
    val action: Action?
) : Serializable {

    /**
     * Pairs a button with an optional remote action; a null outer action leaves the sheet without
     * one.
     */
    data class Action(
        val buttonDataModel: ButtonDataModel,
        val remoteAction: RemoteAction?
    ) : Serializable

}
