/*
 * Suspending use case that returns the unsafe-driving report form by delegating directly to the
 * report repository, with no caching or transformation.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.rhsafety.core.data.repo.ReportUnsafeDrivingRepository
import eu.mirivo.rhsafety.core.domain.model.ReportUnsafeDrivingForm
import javax.inject.Inject

class GetReportUnsafeDrivingFormUseCase @Inject constructor(
    private val repository: ReportUnsafeDrivingRepository,
) : SuspendingUseCase<ReportUnsafeDrivingForm> {

    override suspend fun execute(): ReportUnsafeDrivingForm = repository.getReportUnsafeDrivingForm()
}
