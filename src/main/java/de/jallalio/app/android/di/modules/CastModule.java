/*
 * Configures the Cast companion library for the app scope before returning its instance, and
 * separately supplies an app-scoped BlurImageCache built from a Context. provideVideoCastManager
 * always runs initializeChromecast first.
 */
package de.jallalio.app.android.di.modules;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.cast.companionlibrary.cast.b_2;
import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.assetdetail.BlurImageCache;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity;
import de.jallalio.core.app.AppScope;

import java.util.Locale;

public class CastModule
{

  /**
   * Cast namespace string handed to the builder chain in initializeChromecast.
   */
  private static final String MXD_DATA_NAMESPACE = "urn:x-cast:de.jallalio.cast";

  @AppScope
  e provideVideoCastManager(final Application application, final String chromeCastId)
  {
    // Runs the configuration first, so the value returned below is read only after e.a has been
    // called.
    initializeChromecast(application, chromeCastId);
    return e.z();
  }

  private void initializeChromecast(final Application application, final String receiverId)
  {
    // The receiver id from provideVideoCastManager starts the builder chain, which also carries
    // GoogleCastPlayerActivity, MXD_DATA_NAMESPACE and the default Locale.
    e.a(application, new b_2.a_2(receiverId)
      .d()
      .c()
      .g()
      .e()
      .f()
      .b()
      .a(false)
      .a(GoogleCastPlayerActivity.class)
      .a(MXD_DATA_NAMESPACE)
      .a(false, Locale.getDefault())
      .a(1, true)
      .a(4, true)
      .a());
    e.z().c(true);
    e.z().p();
  }

  @AppScope
  BlurImageCache provideBlurImageCache(final Context context)
  {
    return new BlurImageCache(context);
  }
}
