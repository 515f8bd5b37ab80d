/*
 * Writes the given dark mode flag; with ThemePrefRepository bound, the write is committed
 * synchronously before execute returns.
 */
package eu.mirivo.client.theme.domain.usecase

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.core.domain.repo.ThemeRepository
import javax.inject.Inject

class SetDarkModeEnabledUseCase @Inject constructor(
    private val themeRepository: ThemeRepository,
) : SynchronousUseCaseWithArgs<Boolean, Unit> {

    override fun execute(args: Boolean) {
        themeRepository.setDarkModeEnabled(args)
    }
}
