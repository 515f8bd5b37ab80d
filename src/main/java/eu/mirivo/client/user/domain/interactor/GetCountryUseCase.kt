/*
 * Returns the country the repository currently holds, or null when none is set, without switching
 * threads.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.user.data.CountryRepository
import javax.inject.Inject

class GetCountryUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
) : SynchronousUseCase<Country?> {

    override fun execute(): Country? = countryRepository.getCountry()
}
