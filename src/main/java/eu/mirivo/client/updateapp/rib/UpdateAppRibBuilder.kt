/*
 * Builds the update-app RIB with Dagger. The parent component supplies the update-checker delegate
 * and the listener. The builder binds the parent, the args and a freshly created view into the
 * generated component, then returns the router. The module wires the presenter implementation and
 * links the router to its interactor.
 */
package eu.mirivo.client.updateapp.rib

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class UpdateAppRibBuilder(dependency: ParentComponent) :
    ViewBuilder<UpdateAppRibView, UpdateAppRibBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, args: UpdateAppRibArgs): UpdateAppRibRouter {
        // createView comes from ViewBuilder and produces the view through inflateView below. Each
        // build therefore gets a new view bound into its own component.
        val component = DaggerUpdateAppRibBuilder_Component.builder()
            .parentComponent(dependency)
            .args(args)
            .view(createView(parentViewGroup))
            .build()

        return component.updateAppRibRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): UpdateAppRibView {
        // The view is constructed directly in code rather than inflated from XML, so the inflater
        // parameter is unused.
        return UpdateAppRibView(parentViewGroup.context)
    }

    /**
     * Must be implemented by the parent RIB's component. It provides these two dependencies on top
     * of the basic ones the module and interactor need.
     */
    interface ParentComponent : BasicRibDependencyProvider {
        fun inAppUpdateCheckerDelegate(): InAppUpdateCheckerDelegate
        fun updateAppRibListener(): UpdateAppRibListener
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: UpdateAppRibView): Builder

            @BindsInstance
            fun args(args: UpdateAppRibArgs): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun updateAppRibRouter(): UpdateAppRibRouter
    }

    @dagger.Module
    interface Module {
        @Binds
        fun bindPresenter(impl: UpdateAppRibPresenterImpl): UpdateAppRibPresenter

        companion object {
            @Provides
            internal fun router(
                component: Component,
                view: UpdateAppRibView,
                interactor: UpdateAppRibInteractor,
            ): UpdateAppRibRouter {
                // setRouter runs before the router is returned, so the interactor already holds
                // its router by the time it becomes active.
                val router = UpdateAppRibRouter(view, interactor)
                interactor.setRouter(router)
                return router
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class UpdateAppRibScope
}
