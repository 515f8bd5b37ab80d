/*
 * Builds the web-page screen: it creates the view, then assembles a Dagger component from the
 * parent's dependencies, that view and the open request, and returns the router the component
 * produces. The module binds the presenter implementation and creates the router, linking it back
 * to the interactor.
 */
package eu.mirivo.android.webview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.intent.IntentRouter
import eu.mirivo.client.user.util.JwtTokenRepository
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class WebPageRibBuilder(dependency: ParentComponent) : ViewBuilder<WebPageRibView, WebPageRibBuilder.ParentComponent>(dependency) {
    fun build(parentViewGroup: ViewGroup, args: OpenWebViewModel): WebPageRibRouter {
        // The view must exist before the component is built, because it is bound into the graph as
        // an instance.
        val view = createView(parentViewGroup)
        val component = DaggerWebPageRibBuilder_Component
            .builder()
            .parentComponent(dependency)
            .openModel(args)
            .view(view)
            .build()
        // Each call to build creates a new component, so separate calls never share a router.
        return component.webViewRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WebPageRibView {
        // The view is constructed in code from the parent's context rather than inflated from a
        // layout, so the inflater is not used.
        return WebPageRibView(parentViewGroup.context)
    }

    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class WebViewScope

    interface ParentComponent : BasicRibDependencyProvider {
        fun windowInsetsViewDelegate(): WindowInsetsViewDelegate
        fun activity(): Activity
        fun closeListener(): WebPageRibListener
        fun navBarController(): NavigationBarController
        fun intentRouter(): IntentRouter
        fun webViewQueryParamsWrapper(): WebViewQueryParamsWrapper
        fun jwtTokenRepository(): JwtTokenRepository
    }

    @dagger.Module
    abstract class Module {
        @Binds
        internal abstract fun presenter(presenter: WebPageRibPresenterImpl): WebPageRibPresenter

        companion object {
            @JvmStatic
            @Provides
            internal fun router(view: WebPageRibView, interactor: WebPageRibInteractor): WebPageRibRouter {
                val router = WebPageRibRouter(view, interactor)
                // The router is handed to the interactor before it is returned, so the interactor
                // can route as soon as it is used.
                interactor.setRouter(router)
                return router
            }
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: WebPageRibView): Builder

            @BindsInstance
            fun openModel(data: OpenWebViewModel): Builder

            /**
             * Dagger's generated builder requires all three setters to be called first:
             * parentComponent, view and openModel.
             */
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun webViewRouter(): WebPageRibRouter
    }
}
