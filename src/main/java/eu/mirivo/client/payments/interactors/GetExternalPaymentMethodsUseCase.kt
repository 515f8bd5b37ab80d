/*
 * Lists the available external payment methods: the single entry googlepay when Google Pay is
 * available, otherwise an empty list.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import javax.inject.Inject

class GetExternalPaymentMethodsUseCase @Inject constructor(
    private val isGooglePayAvailableUseCase: IsGooglePayAvailableUseCase,
) : SuspendingUseCase<List<String>> {
    override suspend fun execute(): List<String> =
        if (isGooglePayAvailableUseCase.execute()) {
            listOf("googlepay")
        } else {
            emptyList()
        }
}
