package de.jallalio.app.android.clean.page.cmspage.di.modules;

import android.content.Context;
import android.content.res.Resources;

import de.jallalio.app.android.clean.module_gql.viewdecoration.FirstItemTopDividerImpl;
import de.jallalio.app.android.clean.module_gql.viewdecoration.LastItemBottomDividerImpl;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageScope;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;
import de.jallalio.app.android.di.annotations.ActivityContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Supplies two page-scoped ListItemDecoration dividers, told apart by the two qualifier
 * annotations declared at the bottom. LastItemBottomDecoration yields a divider built from
 * Resources, and FirstItemTopDecoration yields one built from the activity Context. The qualifiers
 * are needed because both methods return the same type, so an injection point has to name the one
 * it wants.
 */
public class CmsComponentDecorationsModule {

    @CmsPageScope
    @LastItemBottomDecoration
    ListItemDecoration provideRegularBottomDivider(Resources resources) {
        return new LastItemBottomDividerImpl(resources);
    }

    @CmsPageScope
    @FirstItemTopDecoration
    ListItemDecoration provideFirstItemTopDivider(@ActivityContext Context context) {
        return new FirstItemTopDividerImpl(context);
    }

    /**
     * Qualifier for the bottom divider; RUNTIME retention keeps it visible through reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LastItemBottomDecoration {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface FirstItemTopDecoration {
    }
}
