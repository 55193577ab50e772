/*
 * Builds the four prospect-mode pages once, at construction, and getData returns that list. Each
 * page model names ProspectPageFragment and carries a ProspectPageData in its arguments. That data
 * is filled from the application's string resources and sets the title, subtitle, body text, image
 * path, trailer address and layout according to the slide index. Images are referenced as
 * android.resource URIs built from the package name and a drawable name.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.app.Application;
import android.os.Bundle;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageData;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageFragment;

import java.util.ArrayList;
import java.util.List;

public class ProspectModeModelProviderImpl implements ProspectModeModelProvider {
    private List<ProspectModeFragmentModel> mModels;
    private Application mApplication;
    private static final int SLIDE_1 = 0;
    private static final int SLIDE_2 = 1;
    private static final int SLIDE_3 = 2;
    private static final int SLIDE_4 = 3;

    /**
     * All strings are read here, once, so later resource changes do not reach the stored pages.
     */
    ProspectModeModelProviderImpl(Application application) {
        mApplication = application;
        initProvider();
    }

    /**
     * The order of the adds fixes the page order, from SLIDE_1 at pager position 0 through SLIDE_4
     * at position 3.
     */
    private void initProvider() {
        mModels = new ArrayList<>();
        mModels.add(generateFragmentModel(SLIDE_1));
        mModels.add(generateFragmentModel(SLIDE_2));
        mModels.add(generateFragmentModel(SLIDE_3));
        mModels.add(generateFragmentModel(SLIDE_4));
    }

    private ProspectModeFragmentModel generateFragmentModel(int position) {
        ProspectModeFragmentModel model = new ProspectModeFragmentModel();
        model.setFragmentName(ProspectPageFragment.class.getName());
        Bundle bundle = new Bundle();
        // Code that reads the page data must use this same Bundle key.
        bundle.putParcelable("ProspectModeFragmentData", generateData(position));
        model.setArgs(bundle);
        return model;
    }

    @Override
    public List<ProspectModeFragmentModel> getData() {
        // Returns the internal list itself, so a caller that changes it affects every later call.
        return mModels;
    }

    /**
     * Generate data based on position of slide
     * @param position of slide
     * @return ProspectPageData object
     */
    private ProspectPageData generateData(int position) {
        ProspectPageData pageData = new ProspectPageData();
        pageData.setBodyText(mApplication.getString(R.string.prospect_mode_body_text));
        // Every slide starts with the shared body text. Only slide 1 sets showBody and full width,
        // only slide 2 gets a trailer address, and slide 3 has no image path.
        switch (position) {
            case SLIDE_1:
                pageData.setTitle(mApplication.getString(R.string.prospect_mode_title_page01));
                pageData.setSubtitle(mApplication.getString(R.string.prospect_mode_subtitle_page01));
                pageData.setShowBody(true);
                pageData.setImagePath(createResourceURI("prospect_01"));
                pageData.setLayout(R.layout.mi_view_prospect_image);
                pageData.setFullWidth(true);
                break;
            case SLIDE_2:
                pageData.setTitle(mApplication.getString(R.string.prospect_mode_title_page02));
                pageData.setSubtitle(mApplication.getString(R.string.prospect_mode_subtitle_page02));
                pageData.setImagePath(createResourceURI("prospect_02"));
                // Only slide 2 has a trailer, at the address the resources give.
                pageData.setTrailerUrl(mApplication.getString(R.string.prospect_trailer_url));
                pageData.setLayout(R.layout.mi_view_prospect_trailer);
                break;
            case SLIDE_3:
                pageData.setTitle(mApplication.getString(R.string.prospect_mode_title_page03));
                pageData.setSubtitle(mApplication.getString(R.string.prospect_mode_subtitle_page03));
                pageData.setBodyText(mApplication.getString(R.string.prospect_mode_body_text));
                pageData.setLayout(R.layout.mi_view_prospect_assetcollection);
                break;
            case SLIDE_4:
                pageData.setTitle(mApplication.getString(R.string.prospect_mode_title_page04));
                pageData.setSubtitle(mApplication.getString(R.string.prospect_mode_subtitle_page04));
                pageData.setImagePath(createResourceURI("prospect_04"));
                pageData.setLayout(R.layout.mi_view_prospect_image);
                break;
            // An unknown index yields null; the four constants used by initProvider never reach
            // this branch.
            default:
                return null;
        }
        return pageData;
    }

    private String createResourceURI(String file) {
        return String.format("android.resource://%s/drawable/%s", mApplication.getPackageName(), file);
    }
}
