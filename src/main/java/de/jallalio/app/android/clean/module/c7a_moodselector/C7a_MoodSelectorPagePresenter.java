/*
 * Presenter for one page of mood tiles: it fills every tile slot of the attached page with the
 * mood at the same index, and turns a tile click into navigation to that mood's collection.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.domain.model.component.Mood;

import java.util.List;

public class C7a_MoodSelectorPagePresenter extends MVPAbstractModelPresenter<List<Mood>, C7a_MoodSelectorPage> implements
      C7a_MoodSelectorPage.OnMoodTileClickedListener {

   private final NavigationManager mNavigationManager;

   public C7a_MoodSelectorPagePresenter(NavigationManager navigationManager) {
      mNavigationManager = navigationManager;
   }

   @Override
   protected void populateView(C7a_MoodSelectorPage view, List<Mood> data) {
      int maxTilesCount = view.getMaxTilesCount();
      int maxDataIndex = data.size() - 1;
      for (int i = 0; i < maxTilesCount; i++) {
         // Slots past the end of the list get null, which C7a_MoodSelectorPageView hides; e.g. 3
         // moods on a 5-tile page fill slots 0 to 2 and blank slots 3 and 4.
         Mood data_i = i > maxDataIndex ? null : data.get(i);
         view.setMood(i, data_i);
      }
   }

   @Override
   public void onMoodTileClicked(int moodMetaId) {
      mNavigationManager.goToMoodCollection(moodMetaId);
   }
}
