/*
 * Dagger factory for ConditionIsFeasibleChecker, which takes no dependencies.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ConditionIsFeasibleChecker> {
  @Override
  public ConditionIsFeasibleChecker get() {
    return newInstance();
  }

  /**
   * The holder class defers creating the shared factory until the first call. The factory is
   * shared, but get still builds a new checker each time.
   */
  public static SingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionIsFeasibleChecker newInstance() {
    return new ConditionIsFeasibleChecker();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
