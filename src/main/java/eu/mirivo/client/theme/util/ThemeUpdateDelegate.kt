/*
 * Persists the AppTheme experiment value each time it changes. Nothing is saved until init is
 * called, and from then on ThemeResolver reads the theme saved here.
 */
package eu.mirivo.client.theme.util

import eu.mirivo.client.core.domain.repo.ThemeRepository
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScopeOwner
import eu.mirivo.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged

class ThemeUpdateDelegate @Inject constructor(
    private val themeRepository: ThemeRepository,
    private val targetingManager: TargetingManager,
) : BaseScopeOwner() {
    private val logger: Logger = Loggers.Core.theme

    fun init() {
        // distinctUntilChanged skips repeated equal values, so the same theme name is not
        // committed and logged twice in a row.
        observe(
            targetingManager.observe(Experiment.TypedExperiment.AppTheme)
                .distinctUntilChanged(),
            { theme: String ->
                themeRepository.saveTheme(theme)
                logger.i("Save theme: [$theme]")
            }
        )
    }
}
