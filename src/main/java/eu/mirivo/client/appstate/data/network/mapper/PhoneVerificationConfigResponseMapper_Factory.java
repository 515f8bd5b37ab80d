/*
 * Factory for PhoneVerificationConfigResponseMapper, which needs no dependencies, so get simply
 * calls newInstance and each call yields a new mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class PhoneVerificationConfigResponseMapper_Factory implements Factory<PhoneVerificationConfigResponseMapper> {
  @Override
  public PhoneVerificationConfigResponseMapper get() {
    return newInstance();
  }

  public static PhoneVerificationConfigResponseMapper_Factory create() {
    // Returns one shared factory object that the holder class creates on first use. Sharing works
    // because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static PhoneVerificationConfigResponseMapper newInstance() {
    return new PhoneVerificationConfigResponseMapper();
  }

  private static final class InstanceHolder {
    private static final PhoneVerificationConfigResponseMapper_Factory INSTANCE = new PhoneVerificationConfigResponseMapper_Factory();
  }
}
