/*
 * Builds the error dialog: a dimmed full-screen view whose content is an error-content RIB. The
 * component is itself the parent of that child, so the child gets the same dependencies.
 */
package eu.mirivo.client.ribsshared.error.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.content.ErrorContentBuilder

/**
 * Each build call creates a new view and a new component, so two dialogs share no instances built
 * here.
 */
class DialogErrorBuilder(dependency: ParentComponent) :
    ViewBuilder<DialogErrorView, DialogErrorBuilder.ParentComponent>(dependency) {

    /**
     * The generated builder needs parentComponent, view and args all set before build(), or
     * build() fails.
     */
    fun build(parentViewGroup: ViewGroup, args: DialogErrorRibArgs): DialogErrorRouter {
        val view = createView(parentViewGroup)
        return DaggerDialogErrorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()
            .dialogErrorRouter()
    }

    /**
     * Creates the view in code from the parent's context; the inflater is not used.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DialogErrorView {
        return DialogErrorView(parentViewGroup.context)
    }

    /**
     * Extends the child's parent interface, so everything the error content child needs must also
     * be provided by whoever builds this dialog.
     */
    interface ParentComponent : ErrorContentBuilder.ParentComponent {
        /**
         * The one dependency declared here on top of those inherited from the child's parent.
         */
        fun keyboardManager(): KeyboardManager
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : BuilderComponent, ErrorContentBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: DialogErrorView): Builder

            @BindsInstance
            fun args(args: DialogErrorRibArgs): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun dialogErrorRouter(): DialogErrorRouter
    }

    @dagger.Module
    abstract class Module {
        companion object {
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: DialogErrorView,
                interactor: DialogErrorRibInteractor,
            ): DialogErrorRouter {
                // The child builder is created over this same component, so the error content
                // receives the dialog's own dependencies.
                val router = DialogErrorRouter(view, interactor, ErrorContentBuilder(component))
                // Links the interactor back to the router it belongs to before the router is
                // returned, so the two refer to each other.
                interactor.setRouter(router)
                return router
            }
        }
    }
}
