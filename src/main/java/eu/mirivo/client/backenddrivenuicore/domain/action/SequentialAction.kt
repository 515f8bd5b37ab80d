/*
 * Chains exactly two actions, so longer chains nest SequentialAction inside first or second.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

data class SequentialAction(
    val first: Action,
    val second: Action,
) : Action
