/*
 * Assembles the progress screen: build inflates a bare full-screen view, then creates a Dagger
 * component from the parent dependency, that view and the arguments, and asks it for the router.
 * The module binds the presenter implementation and constructs the router by hand. It gives the
 * router a child builder that reuses this same component as its parent, then hands the router to
 * the interactor.
 */
package eu.mirivo.client.ribsshared.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.SingletonDependencyProvider
import eu.mirivo.client.ribsshared.progress.ui.ProgressUiRibBuilder
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

class ProgressRibBuilder(
    dependency: ParentComponent,
) : ViewBuilder<ProgressRibView, ProgressRibBuilder.ParentComponent>(dependency) {

    /**
     * Omitting args uses the defaults: the loading string and a one-second delay.
     */
    fun build(parentViewGroup: ViewGroup, args: ProgressRibArgs = ProgressRibArgs()): ProgressRibRouter {
        val view = createView(parentViewGroup)
        val component = DaggerProgressRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()

        return component.progressRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressRibView {
        return ProgressRibView(parentViewGroup.context)
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    /**
     * Extends the child's parent component so this component can itself supply
     * ProgressUiRibBuilder with its dependencies.
     */
    interface Component : BuilderComponent, ProgressUiRibBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            /**
             * Not a BindsInstance: the parent is a component dependency, so its provisions become
             * available inside this graph.
             */
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: ProgressRibView): Builder

            @BindsInstance
            fun args(args: ProgressRibArgs): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    interface Module {
        @Binds
        fun presenter(impl: ProgressRibPresenterImpl): ProgressRibPresenter

        companion object {
            @Provides
            fun router(
                component: Component,
                view: ProgressRibView,
                interactor: ProgressRibInteractor,
                args: ProgressRibArgs
            ): ProgressRibRouter {
                val router = ProgressRibRouter(
                    view = view,
                    interactor = interactor,
                    args = args,
                    progressUiRibBuilder = ProgressUiRibBuilder(component)
                )
                // The interactor reaches the progress UI through its router field, so the router
                // is assigned here before it is returned.
                interactor.setRouter(router)
                return router
            }
        }
    }

    interface BuilderComponent {
        fun progressRouter(): ProgressRibRouter
    }

    interface ParentComponent : SingletonDependencyProvider

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressRibScope
}
