/*
 * Builds OrderConfirmationModel values for Dagger from a Provider<String> for the confirmation id
 * and a provider of its nested UiDataModel. get() resolves both and calls newInstance().
 */
package eu.mirivo.ridehailing.core.domain.model.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmationModel_Factory implements Factory<OrderConfirmationModel> {
  /**
   * The String comes from whatever Provider<String> is passed in; nothing in this factory's
   * signature separates it from other String bindings.
   */
  private final Provider<String> confirmationIdProvider;

  private final Provider<OrderConfirmationModel.UiDataModel> uiDataProvider;

  public OrderConfirmationModel_Factory(Provider<String> confirmationIdProvider,
      Provider<OrderConfirmationModel.UiDataModel> uiDataProvider) {
    this.confirmationIdProvider = confirmationIdProvider;
    this.uiDataProvider = uiDataProvider;
  }

  @Override
  public OrderConfirmationModel get() {
    return newInstance(confirmationIdProvider.get(), uiDataProvider.get());
  }

  public static OrderConfirmationModel_Factory create(Provider<String> confirmationIdProvider,
      Provider<OrderConfirmationModel.UiDataModel> uiDataProvider) {
    return new OrderConfirmationModel_Factory(confirmationIdProvider, uiDataProvider);
  }

  public static OrderConfirmationModel newInstance(String confirmationId,
      OrderConfirmationModel.UiDataModel uiData) {
    return new OrderConfirmationModel(confirmationId, uiData);
  }
}
