/*
 * Starts a Google Pay payment request for the given String through GooglePayRepository. It returns
 * the Play services Task, so the caller receives the PaymentData or its failure asynchronously.
 */
package eu.mirivo.client.payments.interactors

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.payments.GooglePayRepository
import javax.inject.Inject

class GetGooglePayTokenUseCase @Inject constructor(
    private val repository: GooglePayRepository
) : SynchronousUseCaseWithArgs<String, Task<PaymentData>> {

    override fun execute(args: String): Task<PaymentData> {
        return repository.requestPayment(args)
    }
}
