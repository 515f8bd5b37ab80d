/*
 * Creates the photo picker screen and wires it through a Dagger component. build inflates the view
 * first, then passes the parent dependencies, that view and the args into the generated component
 * and returns its router. The router provider also stores the router on the interactor, so the two
 * reference each other before the screen is used.
 */
package eu.mirivo.verification.core.rib.photopicker

import android.content.ContentResolver
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.verification.core.VerificationRibDependencyProvider
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import javax.inject.Scope

internal class PhotoPickerRibBuilder(dependency: ParentComponent) :
    ViewBuilder<PhotoPickerView, PhotoPickerRibBuilder.ParentComponent>(dependency) {

    /**
     * The parent must supply the listener, content resolver and photo provider, on top of the
     * shared verification dependencies.
     */
    interface ParentComponent : VerificationRibDependencyProvider {
        fun photoPickerRibListener(): PhotoPickerRibListener
        fun contentResolver(): ContentResolver
        fun photoProvider(): VerificationPhotoProvider
    }

    /**
     * Each call creates a new view and a new component, so no state is shared between two built
     * screens.
     */
    fun build(parentViewGroup: ViewGroup, args: PhotoPickerRibArgs): PhotoPickerRibRouter {
        val view = createView(parentViewGroup)
        return DaggerPhotoPickerRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()
            .photoPickerRibRouter()
    }

    /**
     * The view is built in code from the parent's context and not inflated from a layout.
     */
    override fun inflateView(inflater: LayoutInflater, parentView: ViewGroup): PhotoPickerView {
        return PhotoPickerView(parentView.context)
    }

    @dagger.Module
    interface Bindings

    @dagger.Module
    object Providers {
        /**
         * The interactor gets its router here, so any provider of this router also links it back
         * to the interactor.
         */
        @Provides
        internal fun router(view: PhotoPickerView, interactor: PhotoPickerRibInteractor): PhotoPickerRibRouter =
            PhotoPickerRibRouter(view, interactor).also { interactor.setRouter(it) }
    }

    @dagger.Component(
        modules = [Bindings::class, Providers::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * The builder needs args and view as bound instances plus the parent component, and build()
     * yields only the router.
     */
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun args(args: PhotoPickerRibArgs): Builder

            @BindsInstance
            fun view(view: PhotoPickerView): Builder

            fun parentComponent(component: ParentComponent): Builder
        }
    }

    interface BuilderComponent {
        fun photoPickerRibRouter(): PhotoPickerRibRouter
    }

    /**
     * The component is not annotated with RibScope, so no binding here is scoped to it.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class RibScope
}
