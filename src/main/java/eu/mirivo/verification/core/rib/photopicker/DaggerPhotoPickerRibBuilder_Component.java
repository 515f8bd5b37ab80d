/*
 * Assembles the object graph of the photo picker RIB and hands out its router. A caller gets a
 * Builder from builder, sets the view, the args and a parent component, then calls build. build
 * rejects any input left unset and creates ComponentImpl, whose initialize wires every provider
 * exactly once. The activity, content resolver, dispatchers, analytics, photo provider and
 * listener come from the parent through small bridging providers. The presenter, interactor and
 * router are cached per component, and PrepareSelectedPhotoUseCase, built from the copy,
 * compression and preview use cases, is handed to the interactor.
 */
package eu.mirivo.verification.core.rib.photopicker;

import android.app.Activity;
import android.content.ContentResolver;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.interactor.CompressImageFileUseCase;
import eu.mirivo.verification.core.domain.interactor.CompressImageFileUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.CopyFileUseCase;
import eu.mirivo.verification.core.domain.interactor.CopyFileUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.DecodeBitmapUseCase;
import eu.mirivo.verification.core.domain.interactor.DecodeBitmapUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase;
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase;
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase_Factory;
import eu.mirivo.verification.core.domain.utils.BitmapFileWriter_Factory;
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;
import eu.mirivo.verification.core.rib.photopicker.usecase.PrepareSelectedPhotoUseCase;
import eu.mirivo.verification.core.rib.photopicker.usecase.PrepareSelectedPhotoUseCase_Factory;

/**
 * Holds only static entry points; the private constructor stops anyone from instantiating it.
 */
public final class DaggerPhotoPickerRibBuilder_Component {
  private DaggerPhotoPickerRibBuilder_Component() {
  }

  /**
   * Returns a new Builder on each call, so separate photo picker instances never share builder
   * state.
   */
  public static PhotoPickerRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs; each setter rejects null immediately via
   * Preconditions.checkNotNull, and calling a setter again overwrites the earlier value.
   */
  private static final class Builder implements PhotoPickerRibBuilder.Component.Builder {
    private PhotoPickerRibBuilder.ParentComponent parentComponent;

    private PhotoPickerView view;

    private PhotoPickerRibArgs args;

    @Override
    public Builder view(PhotoPickerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(PhotoPickerRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(PhotoPickerRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PhotoPickerRibBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException for an input that was never set; the
      // checks run view, then args, then parent, so the error names the first missing one in that
      // order. Each successful build creates a new ComponentImpl with its own cached presenter,
      // interactor and router.
      Preconditions.checkBuilderRequirement(view, PhotoPickerView.class);
      Preconditions.checkBuilderRequirement(args, PhotoPickerRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, PhotoPickerRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  /**
   * Keeps one provider per binding; initialize, called from the constructor, assigns every field
   * once and nothing reassigns them afterwards.
   */
  private static final class ComponentImpl implements PhotoPickerRibBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<PhotoPickerView> viewProvider;

    private Provider<PhotoPickerRibArgs> argsProvider;

    private Provider<Activity> activityProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache a RibAnalyticsManager; the
     * interactor and PhotoCompressingUseCase each obtain theirs through their own get calls.
     */
    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<VerificationPhotoProvider> photoProvider;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<CopyFileUseCase> copyFileUseCaseProvider;

    private Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider;

    private Provider<CompressImageFileUseCase> compressImageFileUseCaseProvider;

    private Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider;

    private Provider<PreparePreviewPhotoUseCase> preparePreviewPhotoUseCaseProvider;

    private Provider<PrepareSelectedPhotoUseCase> prepareSelectedPhotoUseCaseProvider;

    private Provider<PhotoPickerRibListener> photoPickerRibListenerProvider;

    private Provider<PhotoPickerRibPresenter> photoPickerRibPresenterProvider;

    private Provider<PhotoPickerRibInteractor> photoPickerRibInteractorProvider;

    private Provider<PhotoPickerRibRouter> routerProvider;

    private ComponentImpl(PhotoPickerRibBuilder.ParentComponent parentComponentParam,
        PhotoPickerView viewParam, PhotoPickerRibArgs argsParam) {
      initialize(parentComponentParam, viewParam, argsParam);
    }

    private void initialize(final PhotoPickerRibBuilder.ParentComponent parentComponentParam,
        final PhotoPickerView viewParam, final PhotoPickerRibArgs argsParam) {
      // InstanceFactory wraps the view and args from the builder so they can go where a Provider
      // is required; its get hands back that same object every time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.argsProvider = InstanceFactory.create(argsParam);
      // Each factory created below stores the field values as they are at that moment, so a
      // provider must be assigned before any factory that takes it; moving a line above its
      // dependency would pass null and fail only when get runs.
      this.photoPickerRibListenerProvider = new PhotoPickerRibListenerProvider(parentComponentParam);
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponentParam);
      // DoubleCheck keeps the first presenter it builds, so every consumer in this component that
      // resolves the presenter gets that one instance.
      this.photoPickerRibPresenterProvider = DoubleCheck.provider(PhotoPickerRibPresenter_Factory.create(activityProvider, viewProvider, coActivityEventsProvider));
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.photoProvider = new PhotoProviderProvider(parentComponentParam);
      this.contentResolverProvider = new ContentResolverProvider(parentComponentParam);
      this.dispatchersBundleProvider = new DispatchersBundleProvider(parentComponentParam);
      this.copyFileUseCaseProvider = CopyFileUseCase_Factory.create(contentResolverProvider, dispatchersBundleProvider);
      this.decodeBitmapUseCaseProvider = DecodeBitmapUseCase_Factory.create(dispatchersBundleProvider);
      this.compressImageFileUseCaseProvider = CompressImageFileUseCase_Factory.create(decodeBitmapUseCaseProvider, dispatchersBundleProvider);
      this.photoCompressingUseCaseProvider = PhotoCompressingUseCase_Factory.create(compressImageFileUseCaseProvider, ribAnalyticsManagerProvider, dispatchersBundleProvider);
      // BitmapFileWriter_Factory.create takes no providers, so the writer needs nothing from this
      // graph or the parent.
      this.preparePreviewPhotoUseCaseProvider = PreparePreviewPhotoUseCase_Factory.create(BitmapFileWriter_Factory.create(), dispatchersBundleProvider, analyticsManagerProvider);
      // None of the use case factories is cached, so each get on this provider builds a
      // PrepareSelectedPhotoUseCase through fresh get calls on its dependencies; only the
      // interactor that receives it is kept.
      this.prepareSelectedPhotoUseCaseProvider = PrepareSelectedPhotoUseCase_Factory.create(photoProvider, copyFileUseCaseProvider, photoCompressingUseCaseProvider, preparePreviewPhotoUseCaseProvider);
      this.photoPickerRibInteractorProvider = DoubleCheck.provider(PhotoPickerRibInteractor_Factory.create(argsProvider, photoPickerRibListenerProvider, photoPickerRibPresenterProvider, ribAnalyticsManagerProvider, prepareSelectedPhotoUseCaseProvider));
      // The router is built from the cached interactor provider, so it holds the single interactor
      // of this component; DoubleCheck on the router makes every photoPickerRibRouter call return
      // the same router.
      this.routerProvider = DoubleCheck.provider(PhotoPickerRibBuilder_Providers_Router$verification_core_releaseFactory.create(viewProvider, photoPickerRibInteractorProvider));
    }

    @Override
    public PhotoPickerRibRouter photoPickerRibRouter() {
      return routerProvider.get();
    }

    /**
     * Bridges the listener from the parent into this graph; it asks the parent on every get
     * instead of caching, and checkNotNullFromComponent throws NullPointerException if the parent
     * returns null.
     */
    private static final class PhotoPickerRibListenerProvider implements Provider<PhotoPickerRibListener> {
      private final PhotoPickerRibBuilder.ParentComponent parentComponent;

      PhotoPickerRibListenerProvider(PhotoPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PhotoPickerRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.photoPickerRibListener());
      }
    }

    /**
     * Uses the same bridging pattern for the activity; whether repeated calls return the same
     * Activity is up to the parent, since nothing here caches it.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final PhotoPickerRibBuilder.ParentComponent parentComponent;

      ActivityProvider(PhotoPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final PhotoPickerRibBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(PhotoPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final PhotoPickerRibBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(PhotoPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class PhotoProviderProvider implements Provider<VerificationPhotoProvider> {
      private final PhotoPickerRibBuilder.ParentComponent parentComponent;

      PhotoProviderProvider(PhotoPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationPhotoProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.photoProvider());
      }
    }

    /**
     * The content resolver is resolved from the parent each time CopyFileUseCase is built, since
     * the copy factory calls this provider on its own get.
     */
    private static final class ContentResolverProvider implements Provider<ContentResolver> {
      private final PhotoPickerRibBuilder.ParentComponent parentComponent;

      ContentResolverProvider(PhotoPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.contentResolver());
      }
    }

    /**
     * The dispatchers bundle is shared by the copy, decode, compress, compressing and preview use
     * cases; each receives whatever the parent returns when that use case is built.
     */
    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final PhotoPickerRibBuilder.ParentComponent parentComponent;

      DispatchersBundleProvider(PhotoPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
      }
    }
  }
}
