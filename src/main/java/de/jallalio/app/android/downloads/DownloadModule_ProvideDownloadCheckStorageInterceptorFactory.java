/*
 * Supplies DownloadCheckStorageInterceptor objects for the injection graph. Each get() resolves a
 * DownloadUtil from its provider and passes it to
 * DownloadModule.provideDownloadCheckStorageInterceptor, which wraps it in a new interceptor. No
 * result is cached in this factory.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.DownloadCheckStorageInterceptor;
import de.jallalio.app.android.download.DownloadUtil;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadCheckStorageInterceptorFactory
        implements Factory<DownloadCheckStorageInterceptor> {
    private final DownloadModule module;

    /**
     * Resolved anew on every get(); whether that yields the same DownloadUtil depends on the
     * provider passed in.
     */
    private final Provider<DownloadUtil> downloadUtilProvider;

    public DownloadModule_ProvideDownloadCheckStorageInterceptorFactory(
            DownloadModule module, Provider<DownloadUtil> downloadUtilProvider) {
        this.module = module;
        this.downloadUtilProvider = downloadUtilProvider;
    }

    @Override
    public DownloadCheckStorageInterceptor get() {
        // A null from the module is turned into a NullPointerException with the message below
        // rather than returned.
        return Preconditions.checkNotNull(
                module.provideDownloadCheckStorageInterceptor(downloadUtilProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DownloadCheckStorageInterceptor> create(
            DownloadModule module, Provider<DownloadUtil> downloadUtilProvider) {
        // Equivalent to the constructor; the provider is not read until get().
        return new DownloadModule_ProvideDownloadCheckStorageInterceptorFactory(
                module, downloadUtilProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideDownloadCheckStorageInterceptor(DownloadUtil)}.
     */
    public static DownloadCheckStorageInterceptor proxyProvideDownloadCheckStorageInterceptor(
            DownloadModule instance, DownloadUtil downloadUtil) {
        // Calls the module directly with a caller-supplied DownloadUtil. Unlike get(), the result
        // is not passed through Preconditions.checkNotNull.
        return instance.provideDownloadCheckStorageInterceptor(downloadUtil);
    }
}
