/*
 * Builds a single-story RIB. build creates the view, then a Dagger component that combines the
 * parent's dependencies, that view and the args, and returns the router from that graph. The
 * module binds the presenter implementation. While it provides the router, it also assigns that
 * router back onto the interactor.
 */
package eu.mirivo.client.stories.rib.singlestory

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import javax.inject.Scope

class StoryRibBuilder(dependency: ParentComponent) : ViewBuilder<StoryRibView, StoryRibBuilder.ParentComponent>(
    dependency
) {
    /**
     * Each call inflates a new view and creates a new component.
     */
    fun build(parentViewGroup: ViewGroup, args: StoryRibArgs): StoryRibRouter {
        val component = DaggerStoryRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(createView(parentViewGroup))
            .args(args)
            .build()
        return component.storyRibRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): StoryRibView {
        // Creates the view in code from the parent's context, without using the inflater.
        return StoryRibView(parentViewGroup.context)
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component : BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: StoryRibView): Builder

            /**
             * Binding args lets classes in this graph inject StoryRibArgs directly.
             */
            @BindsInstance
            fun args(args: StoryRibArgs): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    interface Module {
        @Binds
        fun bindPresenter(presenter: StoryRibRibPresenterImpl): StoryRibPresenter

        companion object {
            @Provides
            internal fun provideRouter(view: StoryRibView, interactor: StoryRibInteractor): StoryRibRouter {
                // Wires the router into the interactor as it is created, so the interactor can
                // reach it once build returns.
                return StoryRibRouter(view, interactor).also { interactor.setRouter(it) }
            }
        }
    }

    interface ParentComponent : BasicRibDependencyProvider {
        fun storyRibListener(): StoryRibListener

        fun screenshotDetectionStrategy(): ScreenshotDetectionStrategy
    }

    interface BuilderComponent {
        fun storyRibRouter(): StoryRibRouter
    }

    /**
     * Custom Dagger scope annotation, with BINARY retention.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class StoryScope
}
