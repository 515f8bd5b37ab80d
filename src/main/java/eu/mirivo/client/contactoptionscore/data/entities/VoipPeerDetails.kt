/*
 * Serializable description of a call peer; display name and avatar may be null.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

data class VoipPeerDetails(
    val userId: String,
    val contextId: String,
    val displayName: String?,
    val avatarUrl: String?,
    val peerType: VoipPeerType,
) : Serializable
