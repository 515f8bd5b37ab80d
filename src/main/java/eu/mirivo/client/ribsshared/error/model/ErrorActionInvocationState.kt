/*
 * Two states of an error action: idle, or currently running.
 */
package eu.mirivo.client.ribsshared.error.model

sealed class ErrorActionInvocationState {
    object Idle : ErrorActionInvocationState()

    object InProgress : ErrorActionInvocationState()
}
