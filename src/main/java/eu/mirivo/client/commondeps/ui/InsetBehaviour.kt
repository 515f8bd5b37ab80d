/*
 * Closed set of per-edge inset strategies for
 * WindowInsetsViewDelegate.configureBehaviourWindowsInsets, where Usual is the default for both
 * edges.
 */
package eu.mirivo.client.commondeps.ui

sealed interface InsetBehaviour {
/**
 * Regular inset handling.
 */
data object Usual : InsetBehaviour

/**
 * As it's seen from name, zero margins are set for insets.
 */
data object AlwaysZero : InsetBehaviour

/**
 * Do nothing with view insets
 */
data object Ignore : InsetBehaviour

}
