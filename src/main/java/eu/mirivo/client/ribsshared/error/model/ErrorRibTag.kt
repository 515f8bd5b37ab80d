package eu.mirivo.client.ribsshared.error.model

import java.io.Serializable

/**
 * Names the error a RIB shows, so the error controller can tell which error was closed or acted
 * on.
 */
data class ErrorRibTag(val tag: String) : Serializable
