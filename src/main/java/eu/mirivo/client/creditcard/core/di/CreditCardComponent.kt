/*
 * Dagger component for the credit-card graph, built from CreditCardModule bindings plus a
 * CoreDependencyProvider; build needs inputDeps set first, as Dagger requires every declared
 * dependency.
 */
package eu.mirivo.client.creditcard.core.di

import dagger.Component
import eu.mirivo.client.core.base.di.CoreDependencyProvider

@CreditCardScope
@Component(
    modules = [
        CreditCardModule::class,
    ],
    dependencies = [
        CoreDependencyProvider::class,
    ]
)
interface CreditCardComponent : CreditCardOutputDependencyProvider {

    @Component.Builder
    interface Builder {

        fun inputDeps(deps: CoreDependencyProvider): Builder

        fun build(): CreditCardComponent
    }

}
