/*
 * What an information bottom sheet shows: a title and a message. The message is HTML; its links
 * open as web pages, or as stories when they point at a story (story://<story id>).
 */
package eu.mirivo.client.ribsshared.information.model

import java.io.Serializable

data class InformationRibArgs(
    val title: String,
    val message: String,
) : Serializable
