/*
 * Synchronously returns the stored dark mode flag; with ThemePrefRepository bound, an unset flag
 * reads as false.
 */
package eu.mirivo.client.theme.domain.usecase

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.core.domain.repo.ThemeRepository
import javax.inject.Inject

class GetDarkModeEnabledUseCase @Inject constructor(
    private val themeRepository: ThemeRepository,
) : SynchronousUseCase<Boolean> {

    override fun execute(): Boolean {
        return themeRepository.isDarkModeEnabled()
    }
}
