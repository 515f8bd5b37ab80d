/*
 * Counts start and stop calls so several owners can share one runner: the work begins on the first
 * start and ends only when every start has a matching stop. Both calls are checked to run on the
 * main thread, and the counter has no other synchronization.
 */
package eu.mirivo.client.core.base.monitor

import eu.mirivo.client.helper.Preconditions
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScopeOwner

/**
 * Base class for all runners that need to have tight coupling with an activity lifecycle.
 * Subclasses should extend and override [doStart] and [doStop]. Use `by Loggers`
 * for logging purposes
 */
abstract class Monitor : BaseScopeOwner() {

    private var monitorListeners = 0
    private val logger = Loggers.Monitors.logger

    /**
     * Start the runner. If there is no running instances up to now, also call [doStart]
     * Must be called from the main thread
     */
    fun start() {
        Preconditions.checkOnMainThread()
        // Example: start, start runs doStart once and leaves the count at 2. The first stop drops
        // it to 1 without doStop, and the second drops it to 0 and calls doStop.
        if (monitorListeners == 0) {
            doStart()
        }
        // The count rises only after doStart, so if doStart throws it stays 0 and the next start
        // calls doStart again.
        monitorListeners++
    }

    /**
     * Stop the runner. If this is the final instance running call [doStop] to start the stopping process.
     * Must be called from the main thread
     */
    fun stop() {
        Preconditions.checkOnMainThread()
        // An unmatched stop is logged, not thrown, and the count stays at 0, so it never goes
        // negative.
        if (monitorListeners == 0) {
            logger.e(IllegalStateException("$tag stop() called without a matching call to start()"))
            return
        }
        monitorListeners--
        if (monitorListeners == 0) {
            doStop()
        }
    }

    /**
     * Start the process needed for the runner to run
     */
    protected abstract fun doStart()

    /**
     * Stop the process.
     * Overriding classes should make sure that they call "super.doStop()" or else
     * the scope of the runner is not cancelled
     */
    protected open fun doStop() {
        cancelScope("$tag will stop")
    }
}
