/*
 * Binds the teaser collection view's pager and indicator fields by id from a source view; the
 * one-argument form uses the target itself as the source. The pager lookup is required and throws
 * if the view is missing. The indicator lookup is optional and may leave the field null, which is
 * why the view null-checks it.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;

public class C1a_TeaserCollectionView_ViewBinding implements Unbinder {
  private C1a_TeaserCollectionView target;

  @UiThread
  public C1a_TeaserCollectionView_ViewBinding(C1a_TeaserCollectionView target) {
    this(target, target);
  }

  @UiThread
  public C1a_TeaserCollectionView_ViewBinding(C1a_TeaserCollectionView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.teaser_collection_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findOptionalViewAsType(source, R.id.teaser_collection_pager_indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C1a_TeaserCollectionView target = this.target;
    // A second unbind fails at once because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
