/*
 * Sets up the verification flow screen with Dagger: build() turns the parent dependency, the host
 * ViewGroup and the run arguments into a component and returns that component's router. The
 * component also acts as the parent dependency for every child screen builder, so the camera,
 * pickers, form, bottom sheet, stories, web page and full-screen error screens all draw their
 * dependencies from this one graph. The module sends each child's listener callbacks to
 * VerificationFlowRibInteractorImpl. The router provider links router and interactor in both
 * directions as it creates them.
 */
package eu.mirivo.verification.core.rib

import android.content.ContentResolver
import android.content.Context
import android.view.ViewGroup
import com.google.gson.Gson
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.Builder
import eu.mirivo.android.webview.WebPageRibBuilder
import eu.mirivo.android.webview.WebPageRibListener
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.dynamic.DynamicFeatureRepository
import eu.mirivo.client.dynamic.di.DynamicFeatureProvider
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.information.bottomsheet.BottomSheetInformationBuilder
import eu.mirivo.client.ribsshared.information.bottomsheet.BottomSheetInformationRibListener
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import eu.mirivo.client.stories.rib.flow.StoryFlowBuilder
import eu.mirivo.client.stories.rib.flow.StoryFlowRibListener
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository
import eu.mirivo.verification.core.VerificationRibDependencyProvider
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import eu.mirivo.verification.core.rib.camera.VerificationCameraBuilder
import eu.mirivo.verification.core.rib.camera.VerificationCameraRibListener
import eu.mirivo.verification.core.rib.filepicker.FilePickerRibBuilder
import eu.mirivo.verification.core.rib.filepicker.FilePickerRibListener
import eu.mirivo.verification.core.rib.formbuilder.FormBuilderBuilder
import eu.mirivo.verification.core.rib.formbuilder.FormBuilderRibListener
import eu.mirivo.verification.core.rib.photopicker.PhotoPickerRibBuilder
import eu.mirivo.verification.core.rib.photopicker.PhotoPickerRibListener
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class VerificationFlowBuilder(
    dependency: ParentComponent,
) : Builder<VerificationFlowBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new component, so every router it returns has its own graph; the
     * ViewGroup and args become bound instances that any binding in that graph can inject.
     */
    fun build(
        parentViewGroup: ViewGroup,
        args: VerificationFlowRibArgs,
    ): VerificationFlowRouter {
        val component = DaggerVerificationFlowBuilder_Component.builder()
            .parentComponent(dependency)
            .viewGroup(parentViewGroup)
            .ribArgs(args)
            .build()
        return component.verificationFlowRouter()
    }

    /**
     * Exposes only the router, and Component extends it so build() can fetch the root object from
     * the graph.
     */
    interface BuilderComponent {
        fun verificationFlowRouter(): VerificationFlowRouter
    }

    /**
     * The graph can use only its own module plus the provision methods of ParentComponent, so
     * anything injected here must come from one of those two places.
     */
    @dagger.Component(
        modules = [
            VerificationFlowBuilder.Module::class,
        ],
        dependencies = [
            ParentComponent::class,
        ],
    )
    /**
     * Extending each child builder's ParentComponent makes Dagger check at build time that this
     * graph can supply everything those children declare. It also lets router() pass this
     * component straight to their builders.
     */
    @VerificationFlowScope
    internal interface Component :
        BuilderComponent,
        FormBuilderBuilder.ParentComponent,
        VerificationCameraBuilder.ParentComponent,
        FilePickerRibBuilder.ParentComponent,
        PhotoPickerRibBuilder.ParentComponent,
        BottomSheetInformationBuilder.ParentComponent,
        StoryFlowBuilder.ParentComponent,
        WebPageRibBuilder.ParentComponent,
        FullScreenErrorBuilder.ParentComponent {

        /**
         * All four setters must be called before build(). The two bound instances become
         * injectable as VerificationFlowRibArgs and as an unqualified ViewGroup.
         */
        @dagger.Component.Builder
        interface Builder {

            fun parentComponent(parentComponent: ParentComponent): Builder
            fun build(): Component

            @BindsInstance
            fun ribArgs(ribArgs: VerificationFlowRibArgs): Builder

            @BindsInstance
            fun viewGroup(viewGroup: ViewGroup): Builder
        }
    }

    @dagger.Module
    internal abstract class Module {
        /**
         * Every listener type bound below resolves to VerificationFlowRibInteractorImpl, so
         * callbacks from all child screens reach the flow's interactor.
         */
        @Binds
        abstract fun verificationCameraRibListener(interactor: VerificationFlowRibInteractorImpl): VerificationCameraRibListener

        @Binds
        abstract fun formBuilderRibListener(interactor: VerificationFlowRibInteractorImpl): FormBuilderRibListener

        @Binds
        abstract fun filePickerRibListener(interactor: VerificationFlowRibInteractorImpl): FilePickerRibListener

        @Binds
        abstract fun photoPickerRibListener(interactor: VerificationFlowRibInteractorImpl): PhotoPickerRibListener

        @Binds
        abstract fun bottomSheetInformationRibListener(interactor: VerificationFlowRibInteractorImpl): BottomSheetInformationRibListener

        /**
         * The full-screen error child also gets its ErrorRibController from the interactor.
         */
        @Binds
        abstract fun errorRibController(interactor: VerificationFlowRibInteractorImpl): ErrorRibController

        @Binds
        abstract fun storyRibListener(interactor: VerificationFlowRibInteractorImpl): StoryFlowRibListener

        @Binds
        abstract fun webPageRibListener(interactor: VerificationFlowRibInteractorImpl): WebPageRibListener

        /**
         * None of these providers has a scope annotation, so Dagger calls them again for each
         * injection request instead of reusing a result.
         */
        companion object {
            /**
             * Takes Context from the parent graph, as the file repository and content resolver
             * providers below also do.
             */
            @Provides
            @JvmStatic
            fun verificationPhotoProvider(
                context: Context,
            ) = VerificationPhotoProvider(context)

            /**
             * The integrity token repository and analytics manager both come from the parent
             * graph.
             */
            @Provides
            @JvmStatic
            fun verificationIntegrityTokenProvider(
                integrityTokenRepository: IntegrityTokenRepository,
                analyticsManager: AnalyticsManager,
            ) = VerificationIntegrityTokenProvider(
                analyticsManager = analyticsManager,
                integrityTokenRepository = integrityTokenRepository,
            )

            /**
             * Exposes the implementation under the generic interface type that router() asks for.
             */
            @Provides
            @JvmStatic
            internal fun ribInteractor(impl: VerificationFlowRibInteractorImpl): VerificationFlowRibInteractor<VerificationFlowRouter> {
                return impl
            }

            /**
             * The flow repository needs only the Rx schedulers from the parent graph.
             */
            @Provides
            @JvmStatic
            internal fun repository(rxSchedulers: RxSchedulers) = VerificationFlowRepository(rxSchedulers)

            @Provides
            @JvmStatic
            internal fun fileRepository(
                context: Context,
                networkRepository: VerificationNetworkRepository,
                analyticsManager: AnalyticsManager,
            ) = VerificationFileRepository(
                context = context,
                networkRepository = networkRepository,
                analyticsManager = analyticsManager,
            )

            /**
             * Derived from Context, so code in this graph can ask for ContentResolver directly.
             */
            @Provides
            @JvmStatic
            internal fun contentResolver(context: Context): ContentResolver {
                return context.contentResolver
            }

            /**
             * view and fullScreenContainer are both unqualified ViewGroup, so both receive the
             * single instance given to viewGroup() in build().
             */
            @Provides
            @JvmStatic
            internal fun router(
                view: ViewGroup,
                component: Component,
                interactor: VerificationFlowRibInteractor<VerificationFlowRouter>,
                fullScreenContainer: ViewGroup,
            ): VerificationFlowRouter {
                // Each child builder gets this component as its parent dependency. Then also()
                // passes the finished router to the interactor's setRouter before returning it, so
                // the interactor holds the router it drives.
                return VerificationFlowRouterImpl(
                    viewGroup = view,
                    interactor = interactor,
                    fullScreenContainer = fullScreenContainer,
                    verificationCameraBuilder = VerificationCameraBuilder(component),
                    filePickerRibBuilder = FilePickerRibBuilder(component),
                    photoPickerRibBuilder = PhotoPickerRibBuilder(component),
                    formBuilderBuilder = FormBuilderBuilder(component),
                    informationBottomSheetBuilder = BottomSheetInformationBuilder(component),
                    storyFlowBuilder = StoryFlowBuilder(component),
                    webPageRibBuilder = WebPageRibBuilder(component),
                    fullScreenErrorBuilder = FullScreenErrorBuilder(component),
                ).also { router -> interactor.setRouter(router) }
            }

            @Provides
            @JvmStatic
            internal fun dynamicFeatureRepository(): DynamicFeatureRepository {
                // Comes from the static DynamicFeatureProvider rather than from the parent graph.
                return DynamicFeatureProvider.dynamicKitRepository()
            }
        }
    }

    /**
     * Lists what the host graph must supply in addition to VerificationRibDependencyProvider;
     * build() passes it to the component as its dependency.
     */
    interface ParentComponent :
        VerificationRibDependencyProvider {

        fun verificationFlowRibListener(): VerificationFlowRibListener
        fun gsonProvider(): Gson
        fun screenshotDetectionStrategy(): ScreenshotDetectionStrategy
        fun inAppUpdateCheckerDelegate(): InAppUpdateCheckerDelegate
        fun permissionHelper(): PermissionHelper
    }

    /**
     * A scope annotation with binary retention, so it is kept in class files but is not visible
     * through runtime reflection.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class VerificationFlowScope
}
