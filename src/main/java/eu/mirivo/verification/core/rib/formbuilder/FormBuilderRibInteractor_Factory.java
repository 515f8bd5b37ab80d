/*
 * Builds FormBuilderRibInteractor instances for Dagger from twenty-one injected providers, one for
 * each argument of the interactor's constructor. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get calls every provider in a fixed order and
 * passes the results to newInstance, which invokes the interactor constructor. Nothing is cached
 * here, so each get yields a new interactor unless the caller wraps this factory in a caching
 * provider. One argument order runs through the fields, the constructor, create, get and
 * newInstance.
 */
package eu.mirivo.verification.core.rib.formbuilder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase;
import eu.mirivo.verification.core.domain.interactor.GoBackUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleCheckBoxOptionSelectedUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleCountrySelectedUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleDateInputUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleTextInputUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveFormModelUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveImageQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.SetCurrentStepUseCase;
import eu.mirivo.verification.core.network.mapper.VerificationStepMapper;
import eu.mirivo.verification.core.ui.mapper.FormUiModelMapper;
import eu.mirivo.verification.core.ui.mapper.ParagraphUrlMapper;
import eu.mirivo.verification.core.ui.mapper.QualityFeedbackScreenMapper;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a component can use it wherever a Provider of
 * FormBuilderRibInteractor is expected; its only state is the final provider fields fixed at
 * construction.
 */
public final class FormBuilderRibInteractor_Factory implements Factory<FormBuilderRibInteractor> {
  /**
   * Each provider field is read only in get, once per interactor built, so a provider that returns
   * a new object on every call gives every interactor its own object.
   */
  private final Provider<FormBuilderRibArgs> argsProvider;

  private final Provider<FormBuilderRibListener> ribListenerProvider;

  private final Provider<FormBuilderPresenter> presenterProvider;

  private final Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider;

  private final Provider<FormUiModelMapper> formUiModelMapperProvider;

  private final Provider<HandleCheckBoxOptionSelectedUseCase> handleCheckBoxOptionSelectedUseCaseProvider;

  private final Provider<HandleTextInputUseCase> handleTextInputUseCaseProvider;

  private final Provider<HandleCountrySelectedUseCase> handleCountrySelectedUseCaseProvider;

  private final Provider<HandleDateInputUseCase> handleDateInputUseCaseProvider;

  private final Provider<CloseFormUseCase> closeFormUseCaseProvider;

  private final Provider<GoBackUseCase> goBackUseCaseProvider;

  private final Provider<ObserveFormModelUseCase> observeFormModelUseCaseProvider;

  private final Provider<RibWindowController> windowControllerProvider;

  /**
   * This field is a Provider of ResourcesProvider; the parameter with the same name in newInstance
   * is the resolved ResourcesProvider itself, not a javax.inject.Provider.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<RibAnalyticsManager> analyticsManagerProvider;

  private final Provider<ObserveImageQualityUseCase> observeImageQualityUseCaseProvider;

  private final Provider<QualityFeedbackScreenMapper> qualityFeedbackScreenMapperProvider;

  /**
   * Resolved on every get, so each interactor receives whatever AppCompatActivity the bound
   * provider returns at that moment; the factory keeps no reference to the activity between calls.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ParagraphUrlMapper> paragraphUrlMapperProvider;

  private final Provider<VerificationStepMapper> verificationStepMapperProvider;

  private final Provider<SetCurrentStepUseCase> setCurrentStepUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory never touches a
   * dependency; a null provider passed here only shows up as a NullPointerException when get
   * dereferences it.
   */
  public FormBuilderRibInteractor_Factory(Provider<FormBuilderRibArgs> argsProvider,
      Provider<FormBuilderRibListener> ribListenerProvider,
      Provider<FormBuilderPresenter> presenterProvider,
      Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider,
      Provider<FormUiModelMapper> formUiModelMapperProvider,
      Provider<HandleCheckBoxOptionSelectedUseCase> handleCheckBoxOptionSelectedUseCaseProvider,
      Provider<HandleTextInputUseCase> handleTextInputUseCaseProvider,
      Provider<HandleCountrySelectedUseCase> handleCountrySelectedUseCaseProvider,
      Provider<HandleDateInputUseCase> handleDateInputUseCaseProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<GoBackUseCase> goBackUseCaseProvider,
      Provider<ObserveFormModelUseCase> observeFormModelUseCaseProvider,
      Provider<RibWindowController> windowControllerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<ObserveImageQualityUseCase> observeImageQualityUseCaseProvider,
      Provider<QualityFeedbackScreenMapper> qualityFeedbackScreenMapperProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ParagraphUrlMapper> paragraphUrlMapperProvider,
      Provider<VerificationStepMapper> verificationStepMapperProvider,
      Provider<SetCurrentStepUseCase> setCurrentStepUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.presenterProvider = presenterProvider;
    this.handleButtonActionUseCaseProvider = handleButtonActionUseCaseProvider;
    this.formUiModelMapperProvider = formUiModelMapperProvider;
    this.handleCheckBoxOptionSelectedUseCaseProvider = handleCheckBoxOptionSelectedUseCaseProvider;
    this.handleTextInputUseCaseProvider = handleTextInputUseCaseProvider;
    this.handleCountrySelectedUseCaseProvider = handleCountrySelectedUseCaseProvider;
    this.handleDateInputUseCaseProvider = handleDateInputUseCaseProvider;
    this.closeFormUseCaseProvider = closeFormUseCaseProvider;
    this.goBackUseCaseProvider = goBackUseCaseProvider;
    this.observeFormModelUseCaseProvider = observeFormModelUseCaseProvider;
    this.windowControllerProvider = windowControllerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.observeImageQualityUseCaseProvider = observeImageQualityUseCaseProvider;
    this.qualityFeedbackScreenMapperProvider = qualityFeedbackScreenMapperProvider;
    this.activityProvider = activityProvider;
    this.paragraphUrlMapperProvider = paragraphUrlMapperProvider;
    this.verificationStepMapperProvider = verificationStepMapperProvider;
    this.setCurrentStepUseCaseProvider = setCurrentStepUseCaseProvider;
  }

  @Override
  public FormBuilderRibInteractor get() {
    // Java evaluates the arguments left to right, so the providers are called in field order; if
    // one throws, the earlier ones have already been called and no interactor is built.
    return newInstance(argsProvider.get(), ribListenerProvider.get(), presenterProvider.get(), handleButtonActionUseCaseProvider.get(), formUiModelMapperProvider.get(), handleCheckBoxOptionSelectedUseCaseProvider.get(), handleTextInputUseCaseProvider.get(), handleCountrySelectedUseCaseProvider.get(), handleDateInputUseCaseProvider.get(), closeFormUseCaseProvider.get(), goBackUseCaseProvider.get(), observeFormModelUseCaseProvider.get(), windowControllerProvider.get(), resourcesProvider.get(), analyticsManagerProvider.get(), observeImageQualityUseCaseProvider.get(), qualityFeedbackScreenMapperProvider.get(), activityProvider.get(), paragraphUrlMapperProvider.get(), verificationStepMapperProvider.get(), setCurrentStepUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order; every call
   * allocates a separate factory, and no state is shared between them.
   */
  public static FormBuilderRibInteractor_Factory create(
      Provider<FormBuilderRibArgs> argsProvider,
      Provider<FormBuilderRibListener> ribListenerProvider,
      Provider<FormBuilderPresenter> presenterProvider,
      Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider,
      Provider<FormUiModelMapper> formUiModelMapperProvider,
      Provider<HandleCheckBoxOptionSelectedUseCase> handleCheckBoxOptionSelectedUseCaseProvider,
      Provider<HandleTextInputUseCase> handleTextInputUseCaseProvider,
      Provider<HandleCountrySelectedUseCase> handleCountrySelectedUseCaseProvider,
      Provider<HandleDateInputUseCase> handleDateInputUseCaseProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<GoBackUseCase> goBackUseCaseProvider,
      Provider<ObserveFormModelUseCase> observeFormModelUseCaseProvider,
      Provider<RibWindowController> windowControllerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<ObserveImageQualityUseCase> observeImageQualityUseCaseProvider,
      Provider<QualityFeedbackScreenMapper> qualityFeedbackScreenMapperProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ParagraphUrlMapper> paragraphUrlMapperProvider,
      Provider<VerificationStepMapper> verificationStepMapperProvider,
      Provider<SetCurrentStepUseCase> setCurrentStepUseCaseProvider) {
    return new FormBuilderRibInteractor_Factory(argsProvider, ribListenerProvider, presenterProvider, handleButtonActionUseCaseProvider, formUiModelMapperProvider, handleCheckBoxOptionSelectedUseCaseProvider, handleTextInputUseCaseProvider, handleCountrySelectedUseCaseProvider, handleDateInputUseCaseProvider, closeFormUseCaseProvider, goBackUseCaseProvider, observeFormModelUseCaseProvider, windowControllerProvider, resourcesProvider, analyticsManagerProvider, observeImageQualityUseCaseProvider, qualityFeedbackScreenMapperProvider, activityProvider, paragraphUrlMapperProvider, verificationStepMapperProvider, setCurrentStepUseCaseProvider);
  }

  /**
   * Builds the interactor directly from already-resolved objects, bypassing providers; get uses
   * it, and other code can call it to construct an interactor with explicit instances. A new
   * dependency must be added at the same position here, in the fields, the constructor, create and
   * get, because the order mirrors the interactor constructor.
   */
  public static FormBuilderRibInteractor newInstance(FormBuilderRibArgs args,
      FormBuilderRibListener ribListener, FormBuilderPresenter presenter,
      HandleButtonActionUseCase handleButtonActionUseCase, FormUiModelMapper formUiModelMapper,
      HandleCheckBoxOptionSelectedUseCase handleCheckBoxOptionSelectedUseCase,
      HandleTextInputUseCase handleTextInputUseCase,
      HandleCountrySelectedUseCase handleCountrySelectedUseCase,
      HandleDateInputUseCase handleDateInputUseCase, CloseFormUseCase closeFormUseCase,
      GoBackUseCase goBackUseCase, ObserveFormModelUseCase observeFormModelUseCase,
      RibWindowController windowController, ResourcesProvider resourcesProvider,
      RibAnalyticsManager analyticsManager, ObserveImageQualityUseCase observeImageQualityUseCase,
      QualityFeedbackScreenMapper qualityFeedbackScreenMapper, AppCompatActivity activity,
      ParagraphUrlMapper paragraphUrlMapper, VerificationStepMapper verificationStepMapper,
      SetCurrentStepUseCase setCurrentStepUseCase) {
    // Calls the constructor with new on every invocation, so two calls never share an interactor,
    // even when given identical arguments.
    return new FormBuilderRibInteractor(args, ribListener, presenter, handleButtonActionUseCase, formUiModelMapper, handleCheckBoxOptionSelectedUseCase, handleTextInputUseCase, handleCountrySelectedUseCase, handleDateInputUseCase, closeFormUseCase, goBackUseCase, observeFormModelUseCase, windowController, resourcesProvider, analyticsManager, observeImageQualityUseCase, qualityFeedbackScreenMapper, activity, paragraphUrlMapper, verificationStepMapper, setCurrentStepUseCase);
  }
}
