/*
 * Resolves a geo restriction by asking the dialog factory for a resolver that matches the type,
 * then returning that resolver's result.
 */
package de.jallalio.business.mediaportability.internal;

import de.jallalio.business.mediaportability.GeoRestrictionResolution;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionType;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;
import de.jallalio.core.app.ActivityScope;

import rx.Single;

@ActivityScope
class GeoRestrictionResolverImpl implements GeoRestrictionResolver {

    private final GeoRestrictionDialogResolverFactory dialogFactory;

    GeoRestrictionResolverImpl(GeoRestrictionDialogResolverFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    @Override
    public Single<GeoRestrictionResolution> resolve(GeoRestrictionType type) {
        // NONE is rejected with an IllegalArgumentException thrown synchronously, not emitted
        // through the Single.
        if (type == GeoRestrictionType.NONE) throw new IllegalArgumentException();

        // Each call asks the factory again for the given type and returns the resolver's Single
        // unchanged.
        return dialogFactory.create(type).resolve();
    }

}
