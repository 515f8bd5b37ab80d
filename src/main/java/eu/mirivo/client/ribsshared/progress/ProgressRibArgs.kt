/*
 * Carries the message resource and the delay before the progress UI appears.
 */
package eu.mirivo.client.ribsshared.progress

import eu.mirivo.client.resources.R
import java.io.Serializable

data class ProgressRibArgs(
    val message: Int = R.string.progress_dialog_loading,
    val delayMillis: Long = 1000
) : Serializable
