/*
 * Verification channels plus an optional selected channel id, Java-serializable.
 */
package eu.mirivo.client.appstate.domain.model

import java.io.Serializable

data class PhoneVerificationConfig(
    val channels: List<VerificationChannel>,
    val selectedChannelId: String?,
) : Serializable
