/*
 * Adapts a UserInteractor into an RxJava Func1 that casts each incoming value to PagedCollection
 * and returns whatever fetchAssetUserData gives for it. The constructor is private, so instances
 * come only from get$Lambda.
 */
package de.jallalio.interactors.asset.internal;

import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.interactors.UserInteractor;

import rx.functions.Func1;

final class AssetInteractorImpl$$Lambda$14 implements Func1 {
    private final UserInteractor arg$1;

    private AssetInteractorImpl$$Lambda$14(UserInteractor userInteractor) {
        this.arg$1 = userInteractor;
    }

    static Func1 get$Lambda(UserInteractor userInteractor) {
        return new AssetInteractorImpl$$Lambda$14(userInteractor);
    }

    @Override
    public Object call(Object obj) {
        return this.arg$1.fetchAssetUserData((PagedCollection) obj);
    }
}
