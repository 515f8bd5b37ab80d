/*
 * Pairs an action with a recovery action, and the pair is itself one Action.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

data class RecoverableAction(
    val action: Action,
    val recovery: Action,
) : Action
