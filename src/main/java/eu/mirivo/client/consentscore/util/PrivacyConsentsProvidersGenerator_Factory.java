/*
 * Dagger factory for PrivacyConsentsProvidersGenerator: each get() constructs a new generator with
 * no arguments, and only one factory object ever exists.
 */
package eu.mirivo.client.consentscore.util;

import dagger.internal.Factory;

public final class PrivacyConsentsProvidersGenerator_Factory implements Factory<PrivacyConsentsProvidersGenerator> {
  @Override
  public PrivacyConsentsProvidersGenerator get() {
    return newInstance();
  }

  public static PrivacyConsentsProvidersGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConsentsProvidersGenerator newInstance() {
    return new PrivacyConsentsProvidersGenerator();
  }

  /**
   * Created when create() first loads this holder, and never again.
   */
  private static final class InstanceHolder {
    private static final PrivacyConsentsProvidersGenerator_Factory INSTANCE = new PrivacyConsentsProvidersGenerator_Factory();
  }
}
