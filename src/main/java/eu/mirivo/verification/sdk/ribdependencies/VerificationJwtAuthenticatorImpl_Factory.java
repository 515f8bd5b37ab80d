/*
 * Returns a fresh VerificationJwtAuthenticatorImpl from its no-argument constructor on every
 * get().
 */
package eu.mirivo.verification.sdk.ribdependencies;

import dagger.internal.Factory;

public final class VerificationJwtAuthenticatorImpl_Factory implements Factory<VerificationJwtAuthenticatorImpl> {
  @Override
  public VerificationJwtAuthenticatorImpl get() {
    return newInstance();
  }

  public static VerificationJwtAuthenticatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationJwtAuthenticatorImpl newInstance() {
    return new VerificationJwtAuthenticatorImpl();
  }

  /**
   * Lazy holder for the shared factory. It is initialized on the first create() call, exactly
   * once, and is safe across threads by class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final VerificationJwtAuthenticatorImpl_Factory INSTANCE = new VerificationJwtAuthenticatorImpl_Factory();
  }
}
