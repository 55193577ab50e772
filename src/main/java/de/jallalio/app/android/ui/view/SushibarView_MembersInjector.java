/*
 * Dagger members injector that fills SushibarView's adapter field. Each injectMembers call takes a
 * value from the adapter provider and writes it into the package-private field.
 */
package de.jallalio.app.android.ui.view;

import dagger.MembersInjector;

import de.jallalio.app.android.ui.adapter.SushibarAdapter;

import javax.inject.Provider;

public final class SushibarView_MembersInjector implements MembersInjector<SushibarView> {
    private final Provider<SushibarAdapter> mSushibarAdapterProvider;

    public SushibarView_MembersInjector(Provider<SushibarAdapter> mSushibarAdapterProvider) {
        this.mSushibarAdapterProvider = mSushibarAdapterProvider;
    }

    public static MembersInjector<SushibarView> create(Provider<SushibarAdapter> mSushibarAdapterProvider) {
        return new SushibarView_MembersInjector(mSushibarAdapterProvider);
    }

    @Override
    public void injectMembers(SushibarView sushibarView) {
        injectMSushibarAdapter(sushibarView, mSushibarAdapterProvider.get());
    }

    /**
     * Static so other generated code can set the field directly without creating an injector.
     */
    public static void injectMSushibarAdapter(SushibarView instance, SushibarAdapter mSushibarAdapter) {
        instance.mSushibarAdapter = mSushibarAdapter;
    }
}
