/*
 * Contract between the overview presenter and its view: the presenter pushes a headline and
 * Maxpert entries and registers callbacks that report entry clicks.
 */
package de.jallalio.app.android.clean.module.m1b_maxpertoverview;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.domain.model.Maxpert;

import java.util.List;

public interface M1b_MaxpertOverview extends MVPView {

  void setMaxperts(List<Maxpert> maxpertList);

  void setCallbacks(Callbacks callbacks);

  void removeCallbacks(Callbacks callbacks);

  void setHeadline(String headline);

  interface Callbacks {

    void onMaxpertClicked(Maxpert maxpert);
  }
}
