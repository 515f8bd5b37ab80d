/*
 * Supplies the PendingSnackbarRepository by forwarding get() to the module's no-argument
 * pendingSnackbarRepository. The result is null-checked before it is returned.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository;

public final class InappCommunicationModule_PendingSnackbarRepositoryFactory implements Factory<PendingSnackbarRepository> {
  private final InappCommunicationModule module;

  public InappCommunicationModule_PendingSnackbarRepositoryFactory(
      InappCommunicationModule module) {
    this.module = module;
  }

  @Override
  public PendingSnackbarRepository get() {
    // No repository is stored here, so repeated get() calls each run the module method again.
    return pendingSnackbarRepository(module);
  }

  public static InappCommunicationModule_PendingSnackbarRepositoryFactory create(
      InappCommunicationModule module) {
    return new InappCommunicationModule_PendingSnackbarRepositoryFactory(module);
  }

  public static PendingSnackbarRepository pendingSnackbarRepository(
      InappCommunicationModule instance) {
    // A null repository from the module causes an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.pendingSnackbarRepository());
  }
}
