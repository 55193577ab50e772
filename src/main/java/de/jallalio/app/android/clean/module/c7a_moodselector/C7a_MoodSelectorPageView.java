/*
 * Table-based page of mood tiles: it inflates a layout of table rows, collects every
 * C7a_MoodTileView found directly inside a TableRow in row and column order, and lets a presenter
 * fill them by index. The number of collected tiles is the page size the pager adapter uses.
 * Clicks on any tile come back here and are forwarded as the mood's meta id to the one registered
 * listener.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.component.Mood;

import java.util.ArrayList;
import java.util.List;

public class C7a_MoodSelectorPageView extends TableLayout implements View.OnClickListener, C7a_MoodSelectorPage {

   /**
    * Only the starting capacity of mTileViews; the real tile count comes from the layout.
    */
   private static final int INITIAL_TILES_COUNT = 5;

   /**
    * Tiles in layout order; index i here is the slot the presenter fills with mood i of its page.
    */
   private List<C7a_MoodTile> mTileViews;

   private OnMoodTileClickedListener mOnMoodTileClickedListener;

   public C7a_MoodSelectorPageView(Context context) {
      super(context);
      init(context);
   }

   public C7a_MoodSelectorPageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context);
   }

   private void init(Context context) {
      inflate(context, R.layout.mi_view_c7a_mood_selector_page, this);
      setStretchAllColumns(true);

      int pageLeftPadding = getDimen(R.dimen.c7a_page_padding_start);
      int pageRightPadding = getDimen(R.dimen.c7a_page_padding_end);
      setPadding(pageLeftPadding, 0, pageRightPadding, 0);

      mTileViews = new ArrayList<>(INITIAL_TILES_COUNT);
      // Scans two levels only: direct children that are TableRows, then their direct children;
      // tiles nested deeper or placed outside a row are not collected and never get this view as
      // click listener.
      int rowsCount = getChildCount();
      for (int i = 0; i < rowsCount; i++) {
         View rowView = getChildAt(i);
         if (rowView instanceof TableRow) {
            TableRow tableRow = (TableRow)rowView;
            int tilesCount = tableRow.getChildCount();
            for (int j = 0; j < tilesCount; j++) {
               View tileView = tableRow.getChildAt(j);
               if (tileView instanceof C7a_MoodTileView) {
                  // Registered before any mood is set, so a click on a tile that has no mood yet
                  // reaches onClick and is dropped there because its tag is null.
                  tileView.setOnClickListener(this);
                  mTileViews.add((C7a_MoodTileView)tileView);
               }
            }
         }
      }
   }

   private int getDimen(int resId) {
      return getContext().getResources().getDimensionPixelSize(resId);
   }

   @Override
   public int getMaxTilesCount() {
      return mTileViews.size();
   }

   @Override
   public void setMood(int index, Mood mood) {
      // Valid indices run from 0 to size - 1; anything else throws instead of being skipped.
      if (index < 0 || index > mTileViews.size() - 1) {
         throw new ArrayIndexOutOfBoundsException("No MoodTileView with index " + index + ", total MoodTileView count: " + mTileViews.size() + ", mood: " + mood);
      } else {
         C7a_MoodTile tileView = mTileViews.get(index);
         // INVISIBLE rather than GONE keeps the empty tile's table cell, so the remaining tiles
         // stay in their grid positions.
         if (mood == null) {
            tileView.setVisibility(View.INVISIBLE);
         } else {
            // The image is requested only when the mood has a hero image.
            if(mood.getImageHero() != null) {
               tileView.setRawImageUrl(mood.getImageHero().getUrl());
            }
            // The tag carries the mood so onClick can read its meta id later.
            tileView.setTag(mood);
            tileView.setTitle(mood.getShortName());
            int series = mood.getAssetCount();
            // The asset count is passed twice: once to choose the plural form and once as the
            // number formatted into the text.
            tileView.setSubtitle(getResources().getQuantityString(R.plurals.mood_tile_view_headline, series, series));
            tileView.setVisibility(View.VISIBLE);
         }
      }
   }

   @Override
   public void setOnMoodTileClickedListener(OnMoodTileClickedListener listener) {
      mOnMoodTileClickedListener = listener;
   }

   @Override
   public void onClick(View tileView) {
      // Without a listener, clicks are ignored.
      if (mOnMoodTileClickedListener == null) {
         return;
      }
      // The view passed in is the tile itself, because C7a_MoodTileView wraps its inner click
      // target to report the tile.
      Mood mood = (Mood)((C7a_MoodTile)tileView).getTag();
      if (mood != null) {
         mOnMoodTileClickedListener.onMoodTileClicked(mood.getMetaId());
      }
   }

}
