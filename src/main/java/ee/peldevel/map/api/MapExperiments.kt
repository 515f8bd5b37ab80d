/*
 * Holds the map feature switches as one immutable value: every flag defaults to off and both
 * clustering configs to their disabled form, so an empty constructor gives the plain behaviour.
 */
package ee.peldevel.map.api

import eu.mirivo.client.targeting.experiment.customdata.CustomClusteringConfigData
import eu.mirivo.client.targeting.experiment.customdata.GridClusteringConfigData

/**
 * As a data class, equality compares all nine fields, and copy changes single switches.
 */
data class MapExperiments(
    val useMercatorProjection: Boolean = false,
    val useOpenGlOverlay: Boolean = false,
    val useMapClustering: Boolean = false,
    val customClusteringConfigData: CustomClusteringConfigData = CustomClusteringConfigData.createDisabled(),
    val gridClusteringConfig: GridClusteringConfigData = GridClusteringConfigData.createDisabled(),
    val useMapMarkersClusteringDynamicSize: Boolean = false,
    val forceLegacyRenderer: Boolean = false,
    val useAccurateMarkerClickListener: Boolean = false,
    val redrawMarkersOnlyOnIdleMap: Boolean = false
)
