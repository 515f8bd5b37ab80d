/*
 * Assembles BackendActionMapper from fourteen dependencies: a Gson instance and mappers for
 * analytics, support web views, dynamic modal pages, POST request data, route points, date
 * pickers, viewports, info bottom sheets, buttons, refuel onboarding content and time intervals.
 * The constructor and create() only store one provider per dependency, and nothing is resolved
 * before get(). Each get() calls all fourteen providers and passes the results to newInstance(),
 * which invokes the BackendActionMapper constructor. BackendActionMapper is in turn a constructor
 * dependency of BottomSheetStickyBannerMapper, CarsharingOrderActionMapper and
 * PricingItemActionMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.action;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper;
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonMapper;
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper;
import eu.mirivo.client.carsharing.network.mapper.onboarding.RefuelSessionOnboardingContentMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.RoutePointTypeMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.SelectedRoutePointMapper;
import eu.mirivo.client.carsharing.network.mapper.time.DatePickerMapper;
import eu.mirivo.client.carsharing.network.mapper.time.TimeIntervalMapper;
import eu.mirivo.client.carsharing.network.mapper.viewport.ViewportMapper;
import eu.mirivo.client.carsharing.network.mapper.webview.RentalsSupportWebViewMapper;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;
import eu.mirivo.client.rentals.common.data.network.mapper.PostRequestDataMapper;

import javax.inject.Provider;

public final class BackendActionMapper_Factory implements Factory<BackendActionMapper> {
  /**
   * Resolved together with the other thirteen providers on each get(); the factory never keeps the
   * Gson it receives.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * CarsharingAnalyticsMapper is also requested by the order action, overview bottom sheet and
   * pricing option factories. Whether they share one instance depends on what each provider
   * returns.
   */
  private final Provider<CarsharingAnalyticsMapper> analyticsMapperProvider;

  private final Provider<RentalsSupportWebViewMapper> supportWebViewMapperProvider;

  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider;

  private final Provider<PostRequestDataMapper> postRequestDataMapperProvider;

  /**
   * The first of three route point providers. PreselectedRoutePointMapper is also requested by the
   * order action, overview bottom sheet and pricing option factories.
   */
  private final Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider;

  /**
   * Together with the preselected and selected route point providers, this covers every route
   * point mapper BackendActionMapper receives.
   */
  private final Provider<RoutePointTypeMapper> routePointTypeMapperProvider;

  /**
   * Resolved right after the route point type mapper and before the date picker mapper, following
   * the argument order in get().
   */
  private final Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider;

  private final Provider<DatePickerMapper> datePickerMapperProvider;

  private final Provider<ViewportMapper> viewportMapperProvider;

  private final Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider;

  /**
   * Only a provider is kept, so no CarsharingButtonMapper exists until a BackendActionMapper is
   * actually built.
   */
  private final Provider<CarsharingButtonMapper> buttonMapperProvider;

  private final Provider<RefuelSessionOnboardingContentMapper> refuelSessionOnboardingContentMapperProvider;

  private final Provider<TimeIntervalMapper> timeIntervalMapperProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * shows up as a NullPointerException thrown from get(). Parameters must be passed in the same
   * order as the fields and create().
   */
  public BackendActionMapper_Factory(Provider<Gson> gsonProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<RentalsSupportWebViewMapper> supportWebViewMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider,
      Provider<PostRequestDataMapper> postRequestDataMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider,
      Provider<RoutePointTypeMapper> routePointTypeMapperProvider,
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider,
      Provider<DatePickerMapper> datePickerMapperProvider,
      Provider<ViewportMapper> viewportMapperProvider,
      Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider,
      Provider<CarsharingButtonMapper> buttonMapperProvider,
      Provider<RefuelSessionOnboardingContentMapper> refuelSessionOnboardingContentMapperProvider,
      Provider<TimeIntervalMapper> timeIntervalMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.supportWebViewMapperProvider = supportWebViewMapperProvider;
    this.dynamicModalParamsNetworkMapperProvider = dynamicModalParamsNetworkMapperProvider;
    this.postRequestDataMapperProvider = postRequestDataMapperProvider;
    this.preselectedRoutePointMapperProvider = preselectedRoutePointMapperProvider;
    this.routePointTypeMapperProvider = routePointTypeMapperProvider;
    this.selectedRoutePointMapperProvider = selectedRoutePointMapperProvider;
    this.datePickerMapperProvider = datePickerMapperProvider;
    this.viewportMapperProvider = viewportMapperProvider;
    this.infoBottomSheetMapperProvider = infoBottomSheetMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.refuelSessionOnboardingContentMapperProvider = refuelSessionOnboardingContentMapperProvider;
    this.timeIntervalMapperProvider = timeIntervalMapperProvider;
  }

  @Override
  public BackendActionMapper get() {
    // Java evaluates the arguments left to right, so gsonProvider is called first and
    // timeIntervalMapperProvider last. If any provider throws, the later providers are not called
    // and no mapper is created. A successful call always returns a new BackendActionMapper.
    return newInstance(gsonProvider.get(), analyticsMapperProvider.get(), supportWebViewMapperProvider.get(), dynamicModalParamsNetworkMapperProvider.get(), postRequestDataMapperProvider.get(), preselectedRoutePointMapperProvider.get(), routePointTypeMapperProvider.get(), selectedRoutePointMapperProvider.get(), datePickerMapperProvider.get(), viewportMapperProvider.get(), infoBottomSheetMapperProvider.get(), buttonMapperProvider.get(), refuelSessionOnboardingContentMapperProvider.get(), timeIntervalMapperProvider.get());
  }

  /**
   * Equivalent to the constructor and returns a new factory on each call. The no-dependency
   * factories' create() returns one shared instance instead.
   */
  public static BackendActionMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<CarsharingAnalyticsMapper> analyticsMapperProvider,
      Provider<RentalsSupportWebViewMapper> supportWebViewMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsNetworkMapperProvider,
      Provider<PostRequestDataMapper> postRequestDataMapperProvider,
      Provider<PreselectedRoutePointMapper> preselectedRoutePointMapperProvider,
      Provider<RoutePointTypeMapper> routePointTypeMapperProvider,
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider,
      Provider<DatePickerMapper> datePickerMapperProvider,
      Provider<ViewportMapper> viewportMapperProvider,
      Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider,
      Provider<CarsharingButtonMapper> buttonMapperProvider,
      Provider<RefuelSessionOnboardingContentMapper> refuelSessionOnboardingContentMapperProvider,
      Provider<TimeIntervalMapper> timeIntervalMapperProvider) {
    return new BackendActionMapper_Factory(gsonProvider, analyticsMapperProvider, supportWebViewMapperProvider, dynamicModalParamsNetworkMapperProvider, postRequestDataMapperProvider, preselectedRoutePointMapperProvider, routePointTypeMapperProvider, selectedRoutePointMapperProvider, datePickerMapperProvider, viewportMapperProvider, infoBottomSheetMapperProvider, buttonMapperProvider, refuelSessionOnboardingContentMapperProvider, timeIntervalMapperProvider);
  }

  /**
   * Builds the mapper straight from dependencies that are already resolved. Arguments are
   * forwarded to the BackendActionMapper constructor in exactly this order, so any reordering must
   * change both places.
   */
  public static BackendActionMapper newInstance(Gson gson, CarsharingAnalyticsMapper analyticsMapper,
      RentalsSupportWebViewMapper supportWebViewMapper,
      DynamicModalParamsPageNetworkMapper dynamicModalParamsNetworkMapper,
      PostRequestDataMapper postRequestDataMapper,
      PreselectedRoutePointMapper preselectedRoutePointMapper, RoutePointTypeMapper routePointTypeMapper,
      SelectedRoutePointMapper selectedRoutePointMapper, DatePickerMapper datePickerMapper,
      ViewportMapper viewportMapper, InfoBottomSheetMapper infoBottomSheetMapper,
      CarsharingButtonMapper buttonMapper,
      RefuelSessionOnboardingContentMapper refuelSessionOnboardingContentMapper,
      TimeIntervalMapper timeIntervalMapper) {
    return new BackendActionMapper(gson, analyticsMapper, supportWebViewMapper, dynamicModalParamsNetworkMapper, postRequestDataMapper, preselectedRoutePointMapper, routePointTypeMapper, selectedRoutePointMapper, datePickerMapper, viewportMapper, infoBottomSheetMapper, buttonMapper, refuelSessionOnboardingContentMapper, timeIntervalMapper);
  }
}
