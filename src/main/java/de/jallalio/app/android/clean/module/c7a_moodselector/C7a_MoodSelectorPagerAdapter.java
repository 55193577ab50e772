/*
 * Splits a list of moods into fixed-size pages for a ViewPager, where each page is a new
 * C7a_MoodSelectorPageView paired with its own presenter taken from the provider. setItems takes
 * the page size from the tile count of a throwaway page view, rounds the page count up and
 * notifies the pager, which rebuilds all pages because getItemPosition reports POSITION_NONE.
 * Presenters are kept per page view so destroyItem can detach them.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import de.jallalio.app.android.domain.model.component.Mood;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class C7a_MoodSelectorPagerAdapter extends PagerAdapter {

   private final Context mContext;

   private final Provider<C7a_MoodSelectorPagePresenter> mPagePresenterProvider;

   /**
    * Maps each live page view to its presenter; entries are added in instantiateItem and removed
    * in destroyItem.
    */
   private final Map<View, C7a_MoodSelectorPagePresenter> mPresenterByView;

   private List<Mood> mMoods;

   /**
    * Zero until setItems runs, so the pager shows no pages before moods arrive.
    */
   private int mPageCount;

   private int mPageSize;

   public C7a_MoodSelectorPagerAdapter(Activity activity, Provider<C7a_MoodSelectorPagePresenter> mPagePresenterProvider) {
      mContext = activity;
      this.mPagePresenterProvider = mPagePresenterProvider;
      mPresenterByView = new HashMap<>();
   }
   @Override
   public int getCount() {
      return mPageCount;
   }

   @Override
   public Object instantiateItem(ViewGroup container, int index) {
      // create a new page view
      C7a_MoodSelectorPagePresenter presenter = mPagePresenterProvider.get();
      C7a_MoodSelectorPageView pageView = new C7a_MoodSelectorPageView(container.getContext());
      container.addView(pageView);

      // link its presenter and the view together
      presenter.attachView(pageView);
      pageView.setOnMoodTileClickedListener(presenter);

      // in order to destroy it later
      mPresenterByView.put(pageView, presenter);

      // hand the moods of this page to its presenter
      final int fromIndex = index * mPageSize;
      // The last page may be shorter: 12 moods at 5 tiles per page give index ranges 0 to 4, 5 to
      // 9 and 10 to 11.
      final int toIndex = Math.min(fromIndex + mPageSize, mMoods.size());
      presenter.setModel(mMoods.subList(fromIndex, toIndex));

      return pageView;
   }

   @Override
   public void destroyItem(ViewGroup container, int index, Object object) {
      View pageView = (View) object;
      container.removeView(pageView);

      C7a_MoodSelectorPagePresenter presenter = mPresenterByView.get(pageView);
      if (presenter != null) {
         presenter.detachView();
         mPresenterByView.remove(pageView);
      }
   }

   @Override
   public boolean isViewFromObject(View pageView, Object object) {
      // instantiateItem returns the page view itself as the item key, so an identity comparison is
      // enough.
      return pageView == object;
   }

   @Override
   public int getItemPosition(Object object) {
      // Pages are rebuilt after setItems so their presenters get the current moods.
      return POSITION_NONE;
   }

   void setItems(List<Mood> moods) {
      // An empty list gives zero pages and page size zero, which avoids building a page view and
      // dividing below.
      if (moods.size() == 0) {
         setItems(moods, 0, 0);
      } else {
         // A page view is built only to count the tiles its layout contains, so the page size
         // always matches that layout.
         int pageSize = new C7a_MoodSelectorPageView(mContext).getMaxTilesCount();
         // Rounds up: 12 moods over 5 tiles is 2.4, giving 3 pages.
         int pageCount = (int) Math.ceil((float) moods.size() / pageSize);
         setItems(moods, pageCount, pageSize);
      }
   }

   private void setItems(List<Mood> moods, int pageCount, int pageSize) {
      mMoods = moods;
      mPageCount = pageCount;
      mPageSize = pageSize;
      notifyDataSetChanged();
   }

   /**
    * Zero after an empty list; C7a_MoodSelectorView compares it with the mood count.
    */
   int getPageSize() {
      return mPageSize;
   }
}
