/*
 * Builds the information bottom sheet: it creates the panel view, then a Dagger component from the
 * parent's dependencies, the view and the args, and returns the router the component makes.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.ribsshared.information.model.InformationRibArgs

/**
 * Each call to build makes a new Dagger component, and with it a new view, interactor and router.
 */
class BottomSheetInformationBuilder(
    dependency: ParentComponent,
) : ViewBuilder<BottomSheetInformationView, BottomSheetInformationBuilder.ParentComponent>(dependency) {

    /**
     * The view is created before the component because the component takes it as a bound instance.
     * The router returned already holds the interactor, since the module's router method sets it.
     */
    fun build(parentViewGroup: ViewGroup, args: InformationRibArgs): BottomSheetInformationRouter =
        DaggerBottomSheetInformationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(createView(parentViewGroup))
            .args(args)
            .build()
            .bottomSheetInformationRouter()

    /**
     * Builds the panel in code with the parent's context; the inflater is not used, and this
     * method does not add the view to the parent.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BottomSheetInformationView =
        BottomSheetInformationView(parentViewGroup.context)

    /**
     * The component can inject these four. The listener goes to the interactor, the navigation bar
     * controller to the presenter, and the two routers to the router.
     */
    interface ParentComponent {
        fun bottomSheetInformationRibListener(): BottomSheetInformationRibListener
        fun navigationBarController(): NavigationBarController
        fun storyScreenRouter(): StoryScreenRouter
        fun intentRouter(): IntentRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Lets the interactor depend on the presenter interface while receiving the Impl.
         */
        @Binds
        internal abstract fun presenter(presenter: BottomSheetInformationPresenterImpl): BottomSheetInformationPresenter

        companion object {
            @JvmStatic
            @Provides
            internal fun router(
                view: BottomSheetInformationView,
                interactor: BottomSheetInformationRibInteractor,
                storyScreenRouter: StoryScreenRouter,
                intentRouter: IntentRouter,
            ): BottomSheetInformationRouter =
                BottomSheetInformationRouter(view, interactor, storyScreenRouter, intentRouter).also {
                    // Only after this call can the interactor reach the router's openStory and
                    // openUrl.
                    interactor.setRouter(it)
                }
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : BuilderComponent {

        /**
         * build() throws IllegalStateException if the parent component, the view or the args has
         * not been set.
         */
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: BottomSheetInformationView): Builder

            @BindsInstance
            fun args(args: InformationRibArgs): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * The only provision that build reads from the component.
         */
        fun bottomSheetInformationRouter(): BottomSheetInformationRouter
    }
}
