/*
 * Holds a pickup point with fixed coordinates, an optional interaction method and a confirmed
 * state, and compares instances by exactly those three values.
 */
package eu.mirivo.client.locationcore.domain.model

/**
 * Represents an existing pickup location with a specified interaction method.
 */
open class ExistingPickupLocation(
    final override val latLngModel: LatLngModel,
    final override val interactionMethod: InteractionMethod?,
    final override val confirmedState: PickupLocation.ConfirmedState
) : PickupLocation {

    /** Constructor that derives the confirmed state from a boolean flag */
    constructor(latLngModel: LatLngModel, interactionMethod: InteractionMethod?, isConfirmed: Boolean) : this(
        latLngModel,
        interactionMethod,
        if (isConfirmed) PickupLocation.ConfirmedState.Confirmed else PickupLocation.ConfirmedState.NotConfirmed
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is compared, so a subclass instance never equals a base
        // instance, even when all three values match.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds, so the three property reads below
        // cannot fail.
        other as PickupLocation

        if (latLngModel != other.latLngModel) return false
        if (interactionMethod != other.interactionMethod) return false
        if (confirmedState != other.confirmedState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latLngModel.hashCode()
        // A null interaction method contributes 0, consistent with equals, which treats two null
        // methods as equal.
        result = 31 * result + (interactionMethod?.hashCode() ?: 0)
        result = 31 * result + confirmedState.hashCode()
        return result
    }

    /**
     * confirmedState is left out, so instances that differ only in that state print identically.
     */
    override fun toString(): String {
        return "PickupLocation(" +
            "latLngModel=$latLngModel, " +
            "interactionMethod=$interactionMethod)"
    }
}
