/*
 * Builds the error-content RIB. build creates an ErrorContentView for the given parent, then
 * assembles a Dagger component from the parent dependencies, that view and the
 * ErrorContentRibArgs, and returns the router the component provides. Parent components must also
 * supply an IntentRouter, a StoryScreenRouter and an ErrorRibController. The module binds
 * ErrorContentPresenterImpl as the presenter and creates the router, which it hands back to the
 * interactor.
 */
package eu.mirivo.client.ribsshared.error.content

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import javax.inject.Scope

class ErrorContentBuilder(
    dependency: ParentComponent
) : ViewBuilder<ErrorContentView, ErrorContentBuilder.ParentComponent>(dependency) {

    /**
     * Every call makes a new view and a new component, so repeated calls give separate routers,
     * each with its own args.
     */
    fun build(parentViewGroup: ViewGroup, args: ErrorContentRibArgs): ErrorContentRouter {
        val view = createView(parentViewGroup)
        val component = DaggerErrorContentBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()
        return component.errorContentRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ErrorContentView {
        // The inflater is ignored, and the view is built directly with the parent's context.
        return ErrorContentView(parentViewGroup.context)
    }

    interface ParentComponent : BasicRibDependencyProvider {

        fun intentRouter(): IntentRouter

        fun storyScreenRouter(): StoryScreenRouter

        fun errorRibController(): ErrorRibController
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance fun view(view: ErrorContentView): Builder

            @BindsInstance fun args(args: ErrorContentRibArgs): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun errorContentRouter(): ErrorContentRouter
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(presenter: ErrorContentPresenterImpl): ErrorContentPresenter

        companion object {

            @JvmStatic
            @Provides
            internal fun router(
                view: ErrorContentView,
                interactor: ErrorContentRibInteractor,
                storyScreenRouter: StoryScreenRouter,
                intentRouter: IntentRouter,
            ): ErrorContentRouter = ErrorContentRouter(
                view = view,
                interactor = interactor,
                storyScreenRouter = storyScreenRouter,
                intentRouter = intentRouter,
            ).also { interactor.setRouter(router = it) }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ErrorContentScope
}
