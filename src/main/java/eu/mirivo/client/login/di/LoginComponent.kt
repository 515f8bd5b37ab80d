/*
 * Dagger component that takes CoreDependencyProvider as its only input and exposes the bindings
 * from LoginModule through LoginOutputDependencyProvider.
 */
package eu.mirivo.client.login.di

import dagger.Component
import eu.mirivo.client.core.base.di.CoreDependencyProvider

@Component(
    modules = [LoginModule::class],
    dependencies = [CoreDependencyProvider::class]
)
interface LoginComponent : LoginOutputDependencyProvider {

    @Component.Builder
    interface Builder {
        fun build(): LoginComponent

        fun inputDeps(deps: CoreDependencyProvider): Builder
    }
}
