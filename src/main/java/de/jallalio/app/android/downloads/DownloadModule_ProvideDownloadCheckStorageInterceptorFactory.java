package de.jallalio.app.android.downloads;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.download.DownloadCheckStorageInterceptor;
import de.jallalio.app.android.download.DownloadUtil;

import javax.a.a_2;

/**
 * Every get() resolves DownloadUtil and has the module wrap it in a new
 * DownloadCheckStorageInterceptor.
 */
public final class DownloadModule_ProvideDownloadCheckStorageInterceptorFactory
        implements d<DownloadCheckStorageInterceptor> {
    private final DownloadModule module;

    private final a_2<DownloadUtil> downloadUtilProvider;

    public DownloadModule_ProvideDownloadCheckStorageInterceptorFactory(
            DownloadModule module, a_2<DownloadUtil> downloadUtilProvider) {
        this.module = module;
        this.downloadUtilProvider = downloadUtilProvider;
    }

    @Override
    public DownloadCheckStorageInterceptor get() {
        return g.a(
                module.provideDownloadCheckStorageInterceptor(downloadUtilProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d<DownloadCheckStorageInterceptor> create(
            DownloadModule module, a_2<DownloadUtil> downloadUtilProvider) {
        return new DownloadModule_ProvideDownloadCheckStorageInterceptorFactory(
                module, downloadUtilProvider);
    }

    /**
     * Proxies {@link DownloadModule#provideDownloadCheckStorageInterceptor(DownloadUtil)}.
     */
    public static DownloadCheckStorageInterceptor proxyProvideDownloadCheckStorageInterceptor(
            DownloadModule instance, DownloadUtil downloadUtil) {
        // Calls the module directly with a caller-supplied DownloadUtil. Unlike get(), the result
        // is not passed through g.a.
        return instance.provideDownloadCheckStorageInterceptor(downloadUtil);
    }
}
