/*
 * Assigns C1a_TeaserCollectionView's pager and indicator fields by id and clears them on unbind.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;

public class C1a_TeaserCollectionView_ViewBinding implements Unbinder {
  private C1a_TeaserCollectionView target;

  public C1a_TeaserCollectionView_ViewBinding(C1a_TeaserCollectionView target) {
    this(target, target);
  }

  public C1a_TeaserCollectionView_ViewBinding(C1a_TeaserCollectionView target, View source) {
    this.target = target;

    // The pager lookup is required and fails the bind when the view is missing, whereas the
    // indicator lookup is optional and leaves the field null, which is why the view checks
    // mIndicator for null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.teaser_collection_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findOptionalViewAsType(source, R.id.teaser_collection_pager_indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    C1a_TeaserCollectionView target = this.target;
    // Unbinding twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
