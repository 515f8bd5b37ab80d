/*
 * Routes the form screen: it wraps the form view and its interactor and adds one dynamic child,
 * the country picker, built on demand inside the full-screen container passed in.
 */
package eu.mirivo.verification.core.rib.formbuilder

import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.client.countrypicker.CountryPickerRibArgs
import eu.mirivo.client.countrypicker.CountryPickerRibBuilder

/**
 * The form screen's router: the country picker opens full screen over the form.
 */
class FormBuilderRouter internal constructor(
    view: FormBuilderView,
    interactor: FormBuilderRibInteractor,
    private val fullScreenContainer: ViewGroup,
    countryPickerBuilder: CountryPickerRibBuilder,
) : BaseDynamicRouter<FormBuilderView>(view, interactor) {

    override val fullscreenContainer: ViewGroup
        get() = fullScreenContainer

    /**
     * Attach with CountryPickerRibArgs to build the picker through countryPickerBuilder under the
     * tag "country_picker"; the interactor attaches and detaches it.
     */
    val countryPicker: DynamicStateController1Arg<CountryPickerRibArgs> = dynamicState(
        tag = "country_picker",
        builder = { parent, args: CountryPickerRibArgs -> countryPickerBuilder.build(parent, args) },
        parent = fullScreenContainer,
    )
}
