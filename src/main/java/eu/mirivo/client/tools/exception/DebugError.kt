/*
 * A LinkageError subclass, so catch blocks for Exception do not catch it; message and cause go
 * straight to the superclass.
 */
package eu.mirivo.client.tools.exception

class DebugError constructor(
    message: String? = null,
    cause: Throwable? = null,
): LinkageError(message, cause)
