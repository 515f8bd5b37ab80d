/*
 * Dagger component that takes its inputs from ConsentsNetworkInputDependencyProvider and exposes
 * everything ConsentsOutputDependencyProvider declares.
 */
package eu.mirivo.client.consentscore.di

import dagger.Component

@Component(dependencies = [ConsentsNetworkInputDependencyProvider::class])
interface ConsentsComponent : ConsentsOutputDependencyProvider {

    @Component.Builder
    interface Builder {
        fun inputDeps(externalDeps: ConsentsNetworkInputDependencyProvider): Builder

        fun build(): ConsentsComponent
    }
}
