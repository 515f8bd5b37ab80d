/*
 * Builds CountryPickerRibPresenterImpl instances from the picker view, the CoreConfig and the
 * picker args, resolving each provider on get and passing the three values to the presenter
 * constructor through newInstance.
 */
package eu.mirivo.client.countrypicker;

import dagger.internal.Factory;

import eu.mirivo.client.core.configuration.CoreConfig;

import javax.inject.Provider;

public final class CountryPickerRibPresenterImpl_Factory implements Factory<CountryPickerRibPresenterImpl> {
  private final Provider<CountryPickerRibView> viewProvider;

  private final Provider<CoreConfig> coreConfigProvider;

  private final Provider<CountryPickerRibArgs> argsProvider;

  public CountryPickerRibPresenterImpl_Factory(Provider<CountryPickerRibView> viewProvider,
      Provider<CoreConfig> coreConfigProvider, Provider<CountryPickerRibArgs> argsProvider) {
    this.viewProvider = viewProvider;
    this.coreConfigProvider = coreConfigProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public CountryPickerRibPresenterImpl get() {
    // In the component, view and args come from InstanceFactory and are therefore the same objects
    // the builder received, while CoreConfig is fetched from the parent component during this
    // call; the component wraps this factory in DoubleCheck, so the call happens only once.
    return newInstance(viewProvider.get(), coreConfigProvider.get(), argsProvider.get());
  }

  public static CountryPickerRibPresenterImpl_Factory create(
      Provider<CountryPickerRibView> viewProvider, Provider<CoreConfig> coreConfigProvider,
      Provider<CountryPickerRibArgs> argsProvider) {
    return new CountryPickerRibPresenterImpl_Factory(viewProvider, coreConfigProvider, argsProvider);
  }

  public static CountryPickerRibPresenterImpl newInstance(CountryPickerRibView view,
      CoreConfig coreConfig, CountryPickerRibArgs args) {
    return new CountryPickerRibPresenterImpl(view, coreConfig, args);
  }
}
