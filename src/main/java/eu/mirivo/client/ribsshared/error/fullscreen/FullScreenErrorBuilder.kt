/*
 * Wires the full-screen error screen with Dagger: build creates the view and passes it, the args
 * and the parent dependencies into a generated component, then returns the router that component
 * provides. The module binds the presenter to FullscreenErrorPresenterImpl and makes the router,
 * giving it an ErrorContentBuilder backed by this same component. Nested error content therefore
 * draws its dependencies from here.
 */
package eu.mirivo.client.ribsshared.error.fullscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.content.ErrorContentBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class FullScreenErrorBuilder(
    dependency: ParentComponent,
) : ViewBuilder<FullScreenErrorView, FullScreenErrorBuilder.ParentComponent>(
    dependency
) {

    /**
     * Each call creates a new view under parentViewGroup and a new component. Routers from
     * separate calls share only what the parent component supplies.
     */
    fun build(parentViewGroup: ViewGroup, args: FullScreenErrorRibArgs): FullScreenErrorRouter {
        return DaggerFullScreenErrorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(createView(parentViewGroup))
            .args(args)
            .build()
            .fullScreenErrorRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): FullScreenErrorView = FullScreenErrorView(parentViewGroup.context)

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(presenter: FullscreenErrorPresenterImpl): FullScreenErrorPresenter

        companion object {
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: FullScreenErrorView,
                interactor: FullScreenErrorRibInteractor
            ): FullScreenErrorRouter =
                FullScreenErrorRouter(view, interactor, ErrorContentBuilder(component))
                    .also { interactor.setRouter(it) }
        }
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class FullScreenErrorScope

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : ErrorContentBuilder.ParentComponent, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun view(view: FullScreenErrorView): Builder

            @BindsInstance
            fun args(args: FullScreenErrorRibArgs): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder
        }
    }

    interface BuilderComponent {
        fun fullScreenErrorRouter(): FullScreenErrorRouter
    }

    /**
     * The host must provide these dependencies. Through the component they also reach the nested
     * error content.
     */
    interface ParentComponent : BasicRibDependencyProvider {
        fun errorRibController(): ErrorRibController
        fun keyboardManager(): KeyboardManager
        fun storyScreenRouter(): StoryScreenRouter
        fun intentRouter(): IntentRouter
    }
}
