/*
 * Dagger factory that builds an InAppCommunicationRepository from four providers: the network API,
 * the message mapper, Rx schedulers and a coroutine dispatchers bundle. The constructor, usually
 * reached through create(), only stores the providers and resolves none of them. get() reads one
 * value from each, in field order, and hands them to newInstance. newInstance can also be called
 * directly with ready-made objects, bypassing the providers entirely.
 */
package eu.mirivo.client.inappcomm.data;

import dagger.internal.Factory;

import eu.mirivo.client.inappcomm.data.network.InAppCommunicationApi;
import eu.mirivo.client.inappcomm.data.network.mapper.InAppMessageNetworkMapper;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class InAppCommunicationRepository_Factory implements Factory<InAppCommunicationRepository> {
  private final Provider<InAppCommunicationApi> apiProvider;

  private final Provider<InAppMessageNetworkMapper> inAppMessageNetworkMapperProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public InAppCommunicationRepository_Factory(Provider<InAppCommunicationApi> apiProvider,
      Provider<InAppMessageNetworkMapper> inAppMessageNetworkMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.apiProvider = apiProvider;
    this.inAppMessageNetworkMapperProvider = inAppMessageNetworkMapperProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public InAppCommunicationRepository get() {
    // All four providers are queried on every call, so whether repositories share their
    // dependencies depends only on how those providers are scoped.
    return newInstance(apiProvider.get(), inAppMessageNetworkMapperProvider.get(), rxSchedulersProvider.get(), dispatchersBundleProvider.get());
  }

  public static InAppCommunicationRepository_Factory create(
      Provider<InAppCommunicationApi> apiProvider,
      Provider<InAppMessageNetworkMapper> inAppMessageNetworkMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new InAppCommunicationRepository_Factory(apiProvider, inAppMessageNetworkMapperProvider, rxSchedulersProvider, dispatchersBundleProvider);
  }

  public static InAppCommunicationRepository newInstance(InAppCommunicationApi api,
      InAppMessageNetworkMapper inAppMessageNetworkMapper, RxSchedulers rxSchedulers,
      DispatchersBundle dispatchersBundle) {
    // The argument order must match the repository constructor's parameter order; the types all
    // differ, so a mismatch fails to compile rather than silently swapping values.
    return new InAppCommunicationRepository(api, inAppMessageNetworkMapper, rxSchedulers, dispatchersBundle);
  }
}
