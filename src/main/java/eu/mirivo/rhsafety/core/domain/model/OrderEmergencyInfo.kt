/*
 * Groups an order's emergency number and safety toolkit; either may be null.
 */
package eu.mirivo.rhsafety.core.domain.model

data class OrderEmergencyInfo(
    val emergencyNumber: String?,
    val safetyToolkit: SafetyToolkitEntity?
)
