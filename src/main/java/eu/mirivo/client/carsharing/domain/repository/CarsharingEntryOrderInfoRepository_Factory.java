/*
 * Hands out CarsharingEntryOrderInfoRepository objects. The repository needs no dependencies, so
 * one lazily created factory instance serves every caller.
 */
package eu.mirivo.client.carsharing.domain.repository;

import dagger.internal.Factory;

public final class CarsharingEntryOrderInfoRepository_Factory implements Factory<CarsharingEntryOrderInfoRepository> {
  @Override
  public CarsharingEntryOrderInfoRepository get() {
    return newInstance();
  }

  public static CarsharingEntryOrderInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingEntryOrderInfoRepository newInstance() {
    return new CarsharingEntryOrderInfoRepository();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which class initialization makes thread-safe
     * without locking.
     */
    private static final CarsharingEntryOrderInfoRepository_Factory INSTANCE = new CarsharingEntryOrderInfoRepository_Factory();
  }
}
