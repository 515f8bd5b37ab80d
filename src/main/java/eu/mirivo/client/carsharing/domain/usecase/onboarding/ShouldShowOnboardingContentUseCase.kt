/*
 * Decides whether onboarding content may still be shown by comparing its stored per-id show count
 * with an optional cap.
 */
package eu.mirivo.client.carsharing.domain.usecase.onboarding

import eu.mirivo.client.carsharing.domain.preferences.OnboardingPreferenceController
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import javax.inject.Inject

class ShouldShowOnboardingContentUseCase @Inject constructor(
    private val onboardingPreferenceController: OnboardingPreferenceController,
) : SynchronousUseCaseWithArgs<ShouldShowOnboardingContentUseCase.Args, Boolean> {

    /**
     * A null cap always allows showing and skips the preference read; with maxShowCount 3, counts
     * 0 to 2 give true and 3 or more give false.
     */
    override fun execute(args: Args): Boolean {
        return args.maxShowCount == null ||
            onboardingPreferenceController.getOnboardingShowCount(args.id) < args.maxShowCount
    }

    class Args(
        val id: String,
        val maxShowCount: Int?,
    )
}
