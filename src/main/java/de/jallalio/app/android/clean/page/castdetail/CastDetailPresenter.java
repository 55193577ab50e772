/*
 * Turns a CastDetailData into the cast page. It sets the page title and builds the list of
 * components the view shows: an information block first, then searchable lists of directors and
 * actors. The list headlines come from the activity's string resources.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.app.Activity;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.page.components.model.SearchableItemListComponent;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.core.app.ActivityScope;

import java.util.ArrayList;
import java.util.List;

@ActivityScope
public class CastDetailPresenter extends MVPAbstractModelPresenter<CastDetailData, CastDetail> {

    private Activity mActivity;

    public CastDetailPresenter(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected void populateView(CastDetail view, CastDetailData model) {
        view.setPageTitle(model.getTitle());
        List<Component> components = mapDataToComponents(model);
        // The view takes varargs, so the list is copied into an array of matching size.
        view.presentComponents(components.toArray(new Component[components.size()]));
    }

    /**
     * Example: with no directors and 4 actors, the result is the information component followed by
     * one actor list. A null or empty name list adds no component.
     */
    private List<Component> mapDataToComponents(CastDetailData castDetailData) {
        List<Component> components = new ArrayList<>();

        String directorHeadline = mActivity.getResources().getString(R.string.cast_page_director_list_headline);
        String actorHeadline = mActivity.getResources().getString(R.string.cast_page_actor_list_headline);

        components.add(new CastDetailInformationComponent(castDetailData));

        List<String> directors = castDetailData.getDirectors();
        List<String> actors = castDetailData.getActors();

        if (directors != null && directors.size() != 0) {
            components.add(new SearchableItemListComponent(
                    directorHeadline, directors, SearchType.SEARCH));
        }
        if (actors != null && actors.size() != 0) {
            components.add(new SearchableItemListComponent(
                    actorHeadline, actors, SearchType.SEARCH));
        }
        return components;
    }
}
