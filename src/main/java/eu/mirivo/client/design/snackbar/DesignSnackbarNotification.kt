/*
 * Describes one snackbar as its content plus display options, and defines the Anchor contract a
 * host uses to place the snackbar view. An Anchor adds the snackbar to its parent and removes it
 * again, and it supplies the vertical translations for the hidden and shown states. The shown
 * translation is derived from a hidden translation passed in, so the hidden one must be computed
 * first.
 */
package eu.mirivo.client.design.snackbar

import android.view.View
import android.view.ViewGroup
import eu.mirivo.client.design.model.TextUiModel

data class DesignSnackbarNotification(
    val content: Content,
    val displayOptions: DisplayOptions = DisplayOptions()
) {
    data class Content(
        val message: TextUiModel,
        val title: TextUiModel? = null,
        val actionText: TextUiModel? = null,
        val action: (() -> Unit)? = null,
        val dismissAction: ((forced: Boolean) -> Unit)? = null,
        val secondaryActionText: TextUiModel? = null,
        val secondaryAction: (() -> Unit)? = null
    )

    data class DisplayOptions(
        val isInfinite: Boolean = false,
        val origin: Origin = Origin.Top,
        val anchor: Anchor? = null,
        val canSwipeTo: Set<Swipe> = setOf(Swipe.Start, Swipe.End),
        val isLockSwipeEnabled: Boolean = false
    )

    enum class Origin {
        Top,
        Bottom
    }

    sealed class Swipe {
        object Start : Swipe()
        object End : Swipe()
        object Top : Swipe()
        object Bottom: Swipe()
    }

    interface Anchor {
        val anchorParent: ViewGroup?

        val view: View? get() = null

        fun attachSnackbar(snackbar: DesignSnackbarView)

        fun detachSnackbar(snackbar: DesignSnackbarView)

        fun hasAnchorParent(): Boolean

        fun getYTranslationForHiddenPosition(
            origin: Origin,
            snackbarHeight: Int,
            snackbarTop: Int,
            systemInsetBottom: Int,
            systemInsetTop: Int
        ): Float

        fun getYTranslationForShownPosition(
            origin: Origin,
            hiddenTranslationY: Float,
            snackbarTop: Int,
            snackbarHeight: Int,
            systemInsetBottom: Int,
            systemInsetTop: Int
        ): Float

        /**
         * Defaults to false unless an implementation overrides it.
         */
        fun trackLayoutChanges(): Boolean = false
    }
}
