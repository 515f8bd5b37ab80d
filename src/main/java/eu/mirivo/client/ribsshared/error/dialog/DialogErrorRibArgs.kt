package eu.mirivo.client.ribsshared.error.dialog

import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import java.io.Serializable

/**
 * What the dialog error RIB shows: the error [message], and the analytics screen it counts as.
 */
data class DialogErrorRibArgs(
    val message: ErrorMessageModel,
    val analyticsScreen: AnalyticsScreen? = null,
) : Serializable
