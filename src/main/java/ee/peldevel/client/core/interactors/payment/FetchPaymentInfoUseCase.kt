/*
 * Refreshes payment information once for the current context. It reads the first payment flow
 * context, gathers the pickup location, language locale and country, and passes them to the
 * payment information repository for a background update. If the location or country is missing,
 * it only logs a warning. The returned Completable completes once that single context has been
 * handled.
 */
package ee.peldevel.client.core.interactors.payment

import eu.mirivo.client.core.base.usecase.CompletableUseCase
import eu.mirivo.client.locale.core.data.LocaleRepository
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Takes the current payment flow context and requests a background update of the payment info
 * for the current pickup location, country and language.
 */
class FetchPaymentInfoUseCase @Inject constructor(
    private val pickupLocationRepository: PreOrderRepository,
    private val countryRepository: CountryRepository,
    private val localeRepository: LocaleRepository,
    private val paymentInformationRepository: PaymentInformationRepository,
    private val paymentFlowContextRepository: PaymentFlowContextRepository,
) : CompletableUseCase {

    override fun execute(): Completable {
        // take(1) limits the work to the current context value, so the Completable completes
        // instead of reacting to every later context change.
        return paymentFlowContextRepository.observeFlowContext()
            .take(1)
            .map { paymentContext ->
                val location = pickupLocationRepository.currentPickupLocation.latLngModel
                val currentLanguageLocale = localeRepository.getCurrentLanguageLocale()
                val countryCode = countryRepository.getCountry()

                // A background update needs both a location and a country, while the language
                // locale is passed on as given.
                if (location != null && countryCode != null) {
                    paymentInformationRepository.requestUpdateInBackground(
                        location,
                        countryCode.countryCode,
                        currentLanguageLocale,
                        paymentContext
                    )
                } else {
                    Loggers.Services.payments.w("Can't fetch payment info for pickup=$location and country=$countryCode")
                }
                // Unit is emitted only to give map a value. ignoreElements drops it, so callers
                // see only completion or an error.
                Unit
            }
            .ignoreElements()
    }
}
