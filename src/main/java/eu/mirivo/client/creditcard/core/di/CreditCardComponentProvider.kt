/*
 * Builds the credit-card component through Dagger's generated builder, passing the inherited
 * inputDeps, and hands callers only the CreditCardOutputDependencyProvider view of it.
 */
package eu.mirivo.client.creditcard.core.di

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object CreditCardComponentProvider :
    LazyFeatureComponentProvider<CoreDependencyProvider, CreditCardOutputDependencyProvider>() {

    override fun buildComponent(): CreditCardOutputDependencyProvider {
        return DaggerCreditCardComponent.builder()
            .inputDeps(inputDeps)
            .build()
    }

}
