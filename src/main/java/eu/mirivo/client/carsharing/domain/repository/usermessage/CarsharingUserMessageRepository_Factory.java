/*
 * Provides CarsharingUserMessageRepository objects. The repository has no dependencies, so one
 * factory instance, held in a lazy holder class, serves all callers.
 */
package eu.mirivo.client.carsharing.domain.repository.usermessage;

import dagger.internal.Factory;

public final class CarsharingUserMessageRepository_Factory implements Factory<CarsharingUserMessageRepository> {
  @Override
  public CarsharingUserMessageRepository get() {
    return newInstance();
  }

  public static CarsharingUserMessageRepository_Factory create() {
    // The same factory is returned every time, while each get() constructs a separate repository.
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingUserMessageRepository newInstance() {
    return new CarsharingUserMessageRepository();
  }

  private static final class InstanceHolder {
    private static final CarsharingUserMessageRepository_Factory INSTANCE = new CarsharingUserMessageRepository_Factory();
  }
}
