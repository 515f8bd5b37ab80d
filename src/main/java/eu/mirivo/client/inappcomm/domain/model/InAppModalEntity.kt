/*
 * Shared contract for modal messages: a Serializable type with a nullable poll entry id.
 */
package eu.mirivo.client.inappcomm.domain.model

import java.io.Serializable

interface InAppModalEntity : Serializable {
    val modalPollEntryId: String?
}
