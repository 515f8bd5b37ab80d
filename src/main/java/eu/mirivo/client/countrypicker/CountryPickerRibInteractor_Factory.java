/*
 * Builds CountryPickerRibInteractor instances from six providers: the picker args, the presenter,
 * the phone prefix query use case, the analytics helper, the listener and the keyboard manager.
 * DaggerCountryPickerRibBuilder_Component creates this factory with create and wraps it in
 * DoubleCheck, so within one component get runs at most once and the router receives that single
 * interactor. get resolves all six providers in constructor order and forwards the values to
 * newInstance.
 */
package eu.mirivo.client.countrypicker;

import dagger.internal.Factory;

import eu.mirivo.client.countrypicker.domain.interactors.PhonePrefixCodeQueryUseCase;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;

import javax.inject.Provider;

public final class CountryPickerRibInteractor_Factory implements Factory<CountryPickerRibInteractor> {
  /**
   * These fields are providers rather than values so that each get resolves its dependencies at
   * call time; in the component, the args provider always returns the one instance given to the
   * builder.
   */
  private final Provider<CountryPickerRibArgs> argsProvider;

  private final Provider<CountryPickerRibPresenter> presenterProvider;

  private final Provider<PhonePrefixCodeQueryUseCase> prefixCodeQueryUseCaseProvider;

  private final Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

  private final Provider<CountryPickerRibListener> ribListenerProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public CountryPickerRibInteractor_Factory(Provider<CountryPickerRibArgs> argsProvider,
      Provider<CountryPickerRibPresenter> presenterProvider,
      Provider<PhonePrefixCodeQueryUseCase> prefixCodeQueryUseCaseProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<CountryPickerRibListener> ribListenerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.argsProvider = argsProvider;
    this.presenterProvider = presenterProvider;
    this.prefixCodeQueryUseCaseProvider = prefixCodeQueryUseCaseProvider;
    this.ribAnalyticsManagerProvider = ribAnalyticsManagerProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public CountryPickerRibInteractor get() {
    // Every provider is resolved before the constructor runs, so a provider that throws, such as a
    // parent accessor that returns null, stops the call before any interactor exists.
    return newInstance(argsProvider.get(), presenterProvider.get(), prefixCodeQueryUseCaseProvider.get(), ribAnalyticsManagerProvider.get(), ribListenerProvider.get(), keyboardManagerProvider.get());
  }

  public static CountryPickerRibInteractor_Factory create(
      Provider<CountryPickerRibArgs> argsProvider,
      Provider<CountryPickerRibPresenter> presenterProvider,
      Provider<PhonePrefixCodeQueryUseCase> prefixCodeQueryUseCaseProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<CountryPickerRibListener> ribListenerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new CountryPickerRibInteractor_Factory(argsProvider, presenterProvider, prefixCodeQueryUseCaseProvider, ribAnalyticsManagerProvider, ribListenerProvider, keyboardManagerProvider);
  }

  /**
   * The presenter parameter has the interface type CountryPickerRibPresenter, which is why the
   * component must pass its CountryPickerRibPresenterImpl provider through a raw cast.
   */
  public static CountryPickerRibInteractor newInstance(CountryPickerRibArgs args,
      CountryPickerRibPresenter presenter, PhonePrefixCodeQueryUseCase prefixCodeQueryUseCase,
      RibAnalyticsManager ribAnalyticsManager, CountryPickerRibListener ribListener,
      KeyboardManager keyboardManager) {
    return new CountryPickerRibInteractor(args, presenter, prefixCodeQueryUseCase, ribAnalyticsManager, ribListener, keyboardManager);
  }
}
