/*
 * Creates CarsharingOrderActionMapper from Gson, the analytics mapper, the preselected route point
 * mapper, ActionBottomSheetMapper and BackendActionMapper. Like the other factories, it stores
 * providers and resolves them only in get(), which builds a new mapper per call. Because
 * BackendActionMapper takes fourteen dependencies of its own, each get() here may set off that
 * whole chain if its provider builds fresh objects.
 */
package eu.mirivo.client.carsharing.network.mapper.action;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;
import eu.mirivo.client.carsharing.network.mapper.actionbottomsheet.ActionBottomSheetMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper;

import javax.inject.Provider;

public final class CarsharingOrderActionMapper_Factory implements Factory<CarsharingOrderActionMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  private final Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider;

  private final Provider<ActionBottomSheetMapper> actionBottomSheetMapperProvider;

  /**
   * Listed last, so it is resolved after the other four. A failure while building
   * BackendActionMapper surfaces only after those four have already been obtained.
   */
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public CarsharingOrderActionMapper_Factory(Provider<Gson> gsonProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider,
      Provider<ActionBottomSheetMapper> actionBottomSheetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.preselectedRoutePointMapperProvider = preselectedRoutePointMapperProvider;
    this.actionBottomSheetMapperProvider = actionBottomSheetMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public CarsharingOrderActionMapper get() {
    // Argument order follows the constructor: gson, analytics, preselected route point, action
    // bottom sheet, then backend action.
    return newInstance(gsonProvider.get(), analyticsMapperProvider.get(), preselectedRoutePointMapperProvider.get(), actionBottomSheetMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static CarsharingOrderActionMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider,
      Provider<ActionBottomSheetMapper> actionBottomSheetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new CarsharingOrderActionMapper_Factory(gsonProvider, analyticsMapperProvider, preselectedRoutePointMapperProvider, actionBottomSheetMapperProvider, backendActionMapperProvider);
  }

  /**
   * Direct path for callers that hold all five dependencies; no providers are involved.
   */
  public static CarsharingOrderActionMapper newInstance(Gson gson,
      CarsharingAnalyticsMapper analyticsMapper,
      PreselectedRoutePointMapper preselectedRoutePointMapper,
      ActionBottomSheetMapper actionBottomSheetMapper, BackendActionMapper backendActionMapper) {
    return new CarsharingOrderActionMapper(gson, analyticsMapper, preselectedRoutePointMapper, actionBottomSheetMapper, backendActionMapper);
  }
}
