/*
 * Scope annotation for objects that live as one instance per MyDownloadsComponent.
 */
package de.jallalio.app.android.ui.downloads

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Inherited
@Retention(AnnotationRetention.SOURCE)
annotation class MyDownloadsScope
