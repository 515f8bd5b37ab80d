/*
 * Closed set of map marker variants. Each variant pairs a shared id, marker index, optional
 * payload and location with its own content type. A `when` over this sealed class is exhaustive,
 * so adding a variant forces every such branch to handle it.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject.marker

import ee.peldevel.map.api.model.Location

sealed class MapObjectMarkerData {
    abstract val id: String
    abstract val markerIndex: Int
    /**
     * Typed as nullable Any, so readers must check and cast it themselves.
     */
    abstract val payload: Any?
    abstract val location: Location

    /**
     * Its content holds both a normal and a selected marker, kept beside the isSelected flag.
     */
    data class RefuelStationDot(
        override val id: String,
        override val markerIndex: Int,
        override val payload: Any?,
        override val location: Location,
        val markerContent: RefuelStationMapObjectDotMarkerContent,
        val isSelected: Boolean,
    ) : MapObjectMarkerData()

    data class RefuelStationPin(
        override val id: String,
        override val markerIndex: Int,
        override val payload: Any?,
        override val location: Location,
        val markerContent: RefuelStationMapObjectPinMarkerContent,
        val isSelected: Boolean,
    ) : MapObjectMarkerData()

    /**
     * Unlike the refuel station variants, this has no selection flag.
     */
    data class PointOfInterest(
        override val id: String,
        override val markerIndex: Int,
        override val payload: Any?,
        override val location: Location,
        val markerContent: PointOfInterestMapObjectMarkerContent,
    ) : MapObjectMarkerData()

    data class City(
        override val id: String,
        override val markerIndex: Int,
        override val payload: Any?,
        override val location: Location,
        val markerContent: CityMapObjectMarkerContent,
    ) : MapObjectMarkerData()
}
