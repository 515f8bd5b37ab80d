/*
 * Applies window insets to a view, with a separate behaviour for the top and bottom edges.
 */
package eu.mirivo.client.commondeps.ui

import android.view.View

interface WindowInsetsViewDelegate {
/**
 * Configure behaviour window insets.
 *
 * @param bottomInsetBehaviour The behaviour of the bottom inset
 * @param topInsetBehaviour The behaviour of the top inset
 * @see InsetBehaviour
 */
fun configureBehaviourWindowsInsets(
    view: View,
    bottomInsetBehaviour: InsetBehaviour = InsetBehaviour.Usual,
    topInsetBehaviour: InsetBehaviour = InsetBehaviour.Usual,
)

/**
 * Boolean flags give only on or off per edge, both defaulting to true; the behaviour-based variant
 * also offers AlwaysZero and Ignore.
 */
@Deprecated("use Inset Behaviour instead of this")
fun configureWindowsInsets(
    view: View,
    insetBottom: Boolean = true,
    insetTop: Boolean = true,
)
}
