/*
 * Builds the story flow into a container of the parent: a Dagger component from the parent's
 * dependencies, the container and the args; the component is also the parent of the flow's
 * children (stories, single story, update screen), whose listener is the flow's interactor.
 */
package eu.mirivo.client.stories.rib.flow

import android.view.ViewGroup
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.Builder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import eu.mirivo.client.stories.rib.singlestory.StoryRibBuilder
import eu.mirivo.client.stories.rib.storyset.StoriesBuilder
import eu.mirivo.client.updateapp.rib.UpdateAppRibBuilder

/**
 * Each build call makes a new component, so every flow gets its own router and interactor; only
 * the parent dependency is kept between calls.
 */
class StoryFlowBuilder(dependency: ParentComponent) : Builder<StoryFlowBuilder.ParentComponent>(dependency) {

    /**
     * All three builder inputs must be set before build. The parent's container becomes the
     * router's view, and the args reach the interactor.
     */
    fun build(parentViewGroup: ViewGroup, args: StoryFlowRibArgs): StoryFlowRouter =
        DaggerStoryFlowBuilder_Component.builder()
            .parentComponent(dependency)
            .viewGroup(parentViewGroup)
            .ribArguments(args)
            .build()
            .storyFlowRouter()

    /**
     * The parent must supply these along with the basic dependencies. The listener is injected
     * into the flow's interactor, and the component also hands these on to the children built from
     * it.
     */
    interface ParentComponent : BasicRibDependencyProvider {
        fun storyFlowRibListener(): StoryFlowRibListener
        fun inAppUpdateCheckerDelegate(): InAppUpdateCheckerDelegate
        fun screenshotDetectionStrategy(): ScreenshotDetectionStrategy
    }

    @dagger.Module
    object Module {
        @JvmStatic
        @Provides
        internal fun router(
            viewGroup: ViewGroup,
            component: Component,
            interactor: StoryFlowRibInteractor,
        ): StoryFlowRouter = StoryFlowRouter(viewGroup, component, interactor).also {
            // The router is handed to the interactor as soon as it is built, before the interactor
            // becomes active. didBecomeActive reads router.story and router.stories, and it could
            // not do so without this.
            interactor.setRouter(it)
        }
    }

    /**
     * Extending the children's parent components lets this component itself be passed to their
     * builders, which is how StoryFlowRouter creates them.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component :
        BuilderComponent,
        StoriesBuilder.ParentComponent,
        StoryRibBuilder.ParentComponent,
        UpdateAppRibBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent): Builder

            /**
             * Bound as instances, so the container and the args can be injected like any other
             * dependency.
             */
            @BindsInstance
            fun viewGroup(viewGroup: ViewGroup): Builder

            @BindsInstance
            fun ribArguments(ribArguments: StoryFlowRibArgs): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun storyFlowRouter(): StoryFlowRouter
    }
}
