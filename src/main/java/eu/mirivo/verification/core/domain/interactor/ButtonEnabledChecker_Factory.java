/*
 * Dagger Factory that builds ButtonEnabledChecker from a provider of its one dependency,
 * ConditionIsFeasibleChecker.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonEnabledChecker_Factory implements Factory<ButtonEnabledChecker> {
  private final Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider;

  public ButtonEnabledChecker_Factory(
      Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider) {
    this.conditionIsFeasibleCheckerProvider = conditionIsFeasibleCheckerProvider;
  }

  @Override
  public ButtonEnabledChecker get() {
    // Asks the provider anew on every call and wraps the result in a fresh checker; this factory
    // keeps no instance.
    return newInstance(conditionIsFeasibleCheckerProvider.get());
  }

  public static ButtonEnabledChecker_Factory create(
      Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider) {
    return new ButtonEnabledChecker_Factory(conditionIsFeasibleCheckerProvider);
  }

  /**
   * Builds directly from a ready dependency, without going through any provider.
   */
  public static ButtonEnabledChecker newInstance(
      ConditionIsFeasibleChecker conditionIsFeasibleChecker) {
    return new ButtonEnabledChecker(conditionIsFeasibleChecker);
  }
}
