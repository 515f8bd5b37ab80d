/*
 * Reads a step's navigation button as a text or an icon button according to its "type"; other
 * values fail the parse.
 */
package eu.mirivo.verification.core.network.adapter

import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel.NavigationButton

class VerificationNavigationButtonAdapter : TypeDiscriminatedAdapter<NavigationButton>(
    mapOf(
        "text" to NavigationButton.Text::class.java,
        "icon" to NavigationButton.Icon::class.java,
    )
)
