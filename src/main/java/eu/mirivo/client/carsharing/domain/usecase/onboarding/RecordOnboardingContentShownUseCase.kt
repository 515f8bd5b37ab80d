/*
 * Records one more display of a piece of onboarding content by incrementing its per-id show count
 * in the onboarding preferences, the same count that ShouldShowOnboardingContentUseCase compares
 * with its cap.
 */
package eu.mirivo.client.carsharing.domain.usecase.onboarding

import eu.mirivo.client.carsharing.domain.preferences.OnboardingPreferenceController
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import javax.inject.Inject

class RecordOnboardingContentShownUseCase @Inject constructor(
    private val onboardingPreferenceController: OnboardingPreferenceController,
) : SynchronousUseCaseWithArgs<RecordOnboardingContentShownUseCase.Args, Unit> {

    override fun execute(args: Args) {
        onboardingPreferenceController.incrementOnboardingShowCount(args.id)
    }

    class Args(
        val id: String,
    )
}
