/*
 * Holds top-level debug helpers. The deprecated throwInDebug overloads wrap a message or throwable
 * in DebugError and pass it to StaticLogger. buildStackTraceString renders the current or a given
 * stack as text, one frame per line, each line ending in a newline.
 */
package eu.mirivo.client.utils

import android.util.Log
import eu.mirivo.client.tools.exception.DebugError
import eu.mirivo.logger.StaticLogger

@Deprecated(
    message = "Use the Logger method directly",
    replaceWith = ReplaceWith("logger.throwInDebug(message)")
)
fun throwInDebug(message: String) {
    StaticLogger.throwInDebug(DebugError(message))
}

@Deprecated(
    message = "Use the Logger method directly",
    replaceWith = ReplaceWith("logger.throwInDebug(e, message)")
)
fun throwInDebug(error: Throwable) {
    // A call with a single Throwable argument resolves to this overload rather than the defaulted
    // one, and it forwards an empty message.
    throwInDebug(error, "")
}

@Deprecated(
    message = "Use the Logger method directly",
    replaceWith = ReplaceWith("logger.throwInDebug(e, message)")
)
fun throwInDebug(error: Throwable, message: String = "") {
    StaticLogger.throwInDebug(DebugError(message, error))
}

/**
 * Returns a stack trace as string.
 * N.B. This has some performance overhead. Works just for debugging.
 *
 * @param depth to get only limited stack-trace elements (from the top)
 * @param elements alternative stack trace elements to use.
 * Normally this should let as default parameter i.e. current thread stack-trace elements.
 */
fun buildStackTraceString(
    depth: Int? = null,
    elements: Array<StackTraceElement> = getStackTrace()
): String {
    val stackTraceElements = elements
        .drop(DEBUG_STACK_TRACE_ELEMENTS_COUNT)
        .let {
            if (depth != null) it.take(depth) else it
        }

    return buildString {
        stackTraceElements.forEach {
            append(it.toString())
            append("\n")
        }
    }
}

fun Throwable.buildStackTraceString(): String = Log.getStackTraceString(this)

private const val DEBUG_STACK_TRACE_ELEMENTS_COUNT = 4
fun getStackTrace(): Array<StackTraceElement> = Thread.currentThread().stackTrace
