/*
 * Assembles the image preview screen. build creates the view first, then builds a Dagger component
 * from that view, the args and the parent's dependencies, and returns the router from it. The
 * Module constructs the router and links it back into the interactor. The parent component must
 * supply the listener that handles close clicks.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.RibDependencyProvider
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

class FullScreenScrollableImageRibBuilder(dependency: ParentComponent) :
    ViewBuilder<FullScreenScrollableImageRibView, FullScreenScrollableImageRibBuilder.ParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        args: FullScreenScrollableImageRibArgs
    ): FullScreenScrollableImageRibRouter {
        // The view must exist before the component is built, because it is bound as an instance
        // and injected into the presenter and the router.
        val view = createView(parentViewGroup)
        return DaggerFullScreenScrollableImageRibBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()
            .fullScreenScrollableImageRibRouter()
    }

    interface ParentComponent : RibDependencyProvider {
        /**
         * Injected into the interactor, which calls onCloseClick after logging a close tap; the
         * parent decides how the screen is dismissed.
         */
        fun fullScreenScrollableImageRibListener(): FullScreenScrollableImageRibListener
    }

    @dagger.Module
    object Module {

        @Provides
        internal fun router(
            view: FullScreenScrollableImageRibView,
            interactor: FullScreenScrollableImageRibInteractor
        ): FullScreenScrollableImageRibRouter {
            return FullScreenScrollableImageRibRouter(view, interactor).apply {
                // The interactor needs a back-reference to its router, and setting it here ties
                // both to the same component instance.
                interactor.setRouter(this)
            }
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: FullScreenScrollableImageRibView): Builder

            @BindsInstance
            fun args(args: FullScreenScrollableImageRibArgs): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun fullScreenScrollableImageRibRouter(): FullScreenScrollableImageRibRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class FullScreenScrollableImageRibScope

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): FullScreenScrollableImageRibView {
        // Constructed in code from the parent's context rather than inflated from a layout.
        return FullScreenScrollableImageRibView(parentViewGroup.context)
    }
}
