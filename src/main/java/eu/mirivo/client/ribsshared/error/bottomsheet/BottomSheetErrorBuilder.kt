/*
 * Builds the bottom-sheet error screen. It creates the view, feeds it with the args and the parent
 * dependency into a generated Dagger component, and returns that component's router. The module
 * binds the presenter to its implementation. Its router provider creates the router, hands it an
 * ErrorContentBuilder that uses this component as its parent, and links the router back into the
 * interactor. Story-screen routing is bound to the stub, so the error content opened from this
 * sheet gets no real story navigation.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.EntryPointRibDependencyProvider
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.ribsshared.error.content.ErrorContentBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.mapper.ErrorMessageModelHorizontalToGravityMapper
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

internal class BottomSheetErrorBuilder(dependency: ParentComponent) :
    ViewBuilder<BottomSheetErrorView, BottomSheetErrorBuilder.ParentComponent>(dependency) {

    /**
     * The view is built straight from the parent's context, and the inflater goes unused, so no
     * layout resource is involved.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): BottomSheetErrorView = BottomSheetErrorView(parentViewGroup.context)

    public fun build(
        parentViewGroup: ViewGroup,
        args: BottomSheetErrorRibArgs,
    ): BottomSheetErrorRouter {
        // The view must exist before the component is built, because the component takes it as a
        // bound instance and the presenter and router depend on it.
        val view = createView(parentViewGroup)
        return DaggerBottomSheetErrorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()
            .bottomSheetErrorRouter()
    }

    @dagger.Module
    public abstract class Module {

        @Binds
        internal abstract fun presenter(presenter: BottomSheetErrorPresenterImpl): BottomSheetErrorPresenter

        public companion object {

            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: BottomSheetErrorView,
                ribArgs: BottomSheetErrorRibArgs,
                interactor: BottomSheetErrorRibInteractor,
                errorMessageModelHorizontalMapper: ErrorMessageModelHorizontalToGravityMapper
            ): BottomSheetErrorRouter {
                val router = BottomSheetErrorRouter(
                    view = view,
                    ribArgs = ribArgs,
                    interactor = interactor,
                    errorContentBuilder = ErrorContentBuilder(component),
                    errorMessageModelHorizontalMapper = errorMessageModelHorizontalMapper,
                )
                // The router and interactor refer to each other, so the interactor's router is set
                // only here, once the router exists; the interactor cannot use its router before
                // this provider has run.
                interactor.setRouter(router)
                return router
            }

            // Error content opened from this sheet has no story screens to route to.
            @JvmStatic
            @Provides
            public fun provideStubStoryScreenRouter(): StoryScreenRouter {
                return StoryScreenRouter.Stub
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending ErrorContentBuilder.ParentComponent lets this component be passed to
     * ErrorContentBuilder as the child's dependency, so the child draws from this graph, including
     * the stub story router.
     */
    internal interface Component : ErrorContentBuilder.ParentComponent, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            /**
             * The parent is a component dependency rather than a bound instance, so only its
             * provision methods, such as errorRibController, enter this graph.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: BottomSheetErrorView): Builder

            @BindsInstance
            fun args(args: BottomSheetErrorRibArgs): Builder

            fun build(): Component
        }
    }

    internal interface BuilderComponent {

        fun bottomSheetErrorRouter(): BottomSheetErrorRouter
    }

    public interface ParentComponent : EntryPointRibDependencyProvider {

        /**
         * Exposed so that components built on this one can inject the shared error controller.
         */
        public fun errorRibController(): ErrorRibController
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class BottomSheetErrorScope
}
