/*
 * Dagger factory that builds DownloadFileManager from an Android Context and RxSchedulers, both
 * taken from providers. get() asks each provider anew and calls newInstance, so it returns a new
 * manager every time. The single instance in DaggerDownloadComponent comes from wrapping this
 * factory in DoubleCheck there, not from this class.
 */
package eu.mirivo.client.download;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class DownloadFileManager_Factory implements Factory<DownloadFileManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DownloadFileManager_Factory(Provider<Context> contextProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.contextProvider = contextProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DownloadFileManager get() {
    return newInstance(contextProvider.get(), rxSchedulersProvider.get());
  }

  public static DownloadFileManager_Factory create(Provider<Context> contextProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DownloadFileManager_Factory(contextProvider, rxSchedulersProvider);
  }

  public static DownloadFileManager newInstance(Context context, RxSchedulers rxSchedulers) {
    return new DownloadFileManager(context, rxSchedulers);
  }
}
