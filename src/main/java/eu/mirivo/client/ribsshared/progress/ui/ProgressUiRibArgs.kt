/*
 * Serializable RIB arguments that hold the message string resource, which defaults to the loading
 * text.
 */
package eu.mirivo.client.ribsshared.progress.ui

import androidx.annotation.StringRes
import eu.mirivo.client.resources.R
import java.io.Serializable

data class ProgressUiRibArgs(
    @StringRes val message: Int = R.string.progress_dialog_loading,
): Serializable
