/*
 * Vertical layout with a headline, a ViewPager of mood pages and a circle indicator. init binds
 * the child views, injects the pager adapter and wires pager and indicator together; setMoods
 * hands the list to the adapter and shows the indicator only when more than one page results.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.component.Mood;
import de.jallalio.app.android.utils.Utils;

import java.util.List;

public class C7a_MoodSelectorView extends LinearLayout implements C7a_MoodSelector {

   @BindView(R.id.mood_headline)
   TextView mHeadlineTextView;

   @BindView(R.id.mood_pager)
   ViewPager mViewPager;

   @BindView(R.id.mood_pager_indicator)
   CirclePageIndicator mViewPagerIndicator;

   C7a_MoodSelectorPagerAdapter mViewPagerAdapter;

   public C7a_MoodSelectorView(Context context) {
      super(context);
      init(context);
   }

   public C7a_MoodSelectorView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context);
   }

   public C7a_MoodSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context);
   }

   private void init(Context context) {
      inflate(context, R.layout.mi_view_c7a_mood_selector, this);
      setOrientation(VERTICAL);

      ButterKnife.bind(this);
      // Binding and injection both have to finish before the adapter is set below, or mViewPager
      // and mViewPagerAdapter would still be null.
      InjectHelper.getActivityComponent(context).inject(this);

      mViewPager.setAdapter(mViewPagerAdapter);
      mViewPagerIndicator.setViewPager(mViewPager);
   }

   @Override
   public void setHeadline(String headline) {
      mHeadlineTextView.setText(Utils.truncate(headline, 50, false));
   }

   @Override
   public void setMoods(List<Mood> moods) {
      // Must run before the check below, which reads the page size that setItems computes.
      mViewPagerAdapter.setItems(moods);

      // show the indicator only if 2+ pages are about to be shown
      int visibility = moods.size() > mViewPagerAdapter.getPageSize() ? View.VISIBLE : View.GONE;
      // e.g. 5 moods on 5-tile pages hide the indicator and 6 moods show it; an empty list gives 0
      // > 0 and hides it.
      mViewPagerIndicator.setVisibility(visibility);
   }

}
