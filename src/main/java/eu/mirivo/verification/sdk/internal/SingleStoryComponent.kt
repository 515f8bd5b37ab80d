/*
 * Dagger component built from VerificationDependencies that injects fields into a SingleStoryView;
 * setDependencies must be called before build, or Dagger fails the build call.
 */
package eu.mirivo.verification.sdk.internal

import dagger.Component
import eu.mirivo.client.stories.view.singlestory.SingleStoryView
import javax.inject.Singleton

@Singleton
@Component(dependencies = [VerificationDependencies::class])
internal interface SingleStoryComponent {
    @Component.Builder
    interface Builder {
        fun setDependencies(deps: VerificationDependencies): Builder
        fun build(): SingleStoryComponent
    }

    fun inject(storyView: SingleStoryView)
}
