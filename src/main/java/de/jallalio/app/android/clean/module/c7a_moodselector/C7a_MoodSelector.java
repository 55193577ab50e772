/*
 * View contract for the mood selector: a presenter pushes one headline and the complete list of
 * moods into it.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.component.Mood;

import java.util.List;

public interface C7a_MoodSelector extends MVPView {
   void setHeadline(String headline);

   void setMoods(List<Mood> moods);
}
