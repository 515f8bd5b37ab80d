/*
 * Reports whether the last saved app-version state still permits normal use of the app.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import javax.inject.Inject

class CheckValidAppVersionUseCase @Inject constructor(
    private val savedAppStateRepository: SavedAppStateRepository
) : SynchronousUseCase<Boolean> {

    override fun execute(): Boolean {
        val state = savedAppStateRepository.getSavedAppState().versionStateInfo?.state

        // A missing saved state counts as valid. Of the known states, only OK and DEPRECATED pass,
        // so any other state yields false.
        return state == null ||
                (state == AppVersionStateInfo.State.OK || state == AppVersionStateInfo.State.DEPRECATED)
    }
}
