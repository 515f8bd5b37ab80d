/*
 * Builds the progress-and-result screen as a RIB by inflating its view, then creating a Dagger
 * component from the parent dependencies, the view and the model, and returning the router. The
 * module binds the presenter implementation and creates the router, linking it back into the
 * interactor. Callers must use build so that each router gets its own component and view.
 */
package eu.mirivo.client.ribsshared.progressandresult

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.EntryPointRibDependencyProvider
import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class ProgressAndResultBuilder(dependency: ParentComponent) :
    ViewBuilder<ProgressAndResultView, ProgressAndResultBuilder.ParentComponent>(dependency) {

    /**
     * Scope annotation with binary retention, so it is kept in class files for annotation
     * processing.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class ProgressAndResultScope

    interface ParentComponent : EntryPointRibDependencyProvider {
        /**
         * Exposed so the component can inject the parent's controller into this screen's classes.
         */
        fun progressAndResultListener(): ProgressAndResultController
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(presenter: ProgressAndResultPresenterImpl): ProgressAndResultPresenter

        companion object {

            @Provides
            @JvmStatic
            internal fun router(
                view: ProgressAndResultView,
                interactor: ProgressAndResultRibInteractor
            ): ProgressAndResultRouter = ProgressAndResultRouter(view, interactor).also {
                // The router is assigned to the interactor here, so every router the component
                // provides is already attached to its interactor.
                interactor.setRouter(it)
            }
        }
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class]
    )
    interface Component : BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ProgressAndResultView): Builder

            @BindsInstance
            fun model(model: ProgressAndResultModel): Builder
            /**
             * Not a bound instance: as a component dependency, the parent's provision methods
             * become injectable here.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun progressAndResultRouter(): ProgressAndResultRouter
    }

    fun build(
        parentViewGroup: ViewGroup,
        progressAndResultModel: ProgressAndResultModel,
    ): ProgressAndResultRouter {
        // The view is created first because the component binds it as an instance, and the
        // presenter and router depend on it.
        val view = createView(parentViewGroup)
        val component = DaggerProgressAndResultBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .model(progressAndResultModel)
            .build()
        return component.progressAndResultRouter()
    }

    /**
     * The inflater is unused; the view is built directly from the parent's context.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProgressAndResultView =
        ProgressAndResultView(parentViewGroup.context)
}
