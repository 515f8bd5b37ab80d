/*
 * Builds the social component from the base class's input dependencies and exposes it only as its
 * output interface, keeping the generated graph internal.
 */
package eu.mirivo.client.social.di

import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

internal object SocialComponentProvider :
    LazyFeatureComponentProvider<SocialInputDependencyProvider, SocialOutputDependencyProvider>() {

    override fun buildComponent(): SocialOutputDependencyProvider {
        return DaggerSocialComponent.builder()
            .inputDeps(inputDeps)
            .build()
    }
}
