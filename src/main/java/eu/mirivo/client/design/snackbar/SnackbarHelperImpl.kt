/*
 * Keeps a priority queue of design snackbars for one activity and shows at most one at a time.
 * Each show call wraps its notification and callbacks in a SnackbarInfo, which is then shown at
 * once, used to update the visible snackbar in place when the tag strategy allows, or queued by
 * priority and age. An attach-state listener on the shown view tells a real hide apart from a
 * detach during an update, then fires onHidden and posts the next queued item to the main looper
 * after 150 ms. Anchors resolve from the notification's own anchor, then the custom default, then
 * the fullscreen container. State is mutable and unlocked, so all calls must come from the main
 * thread that the handler posts on.
 */
package eu.mirivo.client.design.snackbar

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import eu.mirivo.client.design.R
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateSnackbarTagStrategy
import eu.mirivo.coroutines.base.BaseScope
import java.util.PriorityQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.LazyThreadSafetyMode

class SnackbarHelperImpl(
    private val activity: Activity,
    @IdRes private val fullscreenContainerId: Int
) : View.OnAttachStateChangeListener, SnackbarHelper {

    /**
     * Looked up on first use only. If the container id is not found this stays null, so every
     * fallback anchor below is null too.
     */
    private val defaultSnackbarAnchor by lazy(LazyThreadSafetyMode.NONE) {
        activity.findViewById<ViewGroup>(fullscreenContainerId)?.let { RootViewAnchor(it) }
    }

    /**
     * Holds at most one job per tag. An entry is removed by dismiss(tag), or when its snackbar
     * hides and no queued item has its tag.
     */
    private val dismissScope = BaseScope("SnackbarHelperDismissScope")
    private val dismissJobs = mutableMapOf<String, Job>()

    /**
     * The view is kept for the snackbar's whole life; in-place updates swap only info.
     */
    private class Snackbar(val view: DesignSnackbarView, var info: SnackbarInfo) {
        fun updateInfo(newInfo: SnackbarInfo) {
            info = newInfo
        }
    }

    private data class SnackbarInfo(
        val notification: DesignSnackbarNotification,
        val tag: String?,
        val priority: SnackbarHelper.Priority,
        val onDisplayed: (() -> Unit)?,
        val onUpdated: ((isDismissAndReappear: Boolean) -> Unit)?,
        val onHidden: (() -> Unit)?,
        val timestamp: Long = System.currentTimeMillis()
    ) : Comparable<SnackbarInfo> {

        /**
         * Higher priority value sorts first; for equal priority the earlier timestamp does. For
         * example, values 2 and 1 give 1 - 2 = -1, so the value-2 item comes first.
         */
        override fun compareTo(other: SnackbarInfo): Int {
            return if (priority == other.priority) {
                (timestamp - other.timestamp).toInt()
            } else {
                other.priority.value - priority.value
            }
        }
    }

    private var displayedSnackbar: Snackbar? = null
    private var customDefaultSnackbarAnchor: DesignSnackbarNotification.Anchor? = null
    private var anchorLayoutView: View? = null
    private val anchorLayoutListener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (top != oldTop || bottom != oldBottom) displayedSnackbar?.info?.let { updateDisplayedSnackbar(it, true) }
    }

    private val snackbarQueueHandler = Handler(Looper.getMainLooper())
    private val snackbarQueue = createSnackbarQueue()
    private val showSnackbarRunnable = Runnable {
        // Takes the head of the queue: highest priority, then oldest.
        snackbarQueue.poll()?.let(::showSnackbar)
    }

    override fun show(
        message: TextUiModel,
        tag: String?,
        title: TextUiModel?,
        actionText: TextUiModel?,
        action: (() -> Unit)?,
        dismissAction: ((isUserDismissed: Boolean) -> Unit)?,
        secondaryActionText: TextUiModel?,
        secondaryAction: (() -> Unit)?,
        priority: SnackbarHelper.Priority,
        origin: DesignSnackbarNotification.Origin,
        isInfinite: Boolean,
        doOnDisplayed: (() -> Unit)?,
        doOnHidden: (() -> Unit)?,
        doOnUpdated: ((isDismissAndReappear: Boolean) -> Unit)?,
        anchor: DesignSnackbarNotification.Anchor?,
        canSwipeTo: Set<DesignSnackbarNotification.Swipe>,
        shouldDismissSource: Flow<Unit>?
    ) {
        // Delegates with the default tag strategy from the interface.
        show(
            data = DesignSnackbarNotification(
                content = DesignSnackbarNotification.Content(
                    message = message,
                    title = title,
                    actionText = actionText,
                    action = action,
                    dismissAction = dismissAction,
                    secondaryActionText = secondaryActionText,
                    secondaryAction = secondaryAction
                ),
                displayOptions = DesignSnackbarNotification.DisplayOptions(
                    isInfinite = isInfinite,
                    origin = origin,
                    anchor = anchor,
                    canSwipeTo = canSwipeTo
                )
            ),
            priority = priority,
            tag = tag,
            doOnDisplayed = doOnDisplayed,
            doOnUpdated = doOnUpdated,
            doOnHidden = doOnHidden
        )

        // A dismiss signal needs a tag, because dismissal works by tag. It is wired whether this
        // call showed, updated or queued the snackbar.
        if (tag != null && shouldDismissSource != null) scheduleDismissOnSignal(tag, shouldDismissSource)
    }

    override fun show(
        data: DesignSnackbarNotification,
        priority: SnackbarHelper.Priority,
        tag: String?,
        tagStrategy: UpdateSnackbarTagStrategy,
        doOnDisplayed: (() -> Unit)?,
        doOnHidden: (() -> Unit)?,
        doOnUpdated: ((isDismissAndReappear: Boolean) -> Unit)?
    ) {
        val currentSnackbarInfo = SnackbarInfo(
            notification = data,
            tag = tag,
            priority = priority,
            onDisplayed = doOnDisplayed,
            onUpdated = doOnUpdated,
            onHidden = doOnHidden
        )
        val displayedSnackbar = this.displayedSnackbar
        when {
            // Shown at once only when nothing is displayed and nothing is waiting for the delayed
            // runnable.
            displayedSnackbar == null && snackbarQueue.isEmpty() -> showSnackbar(currentSnackbarInfo)
            // Nothing is displayed but items are queued, so the next show is already pending.
            // Queuing here lets priority order decide instead of jumping ahead.
            displayedSnackbar == null -> enqueueSnackbar(currentSnackbarInfo)
            tagStrategy.shouldUpdateSnackbar(displayedSnackbar.info.tag, tag) -> {
                updateDisplayedSnackbar(currentSnackbarInfo, false)
            }
            else -> enqueueSnackbar(currentSnackbarInfo)
        }
    }

    private fun scheduleDismissOnSignal(tag: String, shouldDismissSource: Flow<Unit>) {
        // If a job already exists for the tag, a later flow for the same tag is ignored.
        if (!dismissJobs.containsKey(tag)) {
            dismissJobs[tag] = dismissScope.launch {
                // Only the first emission counts; dismissal is without animation and also drops
                // this tag's entry from dismissJobs.
                shouldDismissSource.first()
                dismiss(tag, animate = false)
            }
        }
    }

    override fun updateDisplayedAnchor(anchor: DesignSnackbarNotification.Anchor?, withAnimation: Boolean) {
        val displayedSnackbar = displayedSnackbar ?: return
        // Ignored while the hide animation runs, so a leaving snackbar is not moved again.
        if (!displayedSnackbar.view.isHideAnimationInProgress()) {
            val newDisplayedAnchor = anchor ?: customDefaultSnackbarAnchor ?: defaultSnackbarAnchor
            val data = displayedSnackbar.info.notification.copy(
                displayOptions = displayedSnackbar.info.notification.displayOptions.copy(anchor = newDisplayedAnchor)
            ).updateDefaultAnchor()
            val newSnackbarInfo = displayedSnackbar.info.copy(notification = data)
            updateDisplayedSnackbar(newSnackbarInfo, withAnimation)
            if (newDisplayedAnchor != null && newDisplayedAnchor.trackLayoutChanges()) {
                // Moves the single layout listener to the tracking anchor.
                trackAnchorLayoutChanges(newDisplayedAnchor, newSnackbarInfo)
            }
        }
    }

    override fun updateEnqueuedAnchor(anchor: DesignSnackbarNotification.Anchor?) {
        // Data class copies keep each item's original timestamp, so queue order is unchanged after
        // the rebuild.
        snackbarQueue.toList().map {
            val newAnchor = anchor ?: customDefaultSnackbarAnchor ?: defaultSnackbarAnchor
            it.copy(
                notification = it.notification.copy(
                    displayOptions = it.notification.displayOptions.copy(anchor = newAnchor)
                ).updateDefaultAnchor()
            ).apply {
                // Queued items report false, since they are not on screen.
                onUpdated?.invoke(false)
            }
        }.also { queue ->
            snackbarQueue.clear()
            snackbarQueue.addAll(queue)
        }
    }

    override fun isSnackbarVisible(): Boolean {
        return displayedSnackbar != null
    }

    private fun enqueueSnackbar(content: SnackbarInfo) {
        snackbarQueue.add(content)
        val snackbar = displayedSnackbar ?: return
        // An infinite snackbar would never leave by itself. It is put back in the queue with its
        // old timestamp and dismissed, so after the detach the head is chosen by priority, then
        // age.
        if (snackbar.info?.notification?.displayOptions?.isInfinite == true) {
            snackbarQueue.add(snackbar.info)
            dismissDisplayedSnackbar()
        }
    }

    private fun showSnackbar(info: SnackbarInfo) {
        // Stops a pending delayed show from putting a second snackbar on top of this one.
        snackbarQueueHandler.removeCallbacks(showSnackbarRunnable)
        val data = info.notification.updateDefaultAnchor()
        val snackbarView = DesignSnackbarView.show(activity, data, info.onHidden)
        // The listener must be attached before the view can detach, or the hide would never clear
        // displayedSnackbar.
        snackbarView.addOnAttachStateChangeListener(this)
        info.onDisplayed?.invoke()
        val newSnackbar = Snackbar(snackbarView, info)
        info.notification.displayOptions.anchor?.let {
            if (it.trackLayoutChanges()) {
                trackAnchorLayoutChanges(it, info)
            }
        }
        this.displayedSnackbar = newSnackbar
    }

    private fun updateDisplayedSnackbar(info: SnackbarInfo, animatePosition: Boolean) {
        displayedSnackbar?.let { snackbar ->
            val data = info.notification.updateDefaultAnchor()
            // Marks the view as updating, so a detach caused by update is not taken as a hide in
            // onViewDetachedFromWindow.
            snackbar.view.setTag(R.id.snackbar_updating, true)
            snackbar.updateInfo(info)
            snackbar.view.update(data, info.onHidden, animatePosition)
            snackbar.view.setTag(R.id.snackbar_updating, false)
            // Reports true for every in-place update, including anchor changes.
            info.onUpdated?.invoke(true)
        }
    }

    private fun trackAnchorLayoutChanges(anchor: DesignSnackbarNotification.Anchor, info: SnackbarInfo) {
        // When the anchor's top or bottom moves, the displayed snackbar is redrawn from its
        // current info with animation.
        stopTrackingAnchorLayout()
        anchorLayoutView = anchor.view?.also { it.addOnLayoutChangeListener(anchorLayoutListener) }
    }

    private fun stopTrackingAnchorLayout() {
        anchorLayoutView?.removeOnLayoutChangeListener(anchorLayoutListener)
        anchorLayoutView = null
    }

    override fun dismiss(tag: String, animate: Boolean) {
        removeDismissJob(tag)
        dismissInternal(tag, animate)
    }

    private fun removeDismissJob(tag: String) {
        if (dismissJobs.containsKey(tag)) {
            dismissJobs[tag]?.cancel()
            dismissJobs.remove(tag)
        }
    }

    private fun dismissInternal(tag: String, animate: Boolean) {
        // Only the displayed snackbar is dismissed when its tag matches; queued items with the
        // same tag stay queued in that case.
        if (displayedSnackbar?.info?.tag == tag) {
            dismissDisplayedSnackbar(animate)
        } else {
            // Removes every queued item with this tag, not just the first.
            snackbarQueue.removeAll { it.tag == tag }
        }
    }

    private fun dismissDisplayedSnackbar(animate: Boolean = true) {
        displayedSnackbar?.view?.dismiss(animate)
    }

    override fun onViewAttachedToWindow(v: View) {
        // no-op
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Treated as dismissed when nothing is displayed, since a missing view gives true.
        val snackbarIsDismissed = (displayedSnackbar?.view?.isDismissed()) ?: true
        val isUpdating = (v.getTag(R.id.snackbar_updating) == true)
            || (v.getTag(R.id.snackbar_anchor_transferring) == true)
        val isDisplayedSnackbar = displayedSnackbar?.view === v
        // A hide is the shown view detaching outside an update or anchor transfer, or any detach
        // once the shown view is marked dismissed. Example: the shown view detaches during update,
        // so isUpdating is true and nothing is cleared.
        if ((isDisplayedSnackbar && !isUpdating) || snackbarIsDismissed) {
            displayedSnackbar?.info?.onHidden?.invoke()
            displayedSnackbar?.info?.tag?.let { tag ->
                if (snackbarQueue.none { it.tag == tag }) removeDismissJob(tag)
            }
            stopTrackingAnchorLayout()
            displayedSnackbar = null
            if (snackbarQueue.isNotEmpty()) {
                // The next snackbar appears 150 ms after the old one is gone; a new show in
                // between cancels this.
                snackbarQueueHandler.postDelayed(showSnackbarRunnable, 150)
            }
        }
    }

    /**
     * With no anchor, the origin is forced to Bottom and the custom or fullscreen default is used.
     * A given anchor keeps its own origin.
     */
    private fun DesignSnackbarNotification.updateDefaultAnchor(): DesignSnackbarNotification {
        return if (displayOptions.anchor == null) {
            copy(
                displayOptions = displayOptions.copy(
                    origin = DesignSnackbarNotification.Origin.Bottom,
                    anchor = customDefaultSnackbarAnchor ?: defaultSnackbarAnchor
                )
            )
        } else {
            this
        }
    }

    /**
     * Same ordering as SnackbarInfo.compareTo: higher priority value first, then earlier
     * timestamp. DEFAULT_CAPACITY is only the starting size.
     */
    private fun createSnackbarQueue(): PriorityQueue<SnackbarInfo> {
        // Higher priority first, then older snackbars first
        return PriorityQueue<SnackbarInfo>(DEFAULT_CAPACITY) { first, second ->
            val compare = second.priority.value.compareTo(first.priority.value)
            if (compare == 0) first.timestamp.compareTo(second.timestamp) else compare
        }
    }

    override fun resetDefaultSnackbarAnchor() {
        // Later fallbacks go back to the fullscreen container anchor.
        setDefaultSnackbarAnchor(null)
    }

    override fun setDefaultSnackbarAnchor(snackbarAnchor: DesignSnackbarNotification.Anchor?) {
        // Affects only snackbars resolved later; shown and queued ones keep their anchor until
        // updated.
        customDefaultSnackbarAnchor = snackbarAnchor
    }

    override fun getDefaultSnackbarAnchor(): DesignSnackbarNotification.Anchor? {
        // Returns only the custom anchor, never the fullscreen fallback.
        return customDefaultSnackbarAnchor
    }

    override fun getDisplayedSnackbarAnchor(): DesignSnackbarNotification.Anchor? {
        // Null when nothing is shown.
        return displayedSnackbar?.info?.notification?.displayOptions?.anchor
    }

    companion object {
        private const val DEFAULT_CAPACITY = 10
    }
}
