/*
 * Dagger factory that builds a ModalItemNetworkMapper and pulls its ModalActionMapper from a
 * provider each time get is called.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModalItemNetworkMapper_Factory implements Factory<ModalItemNetworkMapper> {
  private final Provider<ModalActionMapper> actionMapperProvider;

  public ModalItemNetworkMapper_Factory(Provider<ModalActionMapper> actionMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ModalItemNetworkMapper get() {
    // The provider is asked on every call, so whether the action mapper is shared or fresh depends
    // on how that provider is scoped.
    return newInstance(actionMapperProvider.get());
  }

  public static ModalItemNetworkMapper_Factory create(
      Provider<ModalActionMapper> actionMapperProvider) {
    return new ModalItemNetworkMapper_Factory(actionMapperProvider);
  }

  public static ModalItemNetworkMapper newInstance(ModalActionMapper actionMapper) {
    return new ModalItemNetworkMapper(actionMapper);
  }
}
