/*
 * Builds the actions sheet: it creates the view, assembles the Dagger component from the parent's
 * dependencies, the view and the args, and returns the router the component produces. The module
 * binds the presenter implementation and creates the router, linking it back to the interactor.
 */
package eu.mirivo.client.ribsshared.actionssheet

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.design.controller.NavigationBarController

class ActionsSheetBuilder(dependency: ParentComponent) :
    ViewBuilder<ActionsSheetView, ActionsSheetBuilder.ParentComponent>(dependency) {

    /**
     * The view is created first because the component takes it as a bound instance. Each call
     * builds a fresh component, so every build gets its own router, interactor and presenter.
     */
    fun build(parentViewGroup: ViewGroup, args: ActionsSheetRibArgs): ActionsSheetRouter {
        val view = createView(parentViewGroup)
        return DaggerActionsSheetBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .ribArgs(args)
            .build()
            .actionsSheetRouter()
    }

    /**
     * The view is constructed directly from the parent's context, not inflated from layout XML.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ActionsSheetView {
        return ActionsSheetView(parentViewGroup.context)
    }

    /**
     * Any parent that builds this sheet must expose these two objects; the component reads them
     * from it as a dependency.
     */
    interface ParentComponent {
        fun actionsSheetRibListener(): ActionsSheetRibListener
        fun navigationBarController(): NavigationBarController
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : BuilderComponent {

        /**
         * Dagger's generated builder fails in build() if the view, the args or the parent
         * component was not set.
         */
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ActionsSheetView): Builder

            @BindsInstance
            fun ribArgs(ribArgs: ActionsSheetRibArgs): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun actionsSheetRouter(): ActionsSheetRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * Wherever ActionsSheetPresenter is injected, including into the interactor,
         * ActionsSheetPresenterImpl is supplied.
         */
        @Binds
        internal abstract fun presenter(presenter: ActionsSheetPresenterImpl): ActionsSheetPresenter

        companion object {
            @JvmStatic
            @Provides
            internal fun router(view: ActionsSheetView, interactor: ActionsSheetRibInteractor): ActionsSheetRouter {
                val router = ActionsSheetRouter(view, interactor)
                // The router and the interactor point at each other. The interactor is already
                // created by injection when it arrives here, so it can only be handed its router
                // after the router exists.
                interactor.setRouter(router)
                return router
            }
        }
    }
}
