/*
 * Builds an exception whose stack trace is rewritten to carry diagnostics: a title frame first,
 * then one frame per entry the extraPayload callback puts into a fresh map, then the captured
 * trace unless preserveStackTrace is false. The message is empty and the cause is kept.
 */
package eu.mirivo.client.tools.exception

/**
 * This exception can be useful for debugging some operation/action by carrying diagnostic data
 * in its stack trace
 */
class DiagnosisException(
    title: String,
    preserveStackTrace: Boolean = true,
    cause: Throwable? = null,
    extraPayload: (MutableMap<String, Any>) -> Unit = {},
) : Exception("", cause) {

    init {
        val titleElement = StackTraceElement("[diagnosis]:$title", "ex", "[diagnosis]:$title.kt", 0)
        val payloadElements = mutableMapOf<String, Any>().also(extraPayload).map { (key, value) ->
            createStackTraceElement(key, value)
        }
        val originalStackTrace = if (preserveStackTrace) {
            stackTrace
        } else {
            emptyArray()
        }
        val fullStackTrace = sequenceOf(titleElement) + payloadElements + originalStackTrace
        setStackTrace(fullStackTrace.toList().toTypedArray())
    }

    private fun createStackTraceElement(key: String, value: Any?): StackTraceElement {
        // Key user with value 7 prints as e.user = 7(DiagnosisException:0).
        return StackTraceElement("e", "$key = $value", this::class.java.simpleName, 0)
    }
}
