/*
 * Builds UserMessagePresenterDelegate instances for Dagger from three providers: a primary bottom
 * sheet delegate, a snackbar helper and a user message UI mapper. The providers are stored when
 * the factory is made by create() or the constructor. Each get() resolves all three and passes
 * them to newInstance, which calls the delegate's constructor with them in that fixed order.
 */
package eu.mirivo.client.carsharing.ribs.delegate.usermessage;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.ui.mapper.UserMessageUiMapper;
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate;
import eu.mirivo.client.design.snackbar.SnackbarHelper;

import javax.inject.Provider;

public final class UserMessagePresenterDelegate_Factory implements Factory<UserMessagePresenterDelegate> {
  private final Provider<DesignPrimaryBottomSheetDelegate> primaryBottomSheetDelegateProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<UserMessageUiMapper> userMessageUiMapperProvider;

  public UserMessagePresenterDelegate_Factory(
      Provider<DesignPrimaryBottomSheetDelegate> primaryBottomSheetDelegateProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<UserMessageUiMapper> userMessageUiMapperProvider) {
    this.primaryBottomSheetDelegateProvider = primaryBottomSheetDelegateProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.userMessageUiMapperProvider = userMessageUiMapperProvider;
  }

  @Override
  public UserMessagePresenterDelegate get() {
    // All three providers are called on every get(), in declaration order, and a new delegate is
    // built each time; none of the results are cached here.
    return newInstance(primaryBottomSheetDelegateProvider.get(), snackbarHelperProvider.get(), userMessageUiMapperProvider.get());
  }

  public static UserMessagePresenterDelegate_Factory create(
      Provider<DesignPrimaryBottomSheetDelegate> primaryBottomSheetDelegateProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<UserMessageUiMapper> userMessageUiMapperProvider) {
    return new UserMessagePresenterDelegate_Factory(primaryBottomSheetDelegateProvider, snackbarHelperProvider, userMessageUiMapperProvider);
  }

  /**
   * Parameter order must match the delegate constructor: bottom sheet delegate, snackbar helper,
   * then UI mapper.
   */
  public static UserMessagePresenterDelegate newInstance(
      DesignPrimaryBottomSheetDelegate primaryBottomSheetDelegate, SnackbarHelper snackbarHelper,
      UserMessageUiMapper userMessageUiMapper) {
    return new UserMessagePresenterDelegate(primaryBottomSheetDelegate, snackbarHelper, userMessageUiMapper);
  }
}
