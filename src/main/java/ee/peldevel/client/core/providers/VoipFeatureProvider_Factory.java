/*
 * Dagger factory for VoipFeatureProvider with no dependencies. create hands out one shared factory
 * held in InstanceHolder, while get and newInstance construct a new provider on every call.
 */
package ee.peldevel.client.core.providers;

import dagger.internal.Factory;

public final class VoipFeatureProvider_Factory implements Factory<VoipFeatureProvider> {
  @Override
  public VoipFeatureProvider get() {
    return newInstance();
  }

  public static VoipFeatureProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoipFeatureProvider newInstance() {
    return new VoipFeatureProvider();
  }

  private static final class InstanceHolder {
    private static final VoipFeatureProvider_Factory INSTANCE = new VoipFeatureProvider_Factory();
  }
}
