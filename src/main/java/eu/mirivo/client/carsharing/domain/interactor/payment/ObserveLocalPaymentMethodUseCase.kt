/*
 * Turns the payment repository's RxJava stream of distinct payment info into a coroutine flow. It
 * wraps each item as a local carsharing vehicle card payment method.
 */
package eu.mirivo.client.carsharing.domain.interactor.payment

import eu.mirivo.client.carsharing.domain.model.CarsharingVehicleCardPaymentMethod
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.payments.PaymentInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class ObserveLocalPaymentMethodUseCase @Inject constructor(
  private val paymentInformationRepository: PaymentInformationRepository,
) : FlowUseCase<CarsharingVehicleCardPaymentMethod> {

  override fun execute(): Flow<CarsharingVehicleCardPaymentMethod> {
    // asFlow bridges the Rx source to a flow. Because of the !! operator, a null item would throw
    // NullPointerException and end the flow with an error.
    return paymentInformationRepository
      .getDistinctPaymentInfo()
      .asFlow()
      .map { CarsharingVehicleCardPaymentMethod.Local(it!!) }
  }
}
