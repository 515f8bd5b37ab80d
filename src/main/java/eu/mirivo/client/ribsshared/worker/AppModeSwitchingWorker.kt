/*
 * Saves app state around a worker's lifetime. On start it persists targetAppMode, and on stop it
 * persists the last known location. Both writes run on the default dispatcher through the worker's
 * own launch. A subclass only supplies the constructor values, and the mode it passes is the one
 * saved.
 */
package eu.mirivo.client.ribsshared.worker

import eu.mirivo.android.rib.worker.BaseWorker
import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.launch

abstract class AppModeSwitchingWorker(
    val savedAppStateRepository: SavedAppStateRepository,
    val locationRepository: LocationRepository,
    val dispatchersBundle: DispatchersBundle,
    val targetAppMode: AppMode,
) : BaseWorker() {

    override fun onStart() {
        launch(dispatchersBundle.default) {
            // Await subscribes to the repository's Rx result and suspends until the save finishes.
            savedAppStateRepository.saveAppMode(targetAppMode).await()
        }
    }

    override fun onStop() {
        launch(dispatchersBundle.default, start = CoroutineStart.ATOMIC) {
            // Saving must complete even if the scope is cancelled on stop
            withContext(NonCancellable) {
                // The location is read inside the non-cancellable block, so the read and its save
                // run together.
                val lastLocation = locationRepository.getLastLocation()
                savedAppStateRepository.saveLastLocation(lastLocation).await()
            }
        }
        super.onStop()
    }
}
