package de.jallalio.app.android.clean.common.upcoming;

import a.b_2;

import javax.a.a_2;

public final class RemovingSvodHelper_MembersInjector implements b_2<RemovingSvodHelper> {
    private final a_2<RemovingSvodPresenter> presenterProvider;

    public RemovingSvodHelper_MembersInjector(a_2<RemovingSvodPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static b_2<RemovingSvodHelper> create(a_2<RemovingSvodPresenter> presenterProvider) {
        return new RemovingSvodHelper_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RemovingSvodHelper instance) {
        // A presenter is pulled from the provider on each injection, not once per injector.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(RemovingSvodHelper instance, RemovingSvodPresenter presenter) {
        // This writes the field directly, so presenter must stay non-private and in this package.
        instance.presenter = presenter;
    }
}
