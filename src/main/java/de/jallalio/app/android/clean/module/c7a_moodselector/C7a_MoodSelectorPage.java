/*
 * Contract for one page of mood tiles: it reports how many tiles it holds, fills each tile by
 * index, and reports clicks as a mood id to a single listener.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.component.Mood;

public interface C7a_MoodSelectorPage extends MVPView {
   int getMaxTilesCount();

   void setMood(int index, Mood mood);

   void setOnMoodTileClickedListener(OnMoodTileClickedListener listener);

   interface OnMoodTileClickedListener {
      void onMoodTileClicked(int moodId);
   }
}
