/*
 * Wires up the feature loading bottom sheet. The build method creates the view, then assembles a
 * Dagger component from four inputs: the parent component, the DynamicFeatureProvider contract,
 * the RIB arguments and the view. It returns the router taken from that component. The module
 * binds the presenter implementation and serves the interactor as the error controller. The router
 * provider links router and interactor both ways and nests a full-screen error builder that is fed
 * by this component.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.EntryPointRibDependencyProvider
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.dynamic.di.DynamicFeatureProvider
import eu.mirivo.client.dynamic.di.DynamicFeatureProviderContract
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingInteractionListener
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingRibArgs
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * Creates [FeatureLoadingBottomSheetRouter] instances
 */
class FeatureLoadingBottomSheetBuilder(dependency: ParentComponent) :
    ViewBuilder<FeatureLoadingBottomSheetView, FeatureLoadingBottomSheetBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Creates [FeatureLoadingBottomSheetRouter] instance
     * @param parentViewGroup ViewGroup used as parent when creating the feature loading view
     * @return [FeatureLoadingBottomSheetRouter] instance
     */
    fun build(
        parentViewGroup: ViewGroup,
        args: FeatureLoadingRibArgs,
    ): FeatureLoadingBottomSheetRouter {
        val view = createView(parentViewGroup)
        // Every dependency and bound instance must be set before build() on Dagger's generated
        // builder, which rejects a build with any of them missing.
        val component = DaggerFeatureLoadingBottomSheetBuilder_Component.builder()
            .dynamicFeatureProviderComponent(DynamicFeatureProvider)
            .ribArguments(args)

        return component
            .parentComponent(dependency)
            .view(view)
            .build()
            .featureLoadingRouter()
    }

    /**
     * The view is constructed directly from the parent's context, so the inflater goes unused and
     * nothing is attached to the parent here.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): FeatureLoadingBottomSheetView =
        FeatureLoadingBottomSheetView(parentViewGroup.context)

    interface ParentComponent : EntryPointRibDependencyProvider {

        // Whatever implements the parent component must supply this listener, which then becomes
        // injectable inside this graph.
        fun featureLoadingListener(): FeatureLoadingInteractionListener
    }

    interface BuilderComponent {

        /**
         * build() reaches the finished graph's router through this accessor.
         */
        fun featureLoadingRouter(): FeatureLoadingBottomSheetRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class FeatureLoadingBottomSheetScope

    @dagger.Module
    abstract class Module {
        @Binds
        internal abstract fun presenter(presenter: FeatureLoadingBottomSheetPresenterImpl): FeatureLoadingBottomSheetPresenter

        @Binds
        internal abstract fun tryAgainListener(interactor: FeatureLoadingBottomSheetRibInteractor): ErrorRibController

        companion object {

            @Provides
            @JvmStatic
            fun provideStubStoryScreenRouter(): StoryScreenRouter = StoryScreenRouter.Stub

            /**
             * The Component is injected into its own provider so it can serve as the full-screen
             * error builder's parent, which works because Component extends
             * FullScreenErrorBuilder.ParentComponent.
             */
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: FeatureLoadingBottomSheetView,
                interactor: FeatureLoadingBottomSheetRibInteractor,
            ): FeatureLoadingBottomSheetRouter {
                val router = FeatureLoadingBottomSheetRouter(
                    view = view,
                    interactor = interactor,
                    ribContainer = view.binding.featureLoadingContent,
                    errorBuilder = FullScreenErrorBuilder(component),
                )
                // Router and interactor hold each other. The interactor only gets its router here,
                // right after the router is created, so it cannot rely on that field before this
                // provider runs.
                interactor.setRouter(router)
                return router
            }
        }
    }

    /**
     * The parent component and the DynamicFeatureProviderContract feed the graph through their
     * provision methods. The RIB arguments and the view enter as bound instances.
     */
    @dagger.Component(
        dependencies = [
            ParentComponent::class,
            DynamicFeatureProviderContract::class,
        ],
        modules = [
            Module::class,
        ]
    )
    @FeatureLoadingBottomSheetScope
    internal interface Component :
        FullScreenErrorBuilder.ParentComponent,
        BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun parentComponent(component: ParentComponent): Builder

            fun dynamicFeatureProviderComponent(component: DynamicFeatureProviderContract): Builder

            @BindsInstance
            fun ribArguments(args: FeatureLoadingRibArgs): Builder

            @BindsInstance
            fun view(view: FeatureLoadingBottomSheetView): Builder
        }
    }
}
