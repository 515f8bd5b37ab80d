/*
 * Wraps a list of actions as one Action, and the list may be empty.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

data class ParallelAction(
    val actions: List<Action>,
) : Action
