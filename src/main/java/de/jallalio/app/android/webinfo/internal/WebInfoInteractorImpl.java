/*
 * Loads the content lines for an info type by trying the network repository first, then the cached
 * copy, then bundled resources. Each network result is written into the cache, so a later call
 * that loses the network can still be served from it. The three repositories come in by qualifier
 * and are held for the object's whole lifetime.
 */
package de.jallalio.app.android.webinfo.internal;

import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.WebInfoInteractor;
import de.jallalio.app.android.webinfo.internal.cache.CachedModule;
import de.jallalio.app.android.webinfo.internal.network.NetworkInfoModule;
import de.jallalio.app.android.webinfo.internal.resources.ResourcesInfoModule;

import java.util.List;

import rx.functions.Action1;
import rx.Single;

@WebInfoComponent.WebInfoScope
class WebInfoInteractorImpl implements WebInfoInteractor {

    private final WebInfoRepository networkInfoRepository;
    private final WebInfoRepository cachedInfoRepository;
    private final WebInfoRepository resourcesInfoRepository;

    WebInfoInteractorImpl(@NetworkInfoModule.NetworkInfo WebInfoRepository networkInfoRepository,
                          @CachedModule.CachedInfo WebInfoRepository cachedInfoRepository,
                          @ResourcesInfoModule.ResourcesInfo WebInfoRepository resourcesInfoRepository) {
        this.networkInfoRepository = networkInfoRepository;
        this.cachedInfoRepository = cachedInfoRepository;
        this.resourcesInfoRepository = resourcesInfoRepository;
    }

    /**
     * Each onErrorResumeNext wraps the whole chain before it, so a cache miss also falls through
     * to resources, and only an error from resources reaches the subscriber. An exception thrown
     * while caching in doOnSuccess is delivered as an error and so triggers the same fallbacks.
     */
    @Override
    public Single<List<String>> getWebInfoContent(String infoType) {
        // network first, caching the result; fall back to the cache, then to bundled resources
        return networkInfoRepository.getInfo(infoType)
                .doOnSuccess((Action1<List<String>>) item -> cachedInfoRepository.setInfo(infoType, item))
                .onErrorResumeNext(throwable -> cachedInfoRepository.getInfo(infoType))
                .onErrorResumeNext(throwable -> resourcesInfoRepository.getInfo(infoType));
    }
}
