/*
 * Builds BottomSheetInformationRibInteractor for Dagger. Its three dependencies are the presenter
 * interface, the InformationRibArgs and the BottomSheetInformationRibListener. get resolves each
 * provider and passes the results to newInstance, which calls the constructor. The component feeds
 * this factory its cached presenter implementation, so the interactor and router see the same
 * presenter.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.ribsshared.information.model.InformationRibArgs;

import javax.inject.Provider;

public final class BottomSheetInformationRibInteractor_Factory implements Factory<BottomSheetInformationRibInteractor> {
  /**
   * Typed on the presenter interface. The component supplies a provider of
   * BottomSheetInformationPresenterImpl here through a raw cast.
   */
  private final Provider<BottomSheetInformationPresenter> presenterProvider;

  private final Provider<InformationRibArgs> informationRibArgsProvider;

  private final Provider<BottomSheetInformationRibListener> ribListenerProvider;

  public BottomSheetInformationRibInteractor_Factory(
      Provider<BottomSheetInformationPresenter> presenterProvider,
      Provider<InformationRibArgs> informationRibArgsProvider,
      Provider<BottomSheetInformationRibListener> ribListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.informationRibArgsProvider = informationRibArgsProvider;
    this.ribListenerProvider = ribListenerProvider;
  }

  @Override
  public BottomSheetInformationRibInteractor get() {
    // Each call pulls fresh values from all three providers. Sharing one interactor relies on the
    // component's DoubleCheck wrapper.
    return newInstance(presenterProvider.get(), informationRibArgsProvider.get(), ribListenerProvider.get());
  }

  public static BottomSheetInformationRibInteractor_Factory create(
      Provider<BottomSheetInformationPresenter> presenterProvider,
      Provider<InformationRibArgs> informationRibArgsProvider,
      Provider<BottomSheetInformationRibListener> ribListenerProvider) {
    return new BottomSheetInformationRibInteractor_Factory(presenterProvider, informationRibArgsProvider, ribListenerProvider);
  }

  /**
   * Static route to the constructor, taking the dependencies in the same order as get.
   */
  public static BottomSheetInformationRibInteractor newInstance(
      BottomSheetInformationPresenter presenter, InformationRibArgs informationRibArgs,
      BottomSheetInformationRibListener ribListener) {
    return new BottomSheetInformationRibInteractor(presenter, informationRibArgs, ribListener);
  }
}
