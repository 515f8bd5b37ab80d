/*
 * Supplies the InAppCommunicationRepository. get() forwards to the module's no-argument
 * inappCommunicationRepository and null-checks the result. The factory needs only the module
 * instance it is constructed with.
 */
package eu.mirivo.client.inappcomm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository;

public final class InappCommunicationModule_InappCommunicationRepositoryFactory implements Factory<InAppCommunicationRepository> {
  private final InappCommunicationModule module;

  public InappCommunicationModule_InappCommunicationRepositoryFactory(
      InappCommunicationModule module) {
    this.module = module;
  }

  @Override
  public InAppCommunicationRepository get() {
    // Every call goes back to the module. Whether callers share one repository depends on what the
    // module returns.
    return inappCommunicationRepository(module);
  }

  public static InappCommunicationModule_InappCommunicationRepositoryFactory create(
      InappCommunicationModule module) {
    return new InappCommunicationModule_InappCommunicationRepositoryFactory(module);
  }

  public static InAppCommunicationRepository inappCommunicationRepository(
      InappCommunicationModule instance) {
    // The module must not return null; if it does, this line throws.
    return Preconditions.checkNotNullFromProvides(instance.inappCommunicationRepository());
  }
}
