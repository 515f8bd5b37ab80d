/*
 * Positions a step can take, each with an index that matches its declaration order.
 */
package eu.mirivo.verification.sdk.internal

internal enum class StepPosition(val index: Int) {

    TOP(0),
    UPCOMING(1),
    HIDDEN(2)
}
