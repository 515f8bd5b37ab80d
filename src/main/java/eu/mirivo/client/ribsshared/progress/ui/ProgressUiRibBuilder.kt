/*
 * Builds the progress UI RIB. It creates the view first, then builds a Dagger component from the
 * parent dependency, that view and the args, and asks the component for the router. The component
 * binds the presenter implementation and constructs the router, which it wires back into the
 * interactor. The interactor gets its args and presenter by injection. The parent only has to
 * provide the singleton dependencies.
 */
package eu.mirivo.client.ribsshared.progress.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.SingletonDependencyProvider
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ProgressUiRibBuilder(dependency: ParentComponent) : ViewBuilder<ProgressUiRibView, ProgressUiRibBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        args: ProgressUiRibArgs = ProgressUiRibArgs(),
    ): ProgressUiRibRouter {
        // The view must exist before the component is built, because it is bound into the graph as
        // an instance that the presenter and router depend on.
        val view = createView(parentViewGroup)
        return DaggerProgressUiRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()
            .progressUiRouter()
    }

    /**
     * Creates the view in code rather than inflating a layout, because the view inflates its own
     * binding.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressUiRibView {
        return ProgressUiRibView(parentViewGroup.context)
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressUiRibScope

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ProgressUiRibView): Builder

            @BindsInstance
            fun args(args: ProgressUiRibArgs): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    interface Module {

        @Binds
        fun presenter(presenter: ProgressUiRibPresenterImpl): ProgressUiRibPresenter

        companion object {

            @Provides
            fun router(
                view: ProgressUiRibView,
                interactor: ProgressUiRibInteractor,
            ): ProgressUiRibRouter {
                // The interactor is injected before the router exists, so its back-reference can
                // only be set here, once both objects are built.
                return ProgressUiRibRouter(view, interactor).also {
                    interactor.setRouter(it)
                }
            }
        }
    }

    interface ParentComponent : SingletonDependencyProvider

    interface BuilderComponent {

        fun progressUiRouter(): ProgressUiRibRouter
    }
}
