/*
 * Creates the InAppCommunicationApi network interface. get() obtains a BoltApiCreator from its
 * provider and passes it to the module's providesInappCommunicationApi, which builds the API
 * object from it. The static create and providesInappCommunicationApi methods let callers build
 * the binding or make the same call directly.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.inappcomm.data.network.InAppCommunicationApi;
import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class InappCommunicationInternalModule_ProvidesInappCommunicationApiFactory implements Factory<InAppCommunicationApi> {
  private final InappCommunicationInternalModule module;

  /**
   * The creator is held as a provider and resolved only when an API object is requested.
   */
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public InappCommunicationInternalModule_ProvidesInappCommunicationApiFactory(
      InappCommunicationInternalModule module, Provider<BoltApiCreator> apiCreatorProvider) {
    this.module = module;
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public InAppCommunicationApi get() {
    // A creator is fetched and the module is invoked on every call. This class caches no API
    // instance.
    return providesInappCommunicationApi(module, apiCreatorProvider.get());
  }

  public static InappCommunicationInternalModule_ProvidesInappCommunicationApiFactory create(
      InappCommunicationInternalModule module, Provider<BoltApiCreator> apiCreatorProvider) {
    return new InappCommunicationInternalModule_ProvidesInappCommunicationApiFactory(module, apiCreatorProvider);
  }

  public static InAppCommunicationApi providesInappCommunicationApi(
      InappCommunicationInternalModule instance, BoltApiCreator apiCreator) {
    // A null API from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesInappCommunicationApi(apiCreator));
  }
}
