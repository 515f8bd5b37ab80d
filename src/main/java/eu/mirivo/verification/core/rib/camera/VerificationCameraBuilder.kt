/*
 * Assembles the verification camera screen by creating its view and then a Dagger component that
 * combines the parent's dependencies, that view and the screen's arguments. The module binds the
 * interactor as the error controller and the presenter implementation, and exposes the view's
 * camera preview. It also builds the router. That router gets a dialog error child made from the
 * component itself and is registered back on the interactor. Call order matters: the view must
 * exist before the component, and the interactor only gets its router once the router is
 * requested.
 */
package eu.mirivo.verification.core.rib.camera

import android.app.Activity
import android.content.ContentResolver
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import com.google.gson.Gson
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.verification.core.VerificationRibDependencyProvider
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

/**
 * A builder for the Verification Camera RIB.
 *
 * @param dependency the dependencies provided by the parent.
 */
class VerificationCameraBuilder(
    dependency: ParentComponent,
) : ViewBuilder<VerificationCameraView, VerificationCameraBuilder.ParentComponent>(dependency) {

    /**
     * Builds the Verification Camera RIB and returns its router.
     *
     * @param parentViewGroup [ViewGroup] into which the Verification Camera View will be attached.
     * @param args the arguments of the camera RIB.
     */
    fun build(
        parentViewGroup: ViewGroup,
        args: VerificationCameraRibArgs,
    ): VerificationCameraRouter {
        // The view is created first because it is bound as an instance and later consumed by the
        // previewView and router providers.
        val view = createView(parentViewGroup)
        // Dagger's generated builder throws on build if the parent component, view or args were
        // not supplied, so all three calls are required.
        val component = DaggerVerificationCameraBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .ribArgs(args)
            .build()
        // Requesting the router runs the router provider below, which also calls setRouter on the
        // interactor as a side effect.
        return component.verificationCameraRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): VerificationCameraView {
        // The inflater is not used; the view is constructed in code from the parent's context.
        return VerificationCameraView(parentViewGroup.context)
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending DialogErrorBuilder.ParentComponent lets the router provider pass this component
     * straight into DialogErrorBuilder as its parent.
     */
    interface Component : BuilderComponent, DialogErrorBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            /**
             * Unlike the other setters, this is not a bound instance; it is a component
             * dependency, so each provision method of ParentComponent becomes a binding inside
             * this component.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun ribArgs(args: VerificationCameraRibArgs): Builder

            @BindsInstance
            fun view(view: VerificationCameraView): Builder

            fun build(): Component

        }
    }

    interface BuilderComponent {

        /**
         * This is the component's only exposed object, so everything else is reachable only
         * through the router's construction graph.
         */
        fun verificationCameraRouter(): VerificationCameraRouter
    }

    /**
     * Dependencies the Verification Camera RIB needs from its parent.
     */
    interface ParentComponent : VerificationRibDependencyProvider {

        fun contentResolver(): ContentResolver

        fun gsonProvider(): Gson

        fun permissionHelper(): PermissionHelper

        fun verificationCameraRibListener(): VerificationCameraRibListener

        fun verificationFileRepository(): VerificationFileRepository

        fun verificationFlowRepository(): VerificationFlowRepository

        fun verificationIntegrityTokenProvider(): VerificationIntegrityTokenProvider

        fun verificationPhotoProvider(): VerificationPhotoProvider
    }

    /**
     * Defines the requirements of the Verification Camera RIB.
     */
    @dagger.Module
    abstract class Module {

        /**
         * The error dialog child reports back through ErrorRibController, which here is the camera
         * interactor.
         */
        @Binds
        internal abstract fun errorRibController(
            interactor: VerificationCameraRibInteractor,
        ): ErrorRibController

        @Binds
        internal abstract fun presenter(
            presenter: VerificationCameraPresenterImpl,
        ): VerificationCameraPresenter

        companion object {

            @Provides
            @JvmStatic
            internal fun appCompatActivity(activity: Activity): AppCompatActivity {
                // This is an unchecked cast, so building throws ClassCastException if the provided
                // Activity is not an AppCompatActivity.
                return activity as AppCompatActivity
            }

            @Provides
            @JvmStatic
            internal fun previewView(view: VerificationCameraView): PreviewView {
                // This exposes only the preview surface from the view binding, so camera code can
                // render into it without depending on the whole view.
                return view.binding.cameraPreview
            }

            @Provides
            @JvmStatic
            internal fun router(
                view: VerificationCameraView,
                component: Component,
                interactor: VerificationCameraRibInteractor,
                fullScreenContainer: ViewGroup,
            ): VerificationCameraRouter {
                // The DialogErrorBuilder receives this component, which supplies the dependencies
                // the error dialog needs.
                return VerificationCameraRouter(
                    view,
                    interactor,
                    fullScreenContainer,
                    DialogErrorBuilder(component),
                ).also {
                    // The interactor can only navigate, for example to the error dialog, after it
                    // holds this router reference.
                    interactor.setRouter(it)
                }
            }

        }
    }

    /**
     * Binary retention keeps the annotation in class files without making it visible to runtime
     * reflection.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class VerificationCameraScope
}
