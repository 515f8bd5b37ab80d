/*
 * Models the objects a carsharing map can show as a closed set of variants. Every variant carries
 * an id, a visibility setting and a common location. Because the class is sealed, a when over
 * MapObject can cover every variant without an else branch. Each variant adds its own display data
 * and an optional action of a variant-specific type.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.action.backend.CityMapObjectAction
import eu.mirivo.client.carsharing.domain.model.action.backend.PointOfInterestMapObjectAction
import eu.mirivo.client.carsharing.domain.model.action.backend.RefuelStationMapObjectAction
import eu.mirivo.client.locationcore.domain.model.LatLngModel

sealed class MapObject {
    /**
     * Every subclass must supply these three values, so code can read them without checking the
     * variant.
     */
    abstract val id: String
    abstract val visibilitySetting: MapObjectVisibilitySetting
    abstract val location: LatLngModel.Common

    /**
     * Only title is required here; leadingAsset, subtitle and action may be null.
     */
    data class PointOfInterest(
        override val id: String,
        override val visibilitySetting: MapObjectVisibilitySetting,
        override val location: LatLngModel.Common,
        val leadingAsset: CarsharingAsset?,
        val title: String,
        val subtitle: String?,
        val action: PointOfInterestMapObjectAction?
    ) : MapObject()

    /**
     * Refuel station map objects have 2 presentations:
     * 1. [RefuelStationPin]
     * 2. [RefuelStationDot]
     */
    data class RefuelStationPin(
        override val id: String,
        override val visibilitySetting: MapObjectVisibilitySetting,
        override val location: LatLngModel.Common,
        val marker: RefuelStationMarker,
        val selectedMarker: RefuelStationMarker,
        val action: RefuelStationMapObjectAction?
    ) : MapObject()

    /**
     * Has exactly the same fields as RefuelStationPin, so only the subtype tells the two
     * presentations apart.
     */
    data class RefuelStationDot(
        override val id: String,
        override val visibilitySetting: MapObjectVisibilitySetting,
        override val location: LatLngModel.Common,
        val marker: RefuelStationMarker,
        val selectedMarker: RefuelStationMarker,
        val action: RefuelStationMapObjectAction?
    ) : MapObject()

    /**
     * Unlike PointOfInterest, this variant has no subtitle and takes a CityMapObjectAction.
     */
    data class City(
        override val id: String,
        override val visibilitySetting: MapObjectVisibilitySetting,
        override val location: LatLngModel.Common,
        val leadingAsset: CarsharingAsset?,
        val title: String,
        val action: CityMapObjectAction?
    ) : MapObject()
}
