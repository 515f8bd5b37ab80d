/*
 * Creates NormaliseUserUseCase, which has no dependencies, so the factory holds no state and
 * create hands out one shared factory.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

public final class NormaliseUserUseCase_Factory implements Factory<NormaliseUserUseCase> {
  @Override
  public NormaliseUserUseCase get() {
    return newInstance();
  }

  public static NormaliseUserUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NormaliseUserUseCase newInstance() {
    return new NormaliseUserUseCase();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final NormaliseUserUseCase_Factory INSTANCE = new NormaliseUserUseCase_Factory();
  }
}
