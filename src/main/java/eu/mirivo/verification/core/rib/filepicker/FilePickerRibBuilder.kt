/*
 * Creates the file picker screen. build makes a FilePickerView, assembles a Dagger component from
 * the parent component, that view and the args, and returns the component's router. The parent
 * must supply the listener, content resolver, repositories and Gson that the graph needs. The
 * Providers module creates the router and links it back to the interactor. Each build call makes a
 * new view and a new component.
 */
package eu.mirivo.verification.core.rib.filepicker

import android.content.ContentResolver
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.verification.core.VerificationRibDependencyProvider
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

class FilePickerRibBuilder(dependency: ParentComponent) : ViewBuilder<FilePickerView, FilePickerRibBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, args: FilePickerRibArgs): FilePickerRibRouter {
        val view = createView(parentViewGroup)
        return DaggerFilePickerRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .args(args)
            .build()
            .filePickerRibRouter()
    }

    /**
     * Builds the view in code with the parent's context, not from a layout resource.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): FilePickerView {
        return FilePickerView(parent.context)
    }

    @dagger.Component(
        modules = [
            Bindings::class,
            Providers::class,
        ],
        dependencies = [ParentComponent::class]
    )
    interface Component : BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: FilePickerView): Builder

            @BindsInstance
            fun args(args: FilePickerRibArgs): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    internal interface Bindings {}

    @dagger.Module
    internal object Providers {

        @Provides
        internal fun router(view: FilePickerView, interactor: FilePickerRibInteractor): FilePickerRibRouter {
            val router = FilePickerRibRouter(view, interactor)
            // The interactor gets its router reference here, before the router is returned, so the
            // two refer to each other.
            interactor.setRouter(router)
            return router
        }
    }

    /**
     * Dependencies the component takes from its parent, which must implement them along with
     * VerificationRibDependencyProvider.
     */
    interface ParentComponent : VerificationRibDependencyProvider {
        fun filePickerRibListener(): FilePickerRibListener

        fun contentResolver(): ContentResolver

        fun verificationFileRepository(): VerificationFileRepository

        fun verificationFlowRepository(): VerificationFlowRepository

        fun gson(): Gson
    }

    interface BuilderComponent {
        fun filePickerRibRouter(): FilePickerRibRouter
    }

    /**
     * Scope annotation for this graph; BINARY retention keeps it in class files but not at
     * runtime.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class RibScope
}
