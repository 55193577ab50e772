package de.jallalio.app.android.webinfo.internal;

import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.WebInfoInteractor;
import de.jallalio.app.android.webinfo.internal.cache.CachedModule;
import de.jallalio.app.android.webinfo.internal.network.NetworkInfoModule;
import de.jallalio.app.android.webinfo.internal.resources.ResourcesInfoModule;

import java.util.List;

import rx.b.b_2;
import rx.k;

/**
 * Combines three sources behind one WebInfoRepository type. Only the qualifier annotation on each
 * constructor parameter decides which source fills which field.
 */
@WebInfoComponent.WebInfoScope
class WebInfoInteractorImpl implements WebInfoInteractor {

    private final WebInfoRepository networkInfoRepository;
    private final WebInfoRepository cachedInfoRepository;
    private final WebInfoRepository resourcesInfoRepository;

    /**
     * All three parameters share one type, so swapping two of them still compiles. The generated
     * factory passes them in this order: network, cached, resources.
     */
    WebInfoInteractorImpl(@NetworkInfoModule.NetworkInfo WebInfoRepository networkInfoRepository,
                          @CachedModule.CachedInfo WebInfoRepository cachedInfoRepository,
                          @ResourcesInfoModule.ResourcesInfo WebInfoRepository resourcesInfoRepository) {
        this.networkInfoRepository = networkInfoRepository;
        this.cachedInfoRepository = cachedInfoRepository;
        this.resourcesInfoRepository = resourcesInfoRepository;
    }

    @Override
    public k<List<String>> getWebInfoContent(String infoType) {
        // network first, caching the result; fall back to the cache, then to bundled resources
        return networkInfoRepository.getInfo(infoType)
                .a((b_2<List<String>>) item -> cachedInfoRepository.setInfo(infoType, item))
                .f(throwable -> cachedInfoRepository.getInfo(infoType))
                .f(throwable -> resourcesInfoRepository.getInfo(infoType));
    }
}
