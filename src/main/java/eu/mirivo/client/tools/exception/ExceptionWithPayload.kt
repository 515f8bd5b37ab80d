/*
 * Abstract base that stores diagnostic data in the stack trace: a title frame named after the
 * runtime subclass, one frame per payload entry, then the existing trace.
 */
package eu.mirivo.client.tools.exception

/**
 * This exception can be useful for debugging some operation/action by carrying diagnostic data
 * in its stack trace
 */
abstract class ExceptionWithPayload(
    message: String,
    payload: Map<String, Any?>,
    cause: Throwable? = null,
) : Exception(message, cause) {

    init {
        val originalStackTrace = stackTrace
        val fullStackTrace =
            sequenceOf(createTitleElement()) + createPayloadElements(payload) + originalStackTrace
        setStackTrace(fullStackTrace.toList().toTypedArray())
    }

    private fun createTitleElement(): StackTraceElement = with(this::class.java.simpleName) {
        StackTraceElement(this, "ex", "$this.kt", 0)
    }

    private fun createPayloadElements(payload: Map<String, Any?>): List<StackTraceElement> =
        payload.map { (key, value) -> createStackTraceElement(key, value) }

    /**
     * For subclass Foo and payload id to 5, the frames print as Foo.ex(Foo.kt:0), then e.id =
     * 5(Foo:0).
     */
    private fun createStackTraceElement(key: String, value: Any?): StackTraceElement {
        return StackTraceElement("e", "$key = $value", this::class.java.simpleName, 0)
    }

    /**
     * Because the native capture is skipped, the trace read in init holds no captured call frames.
     */
    @Synchronized
    override fun fillInStackTrace(): Throwable {
        // Avoiding the call to native fillInStackTrace
        // to make it more lightweight
        return this
    }
}
