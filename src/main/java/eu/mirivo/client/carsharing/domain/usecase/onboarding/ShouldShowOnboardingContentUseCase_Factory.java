/*
 * Supplies ShouldShowOnboardingContentUseCase objects, each wrapping an
 * OnboardingPreferenceController. create() captures the controller provider, and get() resolves it
 * and passes the result through newInstance to the constructor.
 */
package eu.mirivo.client.carsharing.domain.usecase.onboarding;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.preferences.OnboardingPreferenceController;

import javax.inject.Provider;

public final class ShouldShowOnboardingContentUseCase_Factory implements Factory<ShouldShowOnboardingContentUseCase> {
  private final Provider<OnboardingPreferenceController> onboardingPreferenceControllerProvider;

  public ShouldShowOnboardingContentUseCase_Factory(
      Provider<OnboardingPreferenceController> onboardingPreferenceControllerProvider) {
    this.onboardingPreferenceControllerProvider = onboardingPreferenceControllerProvider;
  }

  @Override
  public ShouldShowOnboardingContentUseCase get() {
    // The controller is fetched anew for every use case. Whether this use case reads the same
    // controller as the one that records shown content depends on that binding's scope.
    return newInstance(onboardingPreferenceControllerProvider.get());
  }

  public static ShouldShowOnboardingContentUseCase_Factory create(
      Provider<OnboardingPreferenceController> onboardingPreferenceControllerProvider) {
    return new ShouldShowOnboardingContentUseCase_Factory(onboardingPreferenceControllerProvider);
  }

  /**
   * Builds the use case straight from an existing controller, with no Provider involved.
   */
  public static ShouldShowOnboardingContentUseCase newInstance(
      OnboardingPreferenceController onboardingPreferenceController) {
    return new ShouldShowOnboardingContentUseCase(onboardingPreferenceController);
  }
}
