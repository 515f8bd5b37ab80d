/*
 * Lists what the credit-card graph exposes outside it: the add-card event repository.
 */
package eu.mirivo.client.creditcard.core.di

import eu.mirivo.client.creditcard.core.domain.repo.AddCreditCardEventRepository

interface CreditCardOutputDependencyProvider {
    fun addCreditCardEventRepository(): AddCreditCardEventRepository
}
