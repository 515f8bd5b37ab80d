/*
 * Registers one dynamic state, keyed "countryPicker", whose child is built from CountrySearchArgs
 * by countryPickerRibBuilder and placed in fullScreenView rather than in the verification view.
 */
package eu.mirivo.verification.sdk.internal

import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.transition.RibTransitionAnimation

internal class CountryPickerRouter(
  view: VerificationView,
  interactor: VerificationInteractor,
  fullScreenView: ViewGroup,
  private val countryPickerRibBuilder: CountryPickerRibBuilder,
) : BaseDynamicRouter<VerificationView>(view, interactor) {

  val countryPickerState: DynamicStateController1Arg<CountrySearchArgs> =
    dynamicState(
      "countryPicker",
      countryPickerRibBuilder::build,
      genericTransition {
        // The picker slides in when attached and slides out when detached, with both animations
        // using their default arguments.
        withAttachAnimation(RibTransitionAnimation.SlideFrom())
        withDetachAnimation(RibTransitionAnimation.SlideTo())
      },
      container = fullScreenView,
    )
}
