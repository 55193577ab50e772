/*
 * Contract for a lane view showing a headline above a resume scroller that a child presenter binds
 * to.
 */
package de.jallalio.app.android.clean.module.objectivecollection.resumelane;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScroller;

public interface ResumeLane extends MVPView {

    void setHeadline(CharSequence headline);

    ResumeScroller getResumeScroller();
}
