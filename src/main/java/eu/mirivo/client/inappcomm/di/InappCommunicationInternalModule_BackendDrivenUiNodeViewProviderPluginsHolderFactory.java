/*
 * Supplies the BackendDrivenUiNodeViewProviderPluginsHolder for in-app communication. The factory
 * has no dependencies of its own: get() only forwards to the module's no-argument method and
 * null-checks the result. It follows the same shape as the node-mapper holder factory.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeViewProviderPluginsHolder;

public final class InappCommunicationInternalModule_BackendDrivenUiNodeViewProviderPluginsHolderFactory implements Factory<BackendDrivenUiNodeViewProviderPluginsHolder> {
  private final InappCommunicationInternalModule module;

  public InappCommunicationInternalModule_BackendDrivenUiNodeViewProviderPluginsHolderFactory(
      InappCommunicationInternalModule module) {
    this.module = module;
  }

  @Override
  public BackendDrivenUiNodeViewProviderPluginsHolder get() {
    // The module method is called on every get(), because this class does not store the holder it
    // returned.
    return backendDrivenUiNodeViewProviderPluginsHolder(module);
  }

  public static InappCommunicationInternalModule_BackendDrivenUiNodeViewProviderPluginsHolderFactory create(
      InappCommunicationInternalModule module) {
    return new InappCommunicationInternalModule_BackendDrivenUiNodeViewProviderPluginsHolderFactory(module);
  }

  public static BackendDrivenUiNodeViewProviderPluginsHolder backendDrivenUiNodeViewProviderPluginsHolder(
      InappCommunicationInternalModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // holder.
    return Preconditions.checkNotNullFromProvides(instance.backendDrivenUiNodeViewProviderPluginsHolder());
  }
}
