/*
 * Assembles the story-set RIB with Dagger. The parent supplies shared dependencies and a
 * StoriesRibListener, and build() adds the args and a newly created view. The generated component
 * then returns a StoriesRouter. The module binds StoriesPresenterImpl as the presenter and creates
 * the router, linking it back to the interactor. Each build() call makes a new component, view and
 * router.
 */
package eu.mirivo.client.stories.rib.storyset

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.stories.rib.storyset.listener.StoriesRibListener
import javax.inject.Scope

class StoriesBuilder(
    dependency: ParentComponent,
) : ViewBuilder<StoriesRibView, StoriesBuilder.ParentComponent>(
        dependency = dependency,
    ) {

    /**
     * Any parent that attaches this RIB must provide these two on top of the basic RIB
     * dependencies.
     */
    interface ParentComponent : BasicRibDependencyProvider {
        fun storiesRibListener(): StoriesRibListener
        fun inAppUpdateCheckerDelegate(): InAppUpdateCheckerDelegate
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(impl: StoriesPresenterImpl): StoriesPresenter

        companion object {
            @Provides
            @JvmStatic
            internal fun router(
                view: StoriesRibView,
                interactor: StoriesRibInteractor,
            ): StoriesRouter = StoriesRouter(view, interactor).apply {
                // Links the interactor to its router as soon as the router is created, before
                // build() returns it.
                interactor.setRouter(this)
            }
        }
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class],
    )
    interface Component : BuilderComponent {

        /**
         * Dagger requires view, args and parentComponent all to be supplied before build().
         */
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(
                view: StoriesRibView,
            ): Builder

            @BindsInstance
            fun args(
                args: StoriesRibArgs,
            ): Builder

            fun parentComponent(
                component: ParentComponent,
            ): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {

        fun storiesRouter(): StoriesRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class StoriesScope

    fun build(
        parentViewGroup: ViewGroup,
        storiesRibArgs: StoriesRibArgs,
    ): StoriesRouter {
        return DaggerStoriesBuilder_Component
            .builder()
            .parentComponent(dependency)
            .args(storiesRibArgs)
            .view(createView(parentViewGroup))
            .build()
            .storiesRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): StoriesRibView {
        // The view is created in code rather than from a layout, so the inflater is not used.
        return StoriesRibView(
            context = parentViewGroup.context,
        )
    }
}
