/*
 * Builds ModalActionMapper from a ModalPostRequestMapper and a SequenceFlowMapper, each behind a
 * provider. create stores the providers, and get resolves both on each call before passing them to
 * the constructor, post-request mapper first.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper;

import javax.inject.Provider;

public final class ModalActionMapper_Factory implements Factory<ModalActionMapper> {
  private final Provider<ModalPostRequestMapper> modalPostRequestMapperProvider;

  private final Provider<SequenceFlowMapper> flowMapperProvider;

  public ModalActionMapper_Factory(
      Provider<ModalPostRequestMapper> modalPostRequestMapperProvider,
      Provider<SequenceFlowMapper> flowMapperProvider) {
    this.modalPostRequestMapperProvider = modalPostRequestMapperProvider;
    this.flowMapperProvider = flowMapperProvider;
  }

  @Override
  public ModalActionMapper get() {
    // Both providers are asked again on every call, so the factory caches nothing itself. Any
    // sharing of the post-request or flow mapper depends on how the graph scopes them.
    return newInstance(modalPostRequestMapperProvider.get(), flowMapperProvider.get());
  }

  public static ModalActionMapper_Factory create(
      Provider<ModalPostRequestMapper> modalPostRequestMapperProvider,
      Provider<SequenceFlowMapper> flowMapperProvider) {
    return new ModalActionMapper_Factory(modalPostRequestMapperProvider, flowMapperProvider);
  }

  public static ModalActionMapper newInstance(ModalPostRequestMapper modalPostRequestMapper,
      SequenceFlowMapper flowMapper) {
    return new ModalActionMapper(modalPostRequestMapper, flowMapper);
  }
}
