/*
 * Serves search suggestions to the Android search framework: query accepts only the suggest URIs
 * registered in onCreate, takes the last path segment as the search term, fetches one page of
 * suggestions from the application's web services and hands them to buildCursor, which turns each
 * into a cursor row. uriMatcher is created in onCreate, so getType and query rely on onCreate
 * having run first. Insert, update and delete are not supported and throw.
 */
package de.jallalio.app.android.nexplayer.search;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.search.SuggestionInputData;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.webservices.model.SuggestionContainer;

import java.util.List;

import org.json.JSONException;

import retrofit.RetrofitError;

public class SuggestionContentProvider extends ContentProvider {

    private static final String AUTHORITY = "de.jallalio.app.android.provider.searchsuggestion";

    /**
     * The web service is asked for page 1 with up to 30 items; PAGE_SIZE also sets the initial row
     * capacity of the MatrixCursor.
     */
    private static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 30;

    private static final int SEARCH_SUGGEST = 1;

    private UriMatcher uriMatcher;

    /**
     * The column order must match the Object array built in buildCursor: the asset id goes into
     * both _ID and the intent data, and the suggestion's JSON form goes into the intent extra
     * data.
     */
    private static final String[] SEARCH_COLUMNS = new String[] {
            BaseColumns._ID, SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA, SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA };

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(final Uri uri) {
        String type;
        switch (uriMatcher.match(uri)) {
            case SEARCH_SUGGEST:
                type = SearchManager.SUGGEST_MIME_TYPE;
                break;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
        return type;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onCreate() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The same match code is used for the bare suggest path and for that path followed by one
        // more segment.
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);

        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        Cursor cursor = null;
        String searchTerm;

        switch (uriMatcher.match(uri)) {
            case SEARCH_SUGGEST:
                searchTerm = uri.getLastPathSegment();
                // An empty term throws IllegalArgumentException instead of being sent to the web
                // service.
                if (TextUtils.isEmpty(searchTerm)) {
                    throw new IllegalArgumentException("Empty search term.");
                }
                // perform search
                try {
                    final SuggestionContainer searchResult = ((JallalioApplication) getContext().getApplicationContext())
                            .getWebservices().getSuggestions(searchTerm, PAGE_START, PAGE_SIZE);
                    cursor = buildCursor(searchResult);
                } catch (RetrofitError e) {
                    // After a RetrofitError, cursor stays null, so query returns null rather than
                    // an empty cursor; exceptions of other types are not caught here.
                    DebuggingUtils.d(this, "An error occured while trying to retrieve search suggestions for " + searchTerm + ": " + e.getMessage());
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown Uri: " + uri);
        }

        return cursor;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    private Cursor buildCursor(SuggestionContainer result) {
        // If the result or its list is null, the cursor is returned with the columns but no rows,
        // unlike the null returned after a failed request.
        MatrixCursor cursor = new MatrixCursor(SEARCH_COLUMNS, PAGE_SIZE);

        // tile up the search result
        if (result != null && result.getSuggestionList() != null) {

            final List<SuggestionContainer.Suggestion> suggestionList = result.getSuggestionList();

            // fill cursor with suggestion data
            for (SuggestionContainer.Suggestion suggestion : suggestionList) {
                final SuggestionInputData suggestionData = new SuggestionInputData(
                        suggestion.getAssetId(),
                        suggestion.getValue(),
                        suggestion.getType(),
                        suggestion.getCoverUrl());

                // If toJsonString throws a JSONException, the row still gets added, with an empty
                // string as its intent extra data.
                String jsonSuggestion = "";
                try {
                    jsonSuggestion = suggestionData.toJsonString();
                } catch (JSONException e) {
                    // nothing
                }

                // fetch suggestion icon
                int suggestionIcon = R.drawable.ic_user;
                // The checks run in the order actor, movie, series, so the first flag that is set
                // picks the icon; a suggestion with none of these flags keeps the default ic_user
                // icon.
                if (suggestion.isActor()) {
                    suggestionIcon = R.drawable.ic_user;
                } else if (suggestion.isMovie()) {
                    suggestionIcon = R.drawable.ic_filme;
                } else if (suggestion.isSerie()) {
                    suggestionIcon = R.drawable.ic_serie_and_tv;
                }

                cursor.addRow(new Object[] {
                        suggestion.getAssetId(),
                        suggestionIcon,
                        suggestion.getValue(),
                        suggestion.getAssetId(),
                        jsonSuggestion});
            }
        }

        return cursor;
    }
}
