/*
 * Wraps one Firebase Performance custom trace named at construction. The constructor's attributes
 * and metrics are copied onto the trace in start() just before timing begins. stop() ends the
 * trace at most once. Every public method synchronizes on the instance, so the stop flag and the
 * trace are guarded by one lock.
 */
package eu.mirivo.performance.tracing

import com.google.firebase.perf.FirebasePerformance

abstract class BasePerformanceTrace(
    private val name: String,
    private val attributes: Map<String, String> = emptyMap(),
    private val metrics: Map<String, Long> = emptyMap()
) {

    /**
     * Each instance creates its own trace from the shared, lazily obtained FirebasePerformance
     * instance.
     */
    private val trace = firebase.newTrace(name)

    private var isStopped = false

    @Synchronized
    fun start() {
        attributes.forEach {
            trace.putAttribute(it.key, it.value)
        }
        metrics.forEach {
            trace.putMetric(it.key, it.value)
        }
        trace.start()
        log("$name trace started")
    }

    @Synchronized
    @JvmOverloads
    fun stop(doIfNotStopped: (() -> Unit)? = null) {
        // Repeat calls return before the callback, so doIfNotStopped runs only on the first stop.
        // It runs before trace.stop(), so any attribute it puts is recorded on the trace before
        // the trace ends.
        if (isStopped) {
            return
        }
        isStopped = true
        doIfNotStopped?.invoke()
        trace.stop()
        log("$name trace stopped")
    }

    @Synchronized
    fun putAttribute(key: String, value: String) {
        trace.putAttribute(key, value)
    }

    @Synchronized
    fun putMetric(key: String, value: Long) {
        trace.putMetric(key, value)
    }

    // Logging is disabled
    private fun log(@Suppress("UNUSED_PARAMETER") message: String) {
    }

    private companion object {

        const val ENABLE_LOGS = false

        val firebase by lazy { FirebasePerformance.getInstance() }
    }
}
