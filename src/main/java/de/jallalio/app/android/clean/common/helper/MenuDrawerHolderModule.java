package de.jallalio.app.android.clean.common.helper;

public abstract class MenuDrawerHolderModule {
    /**
     * Binds MenuDrawerHolder as the SelectedDrawerItemProvider.
     */
    abstract SelectedDrawerItemProvider bindSelectedDrawerItemProvider(MenuDrawerHolder menuDrawerHolder);
}
