/*
 * Singleton provider that builds the single story component from the dependencies held by its base
 * provider.
 */
package eu.mirivo.verification.sdk.internal

internal object UpdateAppBuildFactory : ComponentProvider<VerificationDependencies, SingleStoryComponent>() {

    override fun build(): SingleStoryComponent {
        return SingleStorySubcomponentFactory.builder()
            .setDependencies(dependencies)
            .build()
    }
}
