/*
 * Presenter for the whole selector: it copies the component's headline and mood list onto the
 * attached view, which then splits the moods into pages.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.domain.model.component.C7a_MoodSelectorComponent;

public class C7a_MoodSelectorPresenter extends MVPAbstractModelPresenter<C7a_MoodSelectorComponent, C7a_MoodSelector> {

   @Override
   protected void populateView(C7a_MoodSelector view, C7a_MoodSelectorComponent data) {
      view.setHeadline(data.getHeadline());
      view.setMoods(data.getMoods());
   }
}
