/*
 * Makes a new VerificationInAppUpdateCheckerImpl on each get() through its no-argument
 * constructor.
 */
package eu.mirivo.verification.sdk.ribdependencies;

import dagger.internal.Factory;

public final class VerificationInAppUpdateCheckerImpl_Factory implements Factory<VerificationInAppUpdateCheckerImpl> {
  @Override
  public VerificationInAppUpdateCheckerImpl get() {
    return newInstance();
  }

  public static VerificationInAppUpdateCheckerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationInAppUpdateCheckerImpl newInstance() {
    return new VerificationInAppUpdateCheckerImpl();
  }

  /**
   * Holds the one stateless factory. The JVM initializes this class on first use in create(), and
   * class initialization runs once even across threads.
   */
  private static final class InstanceHolder {
    private static final VerificationInAppUpdateCheckerImpl_Factory INSTANCE = new VerificationInAppUpdateCheckerImpl_Factory();
  }
}
