/*
 * Serves search suggestions for the system search UI as a read-only content provider. The
 * framework calls getType or query with a suggestion URI. query injects dependencies on first use,
 * fetches the first page of suggestions for the URI's last path segment, and turns each suggestion
 * into one cursor row. Each row carries an icon chosen by suggestion type and the suggestion
 * serialized to JSON as extra intent data. Insert, update and delete always throw.
 */
package de.jallalio.app.android.clean.search;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import timber.log.Timber;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.app.android.domain.model.SuggestionContainer;
import de.jallalio.app.android.domain.model.suggestion.Suggestion;
import de.jallalio.app.android.domain.model.suggestion.SuggestionType;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.asset.AssetInteractor;

@AppScope
public class SuggestionContentProvider extends ContentProvider implements ScopedInjector<ApplicationComponent> {

    /**
     * Must match the authority under which the provider is declared, or UriMatcher finds no match
     * and every query and getType call throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "de.jallalio.app.android.provider.searchsuggestion";
    private static final int SEARCH_SUGGEST = 1;
    private static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 30;
    /**
     * Column order must match the order of values in convertIntoColumnArray, because
     * MatrixCursor.addRow fills columns by position.
     */
    private static final String[] SEARCH_COLUMNS = {
            BaseColumns._ID, SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA, SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA
    };

    /**
     * Package-private and null until deferredInject runs, so that
     * SuggestionContentProvider_MembersInjector can assign them directly.
     */
    ObjectMapper mObjectMapper;
    AssetInteractor mAssetInteractor;
    private UriMatcher mUriMatcher;
    /**
     * Guards deferredInject so the component injects this provider only once, on the first query.
     */
    private boolean mInjected = false;

    @Override
    public boolean onCreate() {
        // Two patterns map to the same code: the bare suggestion path and that path followed by
        // exactly one segment, the search term.
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mUriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
        mUriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);

        // Returning true reports a successful start; no data source is opened here.
        return true;
    }

    @Override
    public String getType(final Uri uri) {
        final int match = mUriMatcher.match(uri);
        switch (match) {
            case SEARCH_SUGGEST:
                return SearchManager.SUGGEST_MIME_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    @SuppressWarnings("ConstantConditions") @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        deferredInject();

        // Use the UriMatcher to see what kind of query we have
        if (SEARCH_SUGGEST == mUriMatcher.match(uri)) {
            final String searchTerm = uri.getLastPathSegment();
            if (TextUtils.isEmpty(searchTerm)) {
                throw new IllegalArgumentException("Empty search term.");
            }
            // Any failure from the interactor or while building the cursor is logged and ends in
            // the null return below instead of propagating.
            try {
                // Blocks the calling thread until the first emission, requesting page 1 with a
                // page size of 30.
                final SuggestionContainer suggestions = mAssetInteractor.getSuggestions(searchTerm, PAGE_START, PAGE_SIZE)
                      .toBlocking()
                      .first();

                return buildCursor(suggestions);
            } catch (final Exception e) {
                Timber.w(e, "An error occured while trying to retrieve search suggestions for %s", searchTerm);
            }
        } else {
            throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
        return null;
    }

    private Cursor buildCursor(final SuggestionContainer suggestions) {
        // The suggestion count is passed as the initial capacity, so the cursor needs no resizing
        // while rows are added.
        final MatrixCursor matrixCursor = new MatrixCursor(SEARCH_COLUMNS, suggestions.getSuggestionList().size());
        if (!suggestions.getSuggestionList().isEmpty()) {
            for (final Suggestion suggestion : suggestions.getSuggestionList()) {
                final Object[] columnArray = convertIntoColumnArray(suggestion);
                matrixCursor.addRow(columnArray);
            }
        }
        return matrixCursor;
    }

    private Object[] convertIntoColumnArray(final Suggestion suggestionItem) {
        // If Jackson cannot serialize the suggestion, the exception is swallowed and the row
        // carries this empty string as its extra data.
        String json = "";
        try {
            json = mObjectMapper.writeValueAsString(suggestionItem);
        } catch (JsonProcessingException ignored) {
        }
        // The asset id fills both _ID and SUGGEST_COLUMN_INTENT_DATA, so a chosen suggestion's
        // intent data is that id.
        return new Object[]{ suggestionItem.getAssetId(), typeToIcon(suggestionItem.getType()), suggestionItem.getValue(), suggestionItem.getAssetId(),
                             json };
    }

    private int typeToIcon(@NonNull final SuggestionType type) {
        switch (type) {
            case MOVIE:
                return R.drawable.icon_mobile_special_movies_blue_bayoux;
            case SERIES:
                return R.drawable.icon_mobile_special_series_blue_bayoux;
            case ACTOR:
                return R.drawable.icon_mobile_special_actor_blue_bayoux;
            // Any type other than MOVIE or SERIES, including ones added later, shows the actor
            // icon.
            default:
                return R.drawable.icon_mobile_special_actor_blue_bayoux;
        }
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    /**
     * Until this has run, mAssetInteractor and mObjectMapper are null, so any new method that uses
     * them must call it first.
     */
    private void deferredInject() {
        if (!mInjected) {
            InjectHelper.setupForAnnotatedScope(getContext(), this);
            mInjected = true;
        }
    }

    @Override
    public void injectWith(final ApplicationComponent component) {
        component.inject(this);
    }
}
