/*
 * Input for the full-screen error screen: the error content is required, while the close-button
 * mode and analytics screen are optional and default to null.
 */
package eu.mirivo.client.ribsshared.error.fullscreen

import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import java.io.Serializable

data class FullScreenErrorRibArgs(
    val errorContent: ErrorMessageModel,
    val topCloseBtnMode: DesignToolbarView.HomeButtonViewMode? = null,
    val analyticsScreen: AnalyticsScreen? = null,
) : Serializable
