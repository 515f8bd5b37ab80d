/*
 * Builds CountryPickerRibRouter instances that pair the picker view with its interactor, drawing
 * both from providers on each get.
 */
package eu.mirivo.client.countrypicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerRibRouter_Factory implements Factory<CountryPickerRibRouter> {
  private final Provider<CountryPickerRibView> viewProvider;

  private final Provider<CountryPickerRibInteractor> interactorProvider;

  public CountryPickerRibRouter_Factory(Provider<CountryPickerRibView> viewProvider,
      Provider<CountryPickerRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CountryPickerRibRouter get() {
    // When the interactor provider is the component's DoubleCheck wrapper, the router receives the
    // single cached interactor, and the first resolution here is what builds the interactor and
    // its presenter.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static CountryPickerRibRouter_Factory create(Provider<CountryPickerRibView> viewProvider,
      Provider<CountryPickerRibInteractor> interactorProvider) {
    return new CountryPickerRibRouter_Factory(viewProvider, interactorProvider);
  }

  public static CountryPickerRibRouter newInstance(CountryPickerRibView view,
      CountryPickerRibInteractor interactor) {
    return new CountryPickerRibRouter(view, interactor);
  }
}
