/*
 * Builds the form-builder screen by inflating a FormBuilderView and assembling a Dagger component
 * from the parent dependencies, that view and the screen arguments, then returning the component's
 * router. The module maps the presenter and country-picker listener to concrete classes, and the
 * router provider also links the interactor to its router. The component also serves as the nested
 * country picker's parent dependency.
 */
package eu.mirivo.verification.core.rib.formbuilder

import android.app.Activity
import android.content.ContentResolver
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.countrypicker.CountryPickerRibBuilder
import eu.mirivo.client.countrypicker.CountryPickerRibListener
import eu.mirivo.verification.core.VerificationRibDependencyProvider
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class FormBuilderBuilder(dependency: ParentComponent) :
    ViewBuilder<FormBuilderView, FormBuilderBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, args: FormBuilderRibArgs): FormBuilderRouter {
        val view = createView(parentViewGroup)
        // The view and arguments are bound as instances so other classes in this graph can inject
        // them directly, and Dagger throws at build time if any of the three setters is skipped.
        val component = DaggerFormBuilderBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .ribArgs(args)
            .build()
        return component.formBuilderRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FormBuilderView {
        return FormBuilderView(parentViewGroup.context)
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : BuilderComponent, CountryPickerRibBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: FormBuilderView): Builder

            @BindsInstance
            fun ribArgs(args: FormBuilderRibArgs): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun formBuilderRouter(): FormBuilderRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Anything injecting FormBuilderPresenter receives FormBuilderPresenterImpl.
         */
        @Binds
        internal abstract fun presenter(
            presenter: FormBuilderPresenterImpl,
        ): FormBuilderPresenter

        /**
         * Lets the interactor receive the country picker's callbacks as its
         * CountryPickerRibListener.
         */
        @Binds
        internal abstract fun countryPickerListener(
            interactor: FormBuilderRibInteractor
        ): CountryPickerRibListener

        companion object {
            @Provides
            @JvmStatic
            internal fun appCompatActivity(activity: Activity): AppCompatActivity {
                // Requires the hosting Activity to be an AppCompatActivity; any other Activity
                // makes this cast throw ClassCastException when the binding is first requested.
                return activity as AppCompatActivity
            }

            @Provides
            @JvmStatic
            internal fun router(
                view: FormBuilderView,
                component: Component,
                interactor: FormBuilderRibInteractor,
                fullScreenContainer: ViewGroup
            ): FormBuilderRouter {
                return FormBuilderRouter(
                    view,
                    interactor,
                    fullScreenContainer,
                    countryPickerBuilder = CountryPickerRibBuilder(component)
                ).also {
                    // Gives the interactor a reference to the router built around it, so the link
                    // already exists when formBuilderRouter() returns.
                    interactor.setRouter(it)
                }
            }
        }
    }

    /**
     * Dependencies the enclosing screen must supply; Dagger reads these provision methods to
     * satisfy classes injected into this screen.
     */
    interface ParentComponent : VerificationRibDependencyProvider {
        fun formBuilderRibListener(): FormBuilderRibListener
        fun contentResolver(): ContentResolver
        fun gsonProvider(): Gson
        fun verificationPhotoProvider(): VerificationPhotoProvider
        fun verificationFileRepository(): VerificationFileRepository
        fun verificationIntegrityTokenProvider(): VerificationIntegrityTokenProvider
        fun verificationFlowRepository(): VerificationFlowRepository
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class FormBuilderScope
}
