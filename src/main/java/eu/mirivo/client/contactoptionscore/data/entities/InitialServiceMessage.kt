/*
 * Serializable record of one message: id, date, text and silent flag.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

data class InitialServiceMessage(
    val id: String,
    val date: Long,
    val text: String,
    val isSilent: Boolean
) : Serializable
