/*
 * Runtime-retained marker annotation that tags the CMS page component and the bindings it scopes.
 */
package de.jallalio.app.android.clean.page.cmspage.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CmsPageScope {}
