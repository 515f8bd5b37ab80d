/*
 * Binds the BackendDrivenUiActionPluginsHolder interface for in-app communication. get() resolves
 * a BackendDrivenUiActionPluginsHolderImpl from its provider and hands it to the module's
 * backendDrivenUiActionPluginsHolder. The module can return that instance as the interface or wrap
 * it. Callers depend only on the interface type.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolder;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolderImpl;

import javax.inject.Provider;

public final class InappCommunicationInternalModule_BackendDrivenUiActionPluginsHolderFactory implements Factory<BackendDrivenUiActionPluginsHolder> {
  private final InappCommunicationInternalModule module;

  /**
   * This provider yields the concrete holder. It is the only dependency, and the module turns it
   * into the interface type that this factory returns.
   */
  private final Provider<BackendDrivenUiActionPluginsHolderImpl> implProvider;

  public InappCommunicationInternalModule_BackendDrivenUiActionPluginsHolderFactory(
      InappCommunicationInternalModule module,
      Provider<BackendDrivenUiActionPluginsHolderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BackendDrivenUiActionPluginsHolder get() {
    // The implementation is resolved on every call. This class caches nothing.
    return backendDrivenUiActionPluginsHolder(module, implProvider.get());
  }

  public static InappCommunicationInternalModule_BackendDrivenUiActionPluginsHolderFactory create(
      InappCommunicationInternalModule module,
      Provider<BackendDrivenUiActionPluginsHolderImpl> implProvider) {
    return new InappCommunicationInternalModule_BackendDrivenUiActionPluginsHolderFactory(module, implProvider);
  }

  public static BackendDrivenUiActionPluginsHolder backendDrivenUiActionPluginsHolder(
      InappCommunicationInternalModule instance, BackendDrivenUiActionPluginsHolderImpl impl) {
    // A null from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.backendDrivenUiActionPluginsHolder(impl));
  }
}
