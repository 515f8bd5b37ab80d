/*
 * Holds one action paired with a second action named onFailure.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

data class FailableAction(
    val action: Action,
    val onFailure: Action,
) : Action
