/*
 * Forces the stored dark mode flag off whenever the DarkThemeSwitch experiment is disabled, and
 * leaves it unchanged when the experiment is enabled.
 */
package eu.mirivo.client.theme.domain.usecase

import dagger.Lazy
import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import javax.inject.Inject

class DisableDarkThemeIfUnavailableUseCase @Inject constructor(
    private val targetingManager: TargetingManager,
    private val setDarkModeEnabledUseCase: Lazy<SetDarkModeEnabledUseCase>,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        val darkThemeSwitchEnabled =
            targetingManager[Experiment.BoolExperiment.DarkThemeSwitch]
        if (!darkThemeSwitchEnabled) {
            // Lazy means the setter use case is only created on this branch.
            setDarkModeEnabledUseCase.get().execute(false)
        }
    }
}
