/*
 * Streams the last app mode by mapping every app state that the repository emits to its
 * lastAppMode field.
 */
package ee.peldevel.client.core.interactors.app

import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.core.domain.model.appmode.AppMode
import io.reactivex.Observable
import javax.inject.Inject

class ObserveAppModeWithDefaultTaxiUseCase @Inject constructor(
        private val savedAppStateRepository: SavedAppStateRepository,
) : ObservableUseCase<AppMode> {
    override fun execute(): Observable<AppMode> {
        // Nothing is filtered or deduplicated here, so every repository emission produces one
        // emission downstream.
        return savedAppStateRepository.observeAppStateModeWithDefaultTaxi().map {
            it.lastAppMode
        }
    }
}
