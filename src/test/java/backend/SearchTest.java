/*
 * Runs search the way Android's search UI does, using the `SearchableInfo` built from the results
 * activity's manifest meta-data. The typed term is sent through `SearchManager.getSuggestions` to
 * the app's suggestion provider, and the returned cursor is handed to a real `SearchView`'s
 * suggestions adapter. Tapping the first row starts the results activity, which, when built with
 * that intent, starts the movie page for the suggested asset.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.widget.AutoCompleteTextView;
import android.widget.SearchView;

import de.jallalio.app.android.clean.page.common.AssetDetails;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity;
import de.jallalio.app.android.ui.activity.PurchasedVideosActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;

/**
 * Search as Android's search UI runs it from res/xml/searchable.xml: a typed term gets the app's suggestion provider's
 * rows, and the suggestion tapped opens the results screen, which opens the asset's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppGraph {

    @Test
    public void typedTermSuggestsTheTitleThatOpensItsPage() throws Throwable {
        login("anna@example.org", "sommer2018");
        Activity landing = Robolectric.buildActivity(PurchasedVideosActivity.class).setup().visible().get();
        // The info is read from the results activity's meta-data, the same meta-data the search UI
        // uses.
        SearchableInfo searchable = searchable(landing, SearchResultsActivity.class);

        // The rows for the typed term, asked for as the search UI's suggestions adapter asks SearchManager for them.
        Cursor rows = landing.getSystemService(SearchManager.class).getSuggestions(searchable, "sommer");
        List<String> titles = new ArrayList<>();
        for (rows.moveToFirst(); !rows.isAfterLast(); rows.moveToNext()) {
            // Only the first text column is read, so the check is on the titles alone.
            titles.add(rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
        // The provider must give exactly one row for "sommer".
        assertEquals("[Der lange Sommer]", titles.toString());

        // The first one tapped in the search UI, a SearchView set up from the same searchable info.
        SearchView search = new SearchView(landing);
        search.setSearchableInfo(searchable);
        // The adapter is given the rows fetched above rather than running its own query, so the
        // tap acts on those same rows.
        search.getSuggestionsAdapter().changeCursor(rows);
        // The SearchView's text field is found by the framework's own id; its item-click listener
        // is what the suggestion dropdown calls.
        AutoCompleteTextView field = search.findViewById(Resources.getSystem().getIdentifier("search_src_text", "id", "android"));
        // Position 0 picks the first row; the parent and view arguments are not needed here and
        // are passed as null.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent tapped = shadowOf(landing).getNextStartedActivity();
        Activity results = Robolectric.buildActivity(SearchResultsActivity.class, tapped).setup().get();
        // Built with the suggestion's intent, the results screen starts the asset's page by
        // itself, without a further tap.
        Intent page = shadowOf(results).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(101, AssetDetails.createFromIntent(page).getAssetId());
    }

    /**
     * The searchable info that the system's search service reads from the activity's meta-data
     * (Robolectric's SearchManager answers none).
     */
    private static SearchableInfo searchable(Context context, Class<? extends Activity> activity) throws Exception {
        ComponentName name = new ComponentName(context, activity);
        ActivityInfo info = context.getPackageManager().getActivityInfo(name, PackageManager.GET_META_DATA);
        XmlPullParser xml = info.loadXmlMetaData(context.getPackageManager(), "android.app.searchable");
        // This calls `SearchableInfo`'s static `getActivityMetaData` through reflection, with the
        // context, the meta-data parser and the component, in that order.
        return ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                ClassParameter.from(Context.class, context), ClassParameter.from(XmlPullParser.class, xml), ClassParameter.from(ComponentName.class, name));
    }
}
