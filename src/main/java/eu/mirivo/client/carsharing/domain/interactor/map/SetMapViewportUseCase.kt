/*
 * Declares a suspending use case that applies a viewport to the map, given either a domain
 * viewport or a map-library viewport.
 */
package eu.mirivo.client.carsharing.domain.interactor.map

import ee.peldevel.map.api.model.MapViewport
import eu.mirivo.client.carsharing.domain.model.viewport.Viewport
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs

interface SetMapViewportUseCase : SuspendingUseCaseWithArgs<SetMapViewportUseCase.Args, Unit> {

  sealed class Args {

    /**
     * Padding and zoom level may be null, so callers can leave either one out.
     */
    data class Domain(
      val viewport: Viewport,
      val mapUpdatePaddingDp: Float?,
      val zoomLevel: Float?,
    ) : Args()

    data class Map(
      val viewport: MapViewport,
    ) : Args()
  }
}
