/*
 * Builds CheckChooseOnMapOrderDataUseCase objects whose only dependency is a
 * CheckSurgeToShowUseCase, itself obtained through a provider. get() resolves that provider and
 * hands the result to newInstance, the single constructor call site.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckChooseOnMapOrderDataUseCase_Factory implements Factory<CheckChooseOnMapOrderDataUseCase> {
  private final Provider<CheckSurgeToShowUseCase> checkSurgeToShowUseCaseProvider;

  public CheckChooseOnMapOrderDataUseCase_Factory(
      Provider<CheckSurgeToShowUseCase> checkSurgeToShowUseCaseProvider) {
    this.checkSurgeToShowUseCaseProvider = checkSurgeToShowUseCaseProvider;
  }

  @Override
  public CheckChooseOnMapOrderDataUseCase get() {
    // The provider is asked again on each call, so each use case gets whatever
    // CheckSurgeToShowUseCase the provider yields at that moment.
    return newInstance(checkSurgeToShowUseCaseProvider.get());
  }

  public static CheckChooseOnMapOrderDataUseCase_Factory create(
      Provider<CheckSurgeToShowUseCase> checkSurgeToShowUseCaseProvider) {
    return new CheckChooseOnMapOrderDataUseCase_Factory(checkSurgeToShowUseCaseProvider);
  }

  public static CheckChooseOnMapOrderDataUseCase newInstance(
      CheckSurgeToShowUseCase checkSurgeToShowUseCase) {
    return new CheckChooseOnMapOrderDataUseCase(checkSurgeToShowUseCase);
  }
}
