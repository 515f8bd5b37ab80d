/*
 * Builds SecondaryBottomSheetErrorDelegateFactory objects from a root ViewGroup, the primary
 * bottom sheet delegate and a ButtonsController. The constructor only keeps the providers. get()
 * resolves each one and forwards the values to newInstance, which calls the constructor, so every
 * get() yields a separate object.
 */
package eu.mirivo.client.ribsshared.error;

import android.view.ViewGroup;

import dagger.internal.Factory;

import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate;
import eu.mirivo.client.design.button.ButtonsController;

import javax.inject.Provider;

public final class SecondaryBottomSheetErrorDelegateFactory_Factory implements Factory<SecondaryBottomSheetErrorDelegateFactory> {
  private final Provider<ViewGroup> rootContainerProvider;

  private final Provider<DesignPrimaryBottomSheetDelegate> bottomSheetDelegateProvider;

  private final Provider<ButtonsController> buttonsControllerProvider;

  /**
   * The providers are kept unresolved, so nothing is looked up until get() runs.
   */
  public SecondaryBottomSheetErrorDelegateFactory_Factory(
      Provider<ViewGroup> rootContainerProvider,
      Provider<DesignPrimaryBottomSheetDelegate> bottomSheetDelegateProvider,
      Provider<ButtonsController> buttonsControllerProvider) {
    this.rootContainerProvider = rootContainerProvider;
    this.bottomSheetDelegateProvider = bottomSheetDelegateProvider;
    this.buttonsControllerProvider = buttonsControllerProvider;
  }

  @Override
  public SecondaryBottomSheetErrorDelegateFactory get() {
    // Arguments are fetched in the order rootContainer, bottomSheetDelegate, buttonsController,
    // which matches the constructor; each call builds a new instance.
    return newInstance(rootContainerProvider.get(), bottomSheetDelegateProvider.get(), buttonsControllerProvider.get());
  }

  /**
   * Static alternative to the constructor; it adds no caching, so two calls give two distinct
   * factories.
   */
  public static SecondaryBottomSheetErrorDelegateFactory_Factory create(
      Provider<ViewGroup> rootContainerProvider,
      Provider<DesignPrimaryBottomSheetDelegate> bottomSheetDelegateProvider,
      Provider<ButtonsController> buttonsControllerProvider) {
    return new SecondaryBottomSheetErrorDelegateFactory_Factory(rootContainerProvider, bottomSheetDelegateProvider, buttonsControllerProvider);
  }

  /**
   * Usable without providers when all three values are already at hand.
   */
  public static SecondaryBottomSheetErrorDelegateFactory newInstance(ViewGroup rootContainer,
      DesignPrimaryBottomSheetDelegate bottomSheetDelegate, ButtonsController buttonsController) {
    return new SecondaryBottomSheetErrorDelegateFactory(rootContainer, bottomSheetDelegate, buttonsController);
  }
}
