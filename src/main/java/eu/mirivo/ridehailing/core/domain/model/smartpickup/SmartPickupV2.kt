/*
 * Serializable pickup point with coordinates, optional name and addresses, several snap distances,
 * an auto-snap flag, a type and an optional tooltip.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

import java.io.Serializable

/**
 * As a data class, equality and copy cover every field, including the deprecated rank.
 */
data class SmartPickupV2 (
    val lat: Double,
    val lng: Double,
    val name: String?,
    val index: Int,
    // needed for backward compatibility
    @Deprecated("needed for backward compatibility")
    val rank: Int,
    val address: String?,
    val fullAddress: String?,
    val snapDistance: Double,
    val snapDistanceGps: Double,
    val autoSnap: Boolean,
    val type: SmartPickupTypeV2,
    val drawLine: Boolean,
    val placeId: String,
    val snapDistanceRepeated: Double,
    val tooltipInfo: TooltipInfo?,
) : Serializable
