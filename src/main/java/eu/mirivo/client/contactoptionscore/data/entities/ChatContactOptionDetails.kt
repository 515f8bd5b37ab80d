/*
 * Serializable details of a chat contact option; initialServiceMessages is null when not supplied.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

data class ChatContactOptionDetails(
    val chatId: String,
    val thumbnailUrl: String?,
    val title: String,
    val description: String?,
    val date: Long,
    val initialServiceMessages: List<InitialServiceMessage>? = null,
) : Serializable
