/*
 * Builds the update-app screen through a Dagger component that takes the parent dependency, the
 * parent view and the arguments, and whose module creates the router that build() returns. The
 * router's content, prompt and update child builders all share this component, and the interactor
 * gets a reference back to the router.
 */
package eu.mirivo.verification.sdk.internal

import android.view.ViewGroup

import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

import eu.mirivo.android.rib.Builder
import eu.mirivo.client.updateapp.rib.UpdateAppRibBuilder

class UpdateAppBuilder(dependency: UpdateAppDependency) : Builder<UpdateAppBuilder.UpdateAppDependency>(dependency) {

    fun build(
        parentView: ViewGroup,
        args: UpdateAppArgs
    ): UpdateAppRouter {
        // All three setters must be called before build(), because Dagger requires the dependency
        // and both bound instances.
        return DaggerUpdateAppBuilder_UpdateAppComponent.builder()
            .setDependency(dependency)
            .setParentView(parentView)
            .setArgs(args)
            .build()
            .router
    }

    @Component(
        dependencies = [
            UpdateAppDependency::class
        ],
        modules = [
            UpdateAppModule::class
        ]
    )
    interface UpdateAppComponent :
        UpdateAppRouterHolder,
        UpdateAppContentBuilder.Dependency,
        UpdateAppPromptBuilder.Dependency,
        UpdateAppRibBuilder.ParentComponent {

        @Component.Builder
        interface UpdateAppComponentBuilder {

            fun setDependency(component: UpdateAppDependency): UpdateAppComponentBuilder

            @BindsInstance
            fun setParentView(viewGroup: ViewGroup): UpdateAppComponentBuilder

            @BindsInstance
            fun setArgs(ribArgs: UpdateAppArgs): UpdateAppComponentBuilder

            fun build(): UpdateAppComponent
        }
    }

    @Module
    abstract class UpdateAppModule {

        companion object {

            /**
             * The component can be injected into its own graph, so each child builder gets this
             * same component as its dependency.
             */
            @JvmStatic
            @Provides
            fun createRouter(
                viewGroup: ViewGroup,
                component: UpdateAppComponent,
                interactor: StoryInteractorArgs,
            ): UpdateAppRouter {
                return UpdateAppRouter(
                    view = viewGroup,
                    interactor = interactor,
                    contentBuilder = UpdateAppContentBuilder(component),
                    updatePromptBuilder = UpdateAppPromptBuilder(component),
                    updateAppRibBuilder = UpdateAppRibBuilder(component),
                ).also {
                    // The back-reference is set after construction so the interactor can reach its
                    // router; the provider is unscoped, so each read of router builds a new router
                    // and rebinds it.
                    interactor.router = it
                }
            }
        }
    }

    interface UpdateAppDependency : ParentDependency {
        fun getRouterDependency(): RouterDependency
        fun inAppUpdateCheckerDelegate(): InAppUpdateCheckerDelegate
    }

    interface UpdateAppRouterHolder {
        val router: UpdateAppRouter
    }
}
