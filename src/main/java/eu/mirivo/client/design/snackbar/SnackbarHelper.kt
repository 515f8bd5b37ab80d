/*
 * Declares the contract for showing, re-anchoring and dismissing design snackbars. Callers keep a
 * default anchor, can move snackbars to another anchor whether they are queued or already
 * displayed, and dismiss them by tag. A snackbar is shown either from loose text parts and
 * callbacks or from a prepared DesignSnackbarNotification. Both forms take a priority and an
 * optional tag.
 */
package eu.mirivo.client.design.snackbar

import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Anchor
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Origin
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateOnSameTagStrategy
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateSnackbarTagStrategy
import kotlinx.coroutines.flow.Flow

interface SnackbarHelper {

    fun setDefaultSnackbarAnchor(snackbarAnchor: Anchor?)

    fun getDefaultSnackbarAnchor(): Anchor?

    fun resetDefaultSnackbarAnchor()

    fun updateEnqueuedAnchor(anchor: Anchor?)

    fun updateDisplayedAnchor(anchor: Anchor?, withAnimation: Boolean)

    fun getDisplayedSnackbarAnchor(): Anchor?

    fun isSnackbarVisible(): Boolean

    fun dismiss(tag: String, animate: Boolean = true)

    /**
     * Each priority carries an ordered value: Low is 1, Medium is 2 and High is 3.
     */
    sealed class Priority(val value: Int) {
        object Low : Priority(1)
        object Medium : Priority(2)
        object High : Priority(3)

        // These constants repeat the values of the three priority objects.
        private companion object {
            @Deprecated("Consider using classes Low, Medium or High instead")
            const val LOW = 1

            @Deprecated("Consider using classes Low, Medium or High instead")
            const val MEDIUM = 2

            @Deprecated("Consider using classes Low, Medium or High instead")
            const val HIGH = 3
        }
    }

    /**
     * By default the snackbar has Medium priority, comes from the bottom, is not infinite, and can
     * be swiped to both the start and the end.
     */
    fun show(
        message: TextUiModel,
        tag: String? = null,
        title: TextUiModel? = null,
        actionText: TextUiModel? = null,
        action: (() -> Unit)? = null,
        dismissAction: ((isUserGesture: Boolean) -> Unit)? = null,
        secondaryActionText: TextUiModel? = null,
        secondaryAction: (() -> Unit)? = null,
        priority: Priority = Priority.Medium,
        origin: Origin = Origin.Bottom,
        isInfinite: Boolean = false,
        doOnDisplayed: (() -> Unit)? = null,
        doOnHidden: (() -> Unit)? = null,
        doOnUpdated: ((duration: Boolean) -> Unit)? = null,
        anchor: Anchor? = null,
        canSwipeTo: Set<DesignSnackbarNotification.Swipe> = setOf(DesignSnackbarNotification.Swipe.Start, DesignSnackbarNotification.Swipe.End),
        shouldDismissSource: Flow<Unit>? = null
    )

    /**
     * Here the tag strategy defaults to UpdateOnSameTagStrategy. The strategy receives the current
     * and the new tag and decides whether the snackbar is updated.
     */
    fun show(
        data: DesignSnackbarNotification,
        priority: Priority = Priority.Medium,
        tag: String? = null,
        tagStrategy: UpdateSnackbarTagStrategy = UpdateOnSameTagStrategy,
        doOnDisplayed: (() -> Unit)? = null,
        doOnHidden: (() -> Unit)? = null,
        doOnUpdated: ((Boolean) -> Unit)? = null
    )
}
