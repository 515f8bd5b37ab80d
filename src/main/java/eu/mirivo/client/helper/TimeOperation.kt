/*
 * Times a block via TimeLogger and returns its result; a throwing block logs nothing.
 */
package eu.mirivo.client.helper

inline fun <T> Any.timeOperation(opName: String, operation: () -> T): T {
    val time = TimeLogger.getTimestamp()
    val result = operation()
    TimeLogger.logTimeInterval(time, opName)
    return result
}
