/*
 * Saves the user's locale by delegating to UpdateProfileUseCase with only the locale argument
 * passed by name. Any other Args parameters of that use case take their defaults.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.core.data.constants.RuntimeLocale
import javax.inject.Inject

internal class SaveUserLocaleUseCase @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
) : SuspendingUseCaseWithArgs<SaveUserLocaleUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        updateProfileUseCase.execute(
            UpdateProfileUseCase.Args(locale = args.locale),
        )
    }

    class Args(
        val locale: RuntimeLocale,
    )
}
