/*
 * Dagger factory that builds a FeasibleButtonChecker from a ConditionIsFeasibleChecker. get pulls
 * a checker from the provider and passes it to the static create, so each call yields a new
 * FeasibleButtonChecker with no caching.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArgFactory implements Factory<FeasibleButtonChecker> {
  private final Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider;

  public ArgFactory(Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider) {
    this.conditionIsFeasibleCheckerProvider = conditionIsFeasibleCheckerProvider;
  }

  public static FeasibleButtonChecker create(
      ConditionIsFeasibleChecker conditionIsFeasibleChecker) {
    return new FeasibleButtonChecker(conditionIsFeasibleChecker);
  }

  public static ArgFactory create(
      Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider) {
    return new ArgFactory(conditionIsFeasibleCheckerProvider);
  }

  @Override
  public FeasibleButtonChecker get() {
    return create(conditionIsFeasibleCheckerProvider.get());
  }
}
