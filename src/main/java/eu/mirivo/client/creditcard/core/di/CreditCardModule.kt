/*
 * Tells Dagger to satisfy AddCreditCardEventRepository with AddCreditCardEventRepositoryImpl,
 * which it creates through that class's @Inject constructor.
 */
package eu.mirivo.client.creditcard.core.di

import dagger.Binds
import dagger.Module
import eu.mirivo.client.creditcard.core.data.AddCreditCardEventRepositoryImpl
import eu.mirivo.client.creditcard.core.domain.repo.AddCreditCardEventRepository

@Module
interface CreditCardModule {

    @Binds
    fun addCreditCardEventRepository(impl: AddCreditCardEventRepositoryImpl): AddCreditCardEventRepository

}
