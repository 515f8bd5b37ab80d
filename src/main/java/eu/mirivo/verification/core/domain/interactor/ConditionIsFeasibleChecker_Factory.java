/*
 * Dagger Factory for ConditionIsFeasibleChecker, which needs no dependencies, so one shared
 * factory serves every caller.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

public final class ConditionIsFeasibleChecker_Factory implements Factory<ConditionIsFeasibleChecker> {
  @Override
  public ConditionIsFeasibleChecker get() {
    // Still makes a new checker on each call; only the factory is shared.
    return newInstance();
  }

  public static ConditionIsFeasibleChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionIsFeasibleChecker newInstance() {
    return new ConditionIsFeasibleChecker();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create reads it, and JVM class initialization
   * makes that a single, thread-safe step.
   */
  private static final class InstanceHolder {
    private static final ConditionIsFeasibleChecker_Factory INSTANCE = new ConditionIsFeasibleChecker_Factory();
  }
}
