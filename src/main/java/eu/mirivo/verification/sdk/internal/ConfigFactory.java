/*
 * Stateless factory held as one lazily created shared instance; each get still returns a brand-new
 * SdkConfig.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<SdkConfig> {
  /**
   * The holder class defers creating the instance until the first getInstance call.
   */
  private static final class Holder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();
  }

  public static ConfigFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SdkConfig newInstance() {
    return new SdkConfig();
  }

  @Override
  public SdkConfig get() {
    return newInstance();
  }
}
