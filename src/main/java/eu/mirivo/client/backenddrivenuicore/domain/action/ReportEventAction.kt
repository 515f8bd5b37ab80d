/*
 * Describes an event by name with string parameters, which may be null.
 */
package eu.mirivo.client.backenddrivenuicore.domain.action

data class ReportEventAction(
    val name: String,
    val parameters: Map<String, String>?
) : Action
