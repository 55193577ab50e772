package de.jallalio.app.android.ui.view;

import a.b_2;

import de.jallalio.app.android.ui.adapter.SushibarAdapter;

import javax.a.a_2;

/**
 * Writes the package-private mSushibarAdapter field directly, which is why that field cannot be
 * private.
 */
public final class SushibarView_MembersInjector implements b_2<SushibarView> {
    private final a_2<SushibarAdapter> mSushibarAdapterProvider;

    public SushibarView_MembersInjector(a_2<SushibarAdapter> mSushibarAdapterProvider) {
        this.mSushibarAdapterProvider = mSushibarAdapterProvider;
    }

    public static b_2<SushibarView> create(a_2<SushibarAdapter> mSushibarAdapterProvider) {
        return new SushibarView_MembersInjector(mSushibarAdapterProvider);
    }

    @Override
    public void injectMembers(SushibarView sushibarView) {
        // The adapter is taken from the provider each time a view is injected.
        injectMSushibarAdapter(sushibarView, mSushibarAdapterProvider.get());
    }

    public static void injectMSushibarAdapter(SushibarView instance, SushibarAdapter mSushibarAdapter) {
        instance.mSushibarAdapter = mSushibarAdapter;
    }
}
