/*
 * Dagger component for the visitor feature: it takes VisitorInputDependencyProvider as its only
 * external dependency, applies VisitorModule, and exposes the bindings declared in
 * VisitorOutputDependencyProvider.
 */
package eu.mirivo.client.user.di

import dagger.Component

@Component(dependencies = [VisitorInputDependencyProvider::class], modules = [VisitorModule::class])
abstract class VisitorComponent : VisitorOutputDependencyProvider {

    @Component.Builder
    interface Builder {

        fun inputDeps(deps: VisitorInputDependencyProvider): Builder

        fun build(): VisitorComponent
    }
}
