package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * When the camera takes the photo by itself: after [startDelayMs] of a good preview, then
 * [delayMs] counted down on screen.
 */
data class AutoshutterConfig(
    val startDelayMs: Long,
    val delayMs: Long,
) : Serializable
