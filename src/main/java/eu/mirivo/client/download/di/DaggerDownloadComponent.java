/*
 * Dagger implementation of DownloadComponent that exposes one DownloadFileManager. Callers go
 * through builder(), supply a Context and RxSchedulers, then call build(). The builder hands both
 * values to DownloadComponentImpl, whose initialize wraps them as constant providers and chains
 * them into a memoised DownloadFileManager provider.
 */
package eu.mirivo.client.download.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.download.DownloadFileManager;
import eu.mirivo.client.download.DownloadFileManager_Factory;
import eu.mirivo.client.tools.rx.RxSchedulers;

public final class DaggerDownloadComponent {
  private DaggerDownloadComponent() {
  }

  public static DownloadComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DownloadComponent.Builder {
    private Context context;

    private RxSchedulers rxSchedulers;

    @Override
    public Builder context(Context context) {
      // Null is rejected at once here, so a missing value at build time can only come from never
      // calling this setter.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder rxSchedulers(RxSchedulers rxSchedulers) {
      this.rxSchedulers = Preconditions.checkNotNull(rxSchedulers);
      return this;
    }

    @Override
    public DownloadComponent build() {
      // build() fails if either setter was skipped. Setters may be called in any order, and a
      // repeated call overwrites the earlier value.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(rxSchedulers, RxSchedulers.class);
      return new DownloadComponentImpl(context, rxSchedulers);
    }
  }

  private static final class DownloadComponentImpl implements DownloadComponent {
    private final DownloadComponentImpl downloadComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<DownloadFileManager> downloadFileManagerProvider;

    private DownloadComponentImpl(Context contextParam, RxSchedulers rxSchedulersParam) {

      initialize(contextParam, rxSchedulersParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final RxSchedulers rxSchedulersParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      this.rxSchedulersProvider = InstanceFactory.create(rxSchedulersParam);
      // DoubleCheck makes this provider memoise. The first getDownloadFileManager call constructs
      // the manager, and every later call on this component returns that same instance.
      this.downloadFileManagerProvider = DoubleCheck.provider(DownloadFileManager_Factory.create(contextProvider, rxSchedulersProvider));
    }

    @Override
    public DownloadFileManager getDownloadFileManager() {
      return downloadFileManagerProvider.get();
    }
  }
}
