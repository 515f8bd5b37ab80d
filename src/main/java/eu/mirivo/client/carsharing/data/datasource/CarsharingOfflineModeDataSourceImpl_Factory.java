/*
 * Builds CarsharingOfflineModeDataSourceImpl from seven dependencies: five DAOs, a
 * DispatchersBundle and CarsharingOfflineModeDatabaseHelper. create() only stores the Provider
 * references, so nothing is resolved until get() is called. get() then pulls one value from each
 * provider and hands them to newInstance(), which calls the constructor. newInstance() can also be
 * called directly when the caller already holds resolved instances.
 */
package eu.mirivo.client.carsharing.data.datasource;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabaseHelper;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledLocalFirstFlowsDao;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineModeSettingsDao;
import eu.mirivo.client.carsharing.data.database.dao.ScheduledOfflineOrderDetailsDao;
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportPhotoUploadsDao;
import eu.mirivo.client.carsharing.data.database.dao.VehicleReportsDao;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

/**
 * Holds no cached result, so every get() call constructs a new data source. Sharing one instance
 * depends on whoever wraps this factory, for example a scoping provider.
 */
public final class CarsharingOfflineModeDataSourceImpl_Factory implements Factory<CarsharingOfflineModeDataSourceImpl> {
  private final Provider<ScheduledOfflineModeSettingsDao> offlineModeSettingsDaoProvider;

  private final Provider<ScheduledOfflineOrderDetailsDao> offlineOrderDetailsDaoProvider;

  private final Provider<ScheduledLocalFirstFlowsDao> localFirstFlowsDaoProvider;

  private final Provider<VehicleReportsDao> vehicleReportsDaoProvider;

  private final Provider<VehicleReportPhotoUploadsDao> vehicleReportPhotoUploadsDaoProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider;

  /**
   * Only stores the providers and invokes none of them. A provider whose value is expensive or not
   * yet available is left untouched until get().
   */
  public CarsharingOfflineModeDataSourceImpl_Factory(
      Provider<ScheduledOfflineModeSettingsDao> offlineModeSettingsDaoProvider,
      Provider<ScheduledOfflineOrderDetailsDao> offlineOrderDetailsDaoProvider,
      Provider<ScheduledLocalFirstFlowsDao> localFirstFlowsDaoProvider,
      Provider<VehicleReportsDao> vehicleReportsDaoProvider,
      Provider<VehicleReportPhotoUploadsDao> vehicleReportPhotoUploadsDaoProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider) {
    this.offlineModeSettingsDaoProvider = offlineModeSettingsDaoProvider;
    this.offlineOrderDetailsDaoProvider = offlineOrderDetailsDaoProvider;
    this.localFirstFlowsDaoProvider = localFirstFlowsDaoProvider;
    this.vehicleReportsDaoProvider = vehicleReportsDaoProvider;
    this.vehicleReportPhotoUploadsDaoProvider = vehicleReportPhotoUploadsDaoProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public CarsharingOfflineModeDataSourceImpl get() {
    // Each provider is asked exactly once per get() call, in parameter order. Whether the DAOs and
    // the helper are new or shared across calls is decided by those providers, not here.
    return newInstance(offlineModeSettingsDaoProvider.get(), offlineOrderDetailsDaoProvider.get(), localFirstFlowsDaoProvider.get(), vehicleReportsDaoProvider.get(), vehicleReportPhotoUploadsDaoProvider.get(), dispatchersBundleProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for wiring code that needs a Factory
   * instance.
   */
  public static CarsharingOfflineModeDataSourceImpl_Factory create(
      Provider<ScheduledOfflineModeSettingsDao> offlineModeSettingsDaoProvider,
      Provider<ScheduledOfflineOrderDetailsDao> offlineOrderDetailsDaoProvider,
      Provider<ScheduledLocalFirstFlowsDao> localFirstFlowsDaoProvider,
      Provider<VehicleReportsDao> vehicleReportsDaoProvider,
      Provider<VehicleReportPhotoUploadsDao> vehicleReportPhotoUploadsDaoProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CarsharingOfflineModeDatabaseHelper> databaseHelperProvider) {
    return new CarsharingOfflineModeDataSourceImpl_Factory(offlineModeSettingsDaoProvider, offlineOrderDetailsDaoProvider, localFirstFlowsDaoProvider, vehicleReportsDaoProvider, vehicleReportPhotoUploadsDaoProvider, dispatchersBundleProvider, databaseHelperProvider);
  }

  /**
   * Arguments go to the constructor by position, in the same order. All seven types differ, so a
   * swapped argument fails to compile rather than silently miswiring.
   */
  public static CarsharingOfflineModeDataSourceImpl newInstance(
      ScheduledOfflineModeSettingsDao offlineModeSettingsDao,
      ScheduledOfflineOrderDetailsDao offlineOrderDetailsDao,
      ScheduledLocalFirstFlowsDao localFirstFlowsDao, VehicleReportsDao vehicleReportsDao,
      VehicleReportPhotoUploadsDao vehicleReportPhotoUploadsDao,
      DispatchersBundle dispatchersBundle, CarsharingOfflineModeDatabaseHelper databaseHelper) {
    return new CarsharingOfflineModeDataSourceImpl(offlineModeSettingsDao, offlineOrderDetailsDao, localFirstFlowsDao, vehicleReportsDao, vehicleReportPhotoUploadsDao, dispatchersBundle, databaseHelper);
  }
}
