/*
 * Groups the web-info screen's pieces: an immutable model holding the info type, a presenter that
 * loads content and reads or switches app usage tracking, and a view that shows loading, an error
 * or a list of section titles.
 */
package de.jallalio.app.android.webinfo;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.business.personal.webinfo.WebInfoMvp;
import de.jallalio.common.mvp.ViewPresenter;

import java.util.List;

public interface WebInfoContract {

    @AutoValue
    public static abstract class WebInfoModel implements WebInfoMvp.Model {

        /**
         * Returns a value object whose constructor throws NullPointerException for a null
         * infoType.
         */
        public static WebInfoModel create(String infoType) {
            return new AutoValue_WebInfoContract_WebInfoModel(infoType);
        }

        @Override
        public abstract String getInfoType();
    }

    public interface WebInfoPresenter extends PageCallbacks, ViewPresenter<WebInfoView> {

        public void loadWebInfoContent();

        public boolean isAppUsageTrackingEnabled();

        public void onAppUsageTrackingSwitched (boolean isEnabled);
    }

    public interface WebInfoView extends MVPView{

        public void showLoading();

        public void showError(Throwable error);

        public void showContent(List<String> infoSectionTitles);
    }
}
