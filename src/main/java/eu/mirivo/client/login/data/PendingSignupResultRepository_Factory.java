/*
 * Builds PendingSignupResultRepository objects that need no dependencies. create() returns one
 * shared factory, and get() returns a new repository on each call.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

public final class PendingSignupResultRepository_Factory implements Factory<PendingSignupResultRepository> {
  @Override
  public PendingSignupResultRepository get() {
    return newInstance();
  }

  public static PendingSignupResultRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingSignupResultRepository newInstance() {
    return new PendingSignupResultRepository();
  }

  /**
   * The holder defers creating INSTANCE until create() first uses it; class initialisation runs
   * once, so all callers share the same factory.
   */
  private static final class InstanceHolder {
    private static final PendingSignupResultRepository_Factory INSTANCE = new PendingSignupResultRepository_Factory();
  }
}
