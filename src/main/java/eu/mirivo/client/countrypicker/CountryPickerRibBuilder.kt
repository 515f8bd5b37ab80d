/*
 * Creates the country picker RIB. Each build call makes a new Dagger component from the parent's
 * dependencies, a newly created view and the args, so two pickers share nothing. The component
 * binds the presenter interface to CountryPickerRibPresenterImpl and hands back the router.
 * Constructing that router is what pulls in the interactor and presenter.
 */
package eu.mirivo.client.countrypicker

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Binds
import dagger.BindsInstance
import eu.mirivo.android.rib.ViewBuilder
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.keyboard.KeyboardManager

/**
 * Builds the country picker: its view, and the router, interactor and presenter of a new Dagger
 * component for the given args.
 */
class CountryPickerRibBuilder(
    dependency: ParentComponent,
) : ViewBuilder<CountryPickerRibView, CountryPickerRibBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, args: CountryPickerRibArgs): CountryPickerRibRouter {
        return DaggerCountryPickerRibBuilder_Component.builder()
            .parentComponent(dependency)
            .view(createView(parentViewGroup))
            .args(args)
            .build()
            .phonePrefixPickerRouter()
    }

    /**
     * Builds the view in code from the parent's context; the inflater goes unused.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CountryPickerRibView =
        CountryPickerRibView(parentViewGroup.context)

    /**
     * The parent must supply the listener that receives the picker's results and the keyboard
     * manager the interactor closes.
     */
    interface ParentComponent : BasicRibDependencyProvider {
        fun countryPickerRibListener(): CountryPickerRibListener
        fun keyboardManager(): KeyboardManager
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component {

        fun phonePrefixPickerRouter(): CountryPickerRibRouter

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: CountryPickerRibView): Builder

            @BindsInstance
            fun args(args: CountryPickerRibArgs): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    interface Module {
        @Binds
        fun presenter(presenter: CountryPickerRibPresenterImpl): CountryPickerRibPresenter
    }
}
