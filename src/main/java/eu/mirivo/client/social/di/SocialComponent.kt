/*
 * Declares the Dagger graph for social sign-in, built from SocialModule bindings plus the outside
 * providers handed in through its builder.
 */
package eu.mirivo.client.social.di

import dagger.Component

@Component(
    modules = [SocialModule::class],
    dependencies = [SocialInputDependencyProvider::class],
)
internal interface SocialComponent : SocialOutputDependencyProvider {

    @Component.Builder
    interface Builder {
        fun inputDeps(inputDependencyProvider: SocialInputDependencyProvider): Builder
        fun build(): SocialComponent
    }
}
