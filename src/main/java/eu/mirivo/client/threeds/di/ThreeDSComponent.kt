/*
 * Per-activity Dagger component that takes its inputs from ThreeDSInputDependencyProvider, builds
 * bindings from ThreeDSModule and exposes them as ThreeDSOutputDependencyProvider; the builder
 * needs inputDeps before build.
 */
package eu.mirivo.client.threeds.di

import dagger.Component

import eu.mirivo.client.core.di.annotations.PerActivity

@PerActivity
@Component(modules = [ThreeDSModule::class], dependencies = [ThreeDSInputDependencyProvider::class])
interface ThreeDSComponent : ThreeDSOutputDependencyProvider {
    @Component.Builder
    interface Builder {
        fun inputDeps(inputDeps: ThreeDSInputDependencyProvider): Builder
        fun build(): ThreeDSComponent
    }
}
