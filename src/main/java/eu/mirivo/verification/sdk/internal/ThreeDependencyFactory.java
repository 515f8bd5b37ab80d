/*
 * Creates PayloadInteractor objects from a PayloadRepository provider, a PayloadMapper provider
 * and a PayloadConsumer provider. get resolves first, second and third in that order and passes
 * them to newInstance.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDependencyFactory implements Factory<PayloadInteractor> {
  private final Provider<PayloadRepository> firstProvider;

  private final Provider<PayloadMapper> secondProvider;

  private final Provider<PayloadConsumer> thirdProvider;

  public ThreeDependencyFactory(
      Provider<PayloadRepository> firstProvider,
      Provider<PayloadMapper> secondProvider,
      Provider<PayloadConsumer> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Each call builds a new interactor; the three providers decide whether the collaborators
   * themselves are shared.
   */
  @Override
  public PayloadInteractor get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ThreeDependencyFactory create(
      Provider<PayloadRepository> firstProvider,
      Provider<PayloadMapper> secondProvider,
      Provider<PayloadConsumer> thirdProvider) {
    return new ThreeDependencyFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Parameter order follows the PayloadInteractor constructor exactly.
   */
  public static PayloadInteractor newInstance(PayloadRepository first, PayloadMapper second, PayloadConsumer third) {
    return new PayloadInteractor(first, second, third);
  }
}
