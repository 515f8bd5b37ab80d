/*
 * Creates ThreeDSResultProviderImpl instances for Dagger with no dependencies, so create() always
 * returns one shared factory. Each get() still builds a new result provider; single-instance
 * behaviour comes from the caller's DoubleCheck wrapper.
 */
package eu.mirivo.client.threeds.domain.helper;

import dagger.internal.Factory;

public final class ThreeDSResultProviderImpl_Factory implements Factory<ThreeDSResultProviderImpl> {
  @Override
  public ThreeDSResultProviderImpl get() {
    return newInstance();
  }

  public static ThreeDSResultProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreeDSResultProviderImpl newInstance() {
    return new ThreeDSResultProviderImpl();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final ThreeDSResultProviderImpl_Factory INSTANCE = new ThreeDSResultProviderImpl_Factory();
  }
}
