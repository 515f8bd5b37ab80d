/*
 * Builds a confirmation screen by first creating a ConfirmationView and then assembling a Dagger
 * component from the parent's dependencies, that view and a ConfirmDialogModel. The component
 * returns a ConfirmationRouter. The parent component must supply a ConfirmDialogListener. The
 * module binds ConfirmationPresenterImpl as the presenter. It also creates the router and hands it
 * back to the interactor.
 */
package eu.mirivo.client.ribsshared.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.ribsshared.confirmation.listener.ConfirmDialogListener
import eu.mirivo.client.ribsshared.confirmation.model.ConfirmDialogModel
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

class ConfirmationBuilder(dependency: ParentComponent) :
    ViewBuilder<ConfirmationView, ConfirmationBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        confirmDialogModel: ConfirmDialogModel,
    ): ConfirmationRouter {
        // The view is created before the component because it is bound as an instance that the
        // presenter and router receive.
        val view = createView(parentViewGroup)
        return DaggerConfirmationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .model(confirmDialogModel)
            .build()
            .confirmationRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ConfirmationView {
        // The inflater is ignored and the view is built in code with the parent's context. It is
        // not added to parentViewGroup here.
        return ConfirmationView(parentViewGroup.context)
    }

    interface ParentComponent {

        /**
         * This is the only object the parent must expose to this screen's component.
         */
        fun confirmDialogListener(): ConfirmDialogListener
    }

    @dagger.Component(
        modules = [
            Module::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            /**
             * Unlike the view and model, the parent is a component dependency, so only what
             * ParentComponent declares can be injected.
             */
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: ConfirmationView): Builder

            @BindsInstance
            fun model(model: ConfirmDialogModel): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {

        fun confirmationRouter(): ConfirmationRouter
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(presenter: ConfirmationPresenterImpl): ConfirmationPresenter

        companion object {

            @Provides
            @JvmStatic
            internal fun router(
                view: ConfirmationView,
                interactor: ConfirmationRibInteractor,
            ): ConfirmationRouter {
                val router = ConfirmationRouter(view, interactor)
                // The interactor already exists when the router is built, so it only gets its
                // router through this call, after its own construction.
                interactor.setRouter(router)
                return router
            }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ConfirmationScope
}
