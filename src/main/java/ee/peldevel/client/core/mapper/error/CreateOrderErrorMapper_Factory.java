/*
 * Assembles CreateOrderErrorMapper instances for Dagger from seven dependencies: six mappers
 * (payment, verification-required, scheduled-ride time frame, sequence flow, bottom-sheet modal
 * and price bidding) plus Gson. create only records the providers. get() resolves them and passes
 * everything to newInstance in the constructor's parameter order. Every dependency except
 * SequenceFlowMapper is fetched eagerly on each get(). SequenceFlowMapper arrives as a Lazy that
 * defers its provider until first use.
 */
package ee.peldevel.client.core.mapper.error;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper;
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper;
import eu.mirivo.client.payments.mapper.PaymentErrorMapper;
import eu.mirivo.client.rhpricebiddingcore.network.mapper.PriceBiddingUiMapper;
import eu.mirivo.client.scheduledrides.core.mapper.ScheduledRideTimeFrameExceptionMapper;

import javax.inject.Provider;

public final class CreateOrderErrorMapper_Factory implements Factory<CreateOrderErrorMapper> {
  private final Provider<PaymentErrorMapper> paymentErrorMapperProvider;

  private final Provider<VerificationRequiredErrorMapper> verificationRequiredErrorMapperProvider;

  private final Provider<ScheduledRideTimeFrameExceptionMapper> scheduledRideTimeFrameExceptionMapperProvider;

  /**
   * Unlike the other providers, this one is not called in get(). It is wrapped in a Lazy, so the
   * SequenceFlowMapper is created only when CreateOrderErrorMapper first asks for it.
   */
  private final Provider<SequenceFlowMapper> sequenceFlowMapperProvider;

  private final Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider;

  private final Provider<PriceBiddingUiMapper> priceBiddingUiMapperProvider;

  private final Provider<Gson> gsonProvider;

  public CreateOrderErrorMapper_Factory(Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<VerificationRequiredErrorMapper> verificationRequiredErrorMapperProvider,
      Provider<ScheduledRideTimeFrameExceptionMapper> scheduledRideTimeFrameExceptionMapperProvider,
      Provider<SequenceFlowMapper> sequenceFlowMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider,
      Provider<PriceBiddingUiMapper> priceBiddingUiMapperProvider, Provider<Gson> gsonProvider) {
    this.paymentErrorMapperProvider = paymentErrorMapperProvider;
    this.verificationRequiredErrorMapperProvider = verificationRequiredErrorMapperProvider;
    this.scheduledRideTimeFrameExceptionMapperProvider = scheduledRideTimeFrameExceptionMapperProvider;
    this.sequenceFlowMapperProvider = sequenceFlowMapperProvider;
    this.dynamicModalParamsBottomSheetNetworkMapperProvider = dynamicModalParamsBottomSheetNetworkMapperProvider;
    this.priceBiddingUiMapperProvider = priceBiddingUiMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CreateOrderErrorMapper get() {
    // DoubleCheck.lazy yields a Lazy that calls sequenceFlowMapperProvider at most once, on its
    // first get(), and caches the result under double-checked locking. Every other argument is
    // resolved right here, left to right, so a failure in any of those providers surfaces from
    // this call.
    return newInstance(paymentErrorMapperProvider.get(), verificationRequiredErrorMapperProvider.get(), scheduledRideTimeFrameExceptionMapperProvider.get(), DoubleCheck.lazy(sequenceFlowMapperProvider), dynamicModalParamsBottomSheetNetworkMapperProvider.get(), priceBiddingUiMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, so building the factory triggers no
   * dependency construction.
   */
  public static CreateOrderErrorMapper_Factory create(
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<VerificationRequiredErrorMapper> verificationRequiredErrorMapperProvider,
      Provider<ScheduledRideTimeFrameExceptionMapper> scheduledRideTimeFrameExceptionMapperProvider,
      Provider<SequenceFlowMapper> sequenceFlowMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider,
      Provider<PriceBiddingUiMapper> priceBiddingUiMapperProvider, Provider<Gson> gsonProvider) {
    return new CreateOrderErrorMapper_Factory(paymentErrorMapperProvider, verificationRequiredErrorMapperProvider, scheduledRideTimeFrameExceptionMapperProvider, sequenceFlowMapperProvider, dynamicModalParamsBottomSheetNetworkMapperProvider, priceBiddingUiMapperProvider, gsonProvider);
  }

  /**
   * Takes SequenceFlowMapper as a Lazy rather than a plain instance, so callers outside Dagger
   * must wrap it themselves. The seven arguments are forwarded unchanged, in the same order, to
   * the CreateOrderErrorMapper constructor.
   */
  public static CreateOrderErrorMapper newInstance(PaymentErrorMapper paymentErrorMapper,
      VerificationRequiredErrorMapper verificationRequiredErrorMapper,
      ScheduledRideTimeFrameExceptionMapper scheduledRideTimeFrameExceptionMapper,
      Lazy<SequenceFlowMapper> sequenceFlowMapper,
      DynamicModalParamsBottomSheetNetworkMapper dynamicModalParamsBottomSheetMapper,
      PriceBiddingUiMapper priceBiddingUiMapper, Gson gson) {
    return new CreateOrderErrorMapper(paymentErrorMapper, verificationRequiredErrorMapper, scheduledRideTimeFrameExceptionMapper, sequenceFlowMapper, dynamicModalParamsBottomSheetMapper, priceBiddingUiMapper, gson);
  }
}
