/*
 * Substitutes a user-configured fake location for the real device location, but only while the
 * ReportButton experiment reports isReportEnabled. The experiment is read once per call, so a flow
 * that is already returned does not react to later changes in it. The fake value comes from
 * UserSettingsRepository and is null when unset, which makes every path fall back to the real
 * location.
 */
package ee.peldevel.client.core.providers.location

import ee.peldevel.client.core.services.user.UserSettingsRepository
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.customdata.ReportButtonExperimentData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class FakeLocationProvider @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val targetingManager: TargetingManager,
) {

    fun withFakeLocationFlow(
        realLocationProvider: () -> Flow<LatLngModel.Local>,
    ) : Flow<LatLngModel.Local> {
        return if (targetingManager.get(Experiment.TypedExperiment.ReportButton).isReportEnabled) {
            // combine emits only after both flows have produced a value, and then again whenever
            // either one changes.
            combine(
                realLocationProvider(),
                fakeLocationFlow(),
                transform = { realLocation, fakeLocation -> fakeLocation ?: realLocation }
            )
        } else {
            realLocationProvider()
        }
    }

    suspend fun withFakeLocation(
        realLocationProvider: suspend () -> LatLngModel.Local?,
    ): LatLngModel.Local? {
        return if (targetingManager.get(Experiment.TypedExperiment.ReportButton).isReportEnabled) {
            // Only the current fake setting is read. The real provider is invoked only when that
            // setting is null.
            fakeLocationFlow().first() ?: realLocationProvider()
        } else {
            realLocationProvider()
        }
    }

    fun fakeLocationFlow(): Flow<LatLngModel.Local?> {
        return if (targetingManager.get(Experiment.TypedExperiment.ReportButton).isReportEnabled) {
            userSettingsRepository.getFakeLocationFlow()
        } else {
            // A single null makes callers fall back to the real location.
            flowOf(null)
        }
    }
}
