/*
 * Rx wrapper that emits the repository's current country as an Optional, which is empty when the
 * repository has no country.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SingleUseCase
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.user.data.CountryRepository
import io.reactivex.Single
import javax.inject.Inject

@Deprecated("Deprecated in favour of coroutines, please use GetCountryUseCase instead")
class GetCountrySingleUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
    private val rxSchedulers: RxSchedulers,
) : SingleUseCase<Optional<Country>> {

    /**
     * Single.just reads the country when execute is called, not at subscription, so subscribeOn
     * only moves the emission to the computation scheduler, not the read.
     */
    override fun execute(): Single<Optional<Country>> =
        Single.just(Optional.fromNullable<Country>(countryRepository.getCountry()))
            .subscribeOn(rxSchedulers.computation)
}
