/*
 * Times one HTTP request with a Firebase network metric, from construction until the first outcome
 * is reported. onSuccess and onFailure each set the response code and attach the trimmed path, the
 * response code and a success flag, then stop the metric. onFailure also attaches the failure
 * reason. The two methods share one stop flag, so only the first outcome reported is recorded.
 */
package eu.mirivo.performance.tracing

import com.google.firebase.perf.FirebasePerformance
import kotlin.math.min

class HttpPerformanceMetric(
    url: String,
    private val encodedPath: String,
    method: String
) {

    /**
     * Because start() runs in init, the measured interval begins when the object is built.
     */
    private val metric = firebase.newHttpMetric(url, method)

    private var isStopped: Boolean = false

    init {
        metric.start()
    }

    fun onSuccess(
        httpResponseCode: Int = DEFAULT_SUCCESS_CODE,
        boltResponseCode: Int? = null
    ) {
        // Once either outcome has closed the metric, later calls to onSuccess or onFailure do
        // nothing.
        if (isStopped) return
        isStopped = true

        metric.setHttpResponseCode(httpResponseCode)
        metric.putAttribute(PATH_ATTR, encodedPath.trimAttrStart())
        // If boltResponseCode is null, the attribute is the text "Unknown" rather than left unset.
        metric.putAttribute(RESPONSE_CODE_ATTR, boltResponseCode?.toString() ?: "Unknown")
        metric.putAttribute(SUCCESS_ATTR, "true")
        metric.stop()
    }

    fun onFailure(
        httpResponseCode: Int = DEFAULT_FAILURE_CODE,
        boltResponseCode: Int? = null,
        reason: Throwable
    ) {
        if (isStopped) return
        isStopped = true

        metric.setHttpResponseCode(httpResponseCode)
        metric.putAttribute(PATH_ATTR, encodedPath.trimAttrStart())
        metric.putAttribute(RESPONSE_CODE_ATTR, boltResponseCode?.toString() ?: "Unknown")
        metric.putAttribute(FAILURE_REASON_ATTR, reason.toString().trimAttrEnd())
        metric.putAttribute(SUCCESS_ATTR, "false")
        metric.stop()
    }

    /**
     * Keeps the last MAX_ATTR_LENGTH characters. A 130-character path gives maxStart 30, so
     * indices 30 to 129 remain. A 60-character path gives maxStart 0 and is kept whole.
     */
    private fun String.trimAttrStart(): String {
        val maxStart = (length - MAX_ATTR_LENGTH)
            .coerceAtLeast(0)
        val maxEnd = length
        return substring(maxStart until maxEnd)
    }

    /**
     * Keeps the first MAX_ATTR_LENGTH characters. A 250-character reason is cut to indices 0 to
     * 99, and shorter text passes through unchanged.
     */
    private fun String.trimAttrEnd(): String {
        val maxStart = 0
        val maxEnd = min(length, MAX_ATTR_LENGTH)
        return substring(maxStart until maxEnd)
    }

    private companion object {
        private const val MAX_ATTR_LENGTH = 100
        private const val PATH_ATTR = "encoded_path"
        private const val RESPONSE_CODE_ATTR = "bolt_response_code"
        private const val FAILURE_REASON_ATTR = "failure_reason"
        private const val SUCCESS_ATTR = "successful"

        private const val DEFAULT_FAILURE_CODE = 1
        private const val DEFAULT_SUCCESS_CODE = 200

        private val firebase by lazy { FirebasePerformance.getInstance() }
    }
}
