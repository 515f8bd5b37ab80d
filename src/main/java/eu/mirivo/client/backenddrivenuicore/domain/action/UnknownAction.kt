/*
 * An action whose type no mapper knows; performing it does nothing.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

data class UnknownAction(
    val type: String,
) : Action
