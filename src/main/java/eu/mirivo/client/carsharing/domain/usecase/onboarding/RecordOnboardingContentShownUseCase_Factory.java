/*
 * Creates RecordOnboardingContentShownUseCase objects that depend on an
 * OnboardingPreferenceController. get() resolves the controller from the stored Provider and hands
 * it to newInstance, which calls the use case constructor.
 */
package eu.mirivo.client.carsharing.domain.usecase.onboarding;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.preferences.OnboardingPreferenceController;

import javax.inject.Provider;

public final class RecordOnboardingContentShownUseCase_Factory implements Factory<RecordOnboardingContentShownUseCase> {
  private final Provider<OnboardingPreferenceController> onboardingPreferenceControllerProvider;

  public RecordOnboardingContentShownUseCase_Factory(
      Provider<OnboardingPreferenceController> onboardingPreferenceControllerProvider) {
    this.onboardingPreferenceControllerProvider = onboardingPreferenceControllerProvider;
  }

  @Override
  public RecordOnboardingContentShownUseCase get() {
    // A fresh use case is built on every call. The controller it receives is shared or not
    // according to the controller binding's scope.
    return newInstance(onboardingPreferenceControllerProvider.get());
  }

  public static RecordOnboardingContentShownUseCase_Factory create(
      Provider<OnboardingPreferenceController> onboardingPreferenceControllerProvider) {
    return new RecordOnboardingContentShownUseCase_Factory(onboardingPreferenceControllerProvider);
  }

  /**
   * Lets a caller that already has a controller build the use case directly, bypassing the
   * Provider.
   */
  public static RecordOnboardingContentShownUseCase newInstance(
      OnboardingPreferenceController onboardingPreferenceController) {
    return new RecordOnboardingContentShownUseCase(onboardingPreferenceController);
  }
}
