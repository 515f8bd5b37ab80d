/*
 * Wires FetchInitialAppStateSuspendingUseCase from nine dependencies: saved app state,
 * authentication, the app-state fetch use case, auth preferences, auth error handling, the saved
 * user, ApplyAppStateUseCase, targeting and user events. The constructor or create only records
 * the providers. Each get() resolves all nine in declaration order and passes them to newInstance.
 * Because one input is ApplyAppStateUseCase, resolving this use case also resolves that use case's
 * own six dependencies through whatever binding supplies it. FetchInitialAppStateUseCase_Factory
 * and GetPhoneChangeConfigUseCase_Factory in turn take this use case as an input.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.SavedAppStateRepository;
import eu.mirivo.client.appstate.domain.interactor.GetAppStateUseCase;
import eu.mirivo.client.login.data.AuthPreferenceController;
import eu.mirivo.client.login.domain.interactor.ProcessAuthErrorUseCase;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.user.domain.interactor.GetSavedUserUseCase;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class FetchInitialAppStateSuspendingUseCase_Factory implements Factory<FetchInitialAppStateSuspendingUseCase> {
  private final Provider<SavedAppStateRepository> savedAppStateRepositoryProvider;

  /**
   * Authenticator, AuthPreferenceController and ProcessAuthErrorUseCase are also inputs of
   * ApplyAppStateUseCase. Each provider is queried separately, so the two use cases see the same
   * instances only if those bindings are scoped.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<AuthPreferenceController> authPreferenceControllerProvider;

  private final Provider<ProcessAuthErrorUseCase> processAuthErrorUseCaseProvider;

  private final Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider;

  /**
   * Getting this value may build a whole ApplyAppStateUseCase with its six dependencies, so its
   * cost depends on how that binding is scoped.
   */
  private final Provider<ApplyAppStateUseCase> applyAppStateUseCaseProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  public FetchInitialAppStateSuspendingUseCase_Factory(
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<AuthPreferenceController> authPreferenceControllerProvider,
      Provider<ProcessAuthErrorUseCase> processAuthErrorUseCaseProvider,
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<ApplyAppStateUseCase> applyAppStateUseCaseProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<UserEventRepository> userEventRepositoryProvider) {
    this.savedAppStateRepositoryProvider = savedAppStateRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.authPreferenceControllerProvider = authPreferenceControllerProvider;
    this.processAuthErrorUseCaseProvider = processAuthErrorUseCaseProvider;
    this.getSavedUserUseCaseProvider = getSavedUserUseCaseProvider;
    this.applyAppStateUseCaseProvider = applyAppStateUseCaseProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
  }

  @Override
  public FetchInitialAppStateSuspendingUseCase get() {
    // All nine providers are resolved on every call, left to right. If any lookup throws, the
    // later ones do not run and no use case is returned.
    return newInstance(savedAppStateRepositoryProvider.get(), authenticatorProvider.get(), getAppStateUseCaseProvider.get(), authPreferenceControllerProvider.get(), processAuthErrorUseCaseProvider.get(), getSavedUserUseCaseProvider.get(), applyAppStateUseCaseProvider.get(), targetingManagerProvider.get(), userEventRepositoryProvider.get());
  }

  public static FetchInitialAppStateSuspendingUseCase_Factory create(
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<AuthPreferenceController> authPreferenceControllerProvider,
      Provider<ProcessAuthErrorUseCase> processAuthErrorUseCaseProvider,
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<ApplyAppStateUseCase> applyAppStateUseCaseProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<UserEventRepository> userEventRepositoryProvider) {
    // Stores the nine providers without calling any of them, so a missing or failing binding shows
    // up only on the first get().
    return new FetchInitialAppStateSuspendingUseCase_Factory(savedAppStateRepositoryProvider, authenticatorProvider, getAppStateUseCaseProvider, authPreferenceControllerProvider, processAuthErrorUseCaseProvider, getSavedUserUseCaseProvider, applyAppStateUseCaseProvider, targetingManagerProvider, userEventRepositoryProvider);
  }

  public static FetchInitialAppStateSuspendingUseCase newInstance(
      SavedAppStateRepository savedAppStateRepository, Authenticator authenticator,
      GetAppStateUseCase getAppStateUseCase, AuthPreferenceController authPreferenceController,
      ProcessAuthErrorUseCase processAuthErrorUseCase, GetSavedUserUseCase getSavedUserUseCase,
      ApplyAppStateUseCase applyAppStateUseCase, TargetingManager targetingManager,
      UserEventRepository userEventRepository) {
    // The nine parameters must stay in the same order as the use case constructor. Several share
    // no type, so most swaps would fail to compile, but keep get() aligned when adding a
    // dependency.
    return new FetchInitialAppStateSuspendingUseCase(savedAppStateRepository, authenticator, getAppStateUseCase, authPreferenceController, processAuthErrorUseCase, getSavedUserUseCase, applyAppStateUseCase, targetingManager, userEventRepository);
  }
}
