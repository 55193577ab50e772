/*
 * ButterKnife binding for C7a_MoodSelectorView: the constructor looks up the headline, pager and
 * indicator by id in the source view and assigns them to the target's fields, and unbind clears
 * them again. The one-argument constructor uses the target as its own source.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;

public class C7a_MoodSelectorView_ViewBinding implements Unbinder {
   private C7a_MoodSelectorView target;

   public C7a_MoodSelectorView_ViewBinding(C7a_MoodSelectorView target) {
      this(target, target);
   }

   public C7a_MoodSelectorView_ViewBinding(C7a_MoodSelectorView target, View source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the view has another type; the
      // quoted field name goes into that error.
      target.mHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.mood_headline, "field 'mHeadlineTextView'", TextView.class);
      target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mood_pager, "field 'mViewPager'", ViewPager.class);
      target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.mood_pager_indicator, "field 'mViewPagerIndicator'", CirclePageIndicator.class);
   }

   @Override
   public void unbind() {
      C7a_MoodSelectorView target = this.target;
      // A second unbind throws, since target is cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mHeadlineTextView = null;
      target.mViewPager = null;
      target.mViewPagerIndicator = null;
   }
}
