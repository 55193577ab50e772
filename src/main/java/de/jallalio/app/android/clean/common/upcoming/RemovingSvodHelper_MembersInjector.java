/*
 * Fills the presenter field of a RemovingSvodHelper. injectMembers takes a RemovingSvodPresenter
 * from the held provider and passes it to injectPresenter, which assigns the field directly.
 */
package de.jallalio.app.android.clean.common.upcoming;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemovingSvodHelper_MembersInjector implements MembersInjector<RemovingSvodHelper> {
    private final Provider<RemovingSvodPresenter> presenterProvider;

    public RemovingSvodHelper_MembersInjector(Provider<RemovingSvodPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RemovingSvodHelper> create(Provider<RemovingSvodPresenter> presenterProvider) {
        return new RemovingSvodHelper_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RemovingSvodHelper instance) {
        // The provider is asked again on every call, so whether helpers share one presenter
        // depends on how that provider was bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(RemovingSvodHelper instance, RemovingSvodPresenter presenter) {
        // Direct field write: any earlier presenter on the instance is replaced.
        instance.presenter = presenter;
    }
}
