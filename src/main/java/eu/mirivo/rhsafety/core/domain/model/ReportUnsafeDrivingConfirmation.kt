/*
 * Holds the title and description text for an unsafe driving confirmation.
 */
package eu.mirivo.rhsafety.core.domain.model

data class ReportUnsafeDrivingConfirmation(
    val title: String,
    val description: String,
)
