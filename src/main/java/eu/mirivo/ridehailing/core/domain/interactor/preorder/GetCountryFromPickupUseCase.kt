/*
 * Suspends to read the current country straight from the country repository and returns null when
 * there is none; no pickup data is read here.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.user.data.CountryRepository
import javax.inject.Inject

class GetCountryFromPickupUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
) : SuspendingUseCase<Country?> {

    override suspend fun execute(): Country? {
        return countryRepository.getCountry()
    }
}
