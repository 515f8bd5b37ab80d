/*
 * Exposes the selected locale as a Flow and drops consecutive equal values, so the double emission
 * from init reaches collectors once.
 */
package eu.mirivo.client.locale.core.domain.usecase

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.locale.core.data.LocaleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

class GetUserLanguageUseCase @Inject constructor(
    private val localeRepository: LocaleRepository
) : FlowUseCase<RuntimeLocale> {

    override fun execute(): Flow<RuntimeLocale> {
        return localeRepository.observeSelectedLocaleFlow().distinctUntilChanged()
    }
}
