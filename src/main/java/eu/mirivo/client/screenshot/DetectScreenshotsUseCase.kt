/*
 * Turns the activity lifecycle stream into a foreground flag and, while that flag is true, passes
 * on the signals of the injected screenshot strategy. inForegroundFlow maps, dedupes and debounces
 * the lifecycle events. execute switches to the strategy's flow on true and to an empty flow on
 * false, cancelling whatever ran before.
 */
package eu.mirivo.client.screenshot

import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.lifecycle.ActivityLifecycleEvent
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Detects screenshots when it's in the foreground. While another activity is in the foreground, the use case
 * does not detect screenshots, and it resumes the detection when it comes back into the foreground. Please note
 * that screenshots might be taken in the meantime, but this use case will not detect them.
 *
 * The use case uses a [Flow] to collect [ActivityLifecycleEvent] events and emit the detected screenshots.
 *
 * The use case derives the foreground state from [ActivityLifecycleEvent.isForegroundEvent]. A foreground event
 * signals when the screenshot detection could start, while any other event signals when the screenshot detection
 * should stop.
 *
 * @param coActivityEvents provides [ActivityLifecycleEvent] events
 * @param screenshotDetectionStrategy client should provide a screenshot file detection strategy. See [ScreenshotDetectionStrategy]
 */
public class DetectScreenshotsUseCase @Inject constructor(
    private val coActivityEvents: CoActivityEvents,
    internal val screenshotDetectionStrategy: ScreenshotDetectionStrategy
) : FlowUseCase<Unit> {

    /**
     * The use case waits for a foreground event, and starts the screenshot detection with
     * [screenshotDetectionStrategy]. Screenshot detection can happen until a non-foreground event happens, that
     * event indicates that the screenshot detection should stop until the next time it gets back to the foreground.
     *
     * @return a [Flow] that starts to emit a [Unit] every time, when a screenshot has been taken, and it can only
     * do that while in the foreground.
     */
    override fun execute(): Flow<Unit> {
        // transformLatest cancels the running emitAll whenever a new flag arrives. A false stops
        // the strategy's flow at once, and the next true starts a fresh collection of it.
        return inForegroundFlow()
            .transformLatest { inForeground ->
                emitAll(
                    if (inForeground) screenshotDetectionStrategy.screenshotDetectedFlow()
                    else emptyFlow()
                )
            }
    }

    private fun inForegroundFlow(): Flow<Boolean> {
        // distinctUntilChanged runs before debounce. Example: true at 0 ms, false at 1000 ms and
        // true at 1100 ms all pass the dedupe. Debounce drops the false because another value came
        // within 250 ms, and emits true at 1350 ms, so execute sees true twice and restarts
        // detection.
        return coActivityEvents.lifecycleFlow()
            .map { it.isForegroundEvent() }
            .distinctUntilChanged()
            .debounce(LIFECYCLE_EVENTS_DEBOUNCE_INTERVAL_MS)
    }

    /**
     * Holds the 250 ms quiet period a flag must last before execute reacts to it.
     */
    private companion object {
        /**
         * A debounce interval for lifecycle events.
         */
        private const val LIFECYCLE_EVENTS_DEBOUNCE_INTERVAL_MS: Long = 250L
    }
}
