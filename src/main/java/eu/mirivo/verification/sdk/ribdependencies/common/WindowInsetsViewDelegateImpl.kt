/*
 * Installs an insets listener on a view that turns system window insets into padding. If
 * NavigationBarController reports that transparent navigation is supported, a custom listener pads
 * left and right with the system insets and sets top and bottom according to an InsetBehaviour.
 * Otherwise a FitsSystemWindowInsetsListener is used. The custom listener passes the insets back
 * unchanged.
 */
package eu.mirivo.verification.sdk.ribdependencies.common

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import eu.mirivo.client.commondeps.ui.InsetBehaviour
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.helper.view.FitsSystemWindowInsetsListener
import javax.inject.Inject

class WindowInsetsViewDelegateImpl @Inject constructor(
    private val navigationBarController: NavigationBarController,
) : WindowInsetsViewDelegate {
    @Deprecated("use Inset Behaviour instead of this")
    override fun configureWindowsInsets(view: View, insetBottom: Boolean, insetTop: Boolean) {
        // The booleans map to behaviours: true gives Usual and false gives AlwaysZero.
        configureBehaviourWindowsInsets(
            view,
            if (insetBottom) InsetBehaviour.Usual else InsetBehaviour.AlwaysZero,
            if (insetTop) InsetBehaviour.Usual else InsetBehaviour.AlwaysZero,
        )
    }

    override fun configureBehaviourWindowsInsets(
        view: View,
        bottomInsetBehaviour: InsetBehaviour,
        topInsetBehaviour: InsetBehaviour,
    ) {
        // ViewCompat keeps one listener per view, so calling this again replaces the listener set
        // earlier.
        if (navigationBarController.isTransparentNavigationSupported) {
            ViewCompat.setOnApplyWindowInsetsListener(view, createNavOverlayInsetsListener(bottomInsetBehaviour, topInsetBehaviour))
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, FitsSystemWindowInsetsListener())
        }
    }

    private fun createNavOverlayInsetsListener(bottomInsetBehaviour: InsetBehaviour, topInsetBehaviour: InsetBehaviour) =
        OnApplyWindowInsetsListener { v, insets ->
            val topInset = insets.getTopInsetValue(v, topInsetBehaviour)
            val bottomInset = insets.getBottomInsetValue(v, bottomInsetBehaviour)

            // Left and right always follow the system insets. Only top and bottom obey the
            // behaviours.
            v.updatePadding(
                left = insets.systemWindowInsetLeft,
                top = topInset,
                right = insets.systemWindowInsetRight,
                bottom = bottomInset
            )

            insets
        }

    /**
     * With a system top inset of 63 and a view paddingTop of 10, AlwaysZero gives 0, Usual gives
     * 63 and Ignore gives 10, which keeps the current padding.
     */
    private fun WindowInsetsCompat.getTopInsetValue(view: View, behaviour: InsetBehaviour) = when (behaviour) {
        InsetBehaviour.AlwaysZero -> 0
        InsetBehaviour.Usual -> systemWindowInsetTop
        InsetBehaviour.Ignore -> view.paddingTop
    }

    /**
     * Same rules as the top side, using the system bottom inset and paddingBottom.
     */
    private fun WindowInsetsCompat.getBottomInsetValue(view: View, behaviour: InsetBehaviour) = when (behaviour) {
        InsetBehaviour.AlwaysZero -> 0
        InsetBehaviour.Usual -> systemWindowInsetBottom
        InsetBehaviour.Ignore -> view.paddingBottom
    }
}
