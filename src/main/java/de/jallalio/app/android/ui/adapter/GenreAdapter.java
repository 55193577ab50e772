/*
 * Supplies a spinner with genre names for either movies or series and TV, and keeps the matching
 * BackendFilter for each row. Each genre goes into both the private filter list and the adapter's
 * string items in the same order, so getGenre(position) returns the filter behind the name shown
 * at that position. Drop-down rows get a gray text colour.
 */
package de.jallalio.app.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.backend.BackendFilter;

import java.util.ArrayList;

public class GenreAdapter extends ArrayAdapter<String> {

    /**
     * Runs parallel to the adapter's String items: entry i here belongs to item i there.
     */
    private ArrayList<BackendFilter> mList = new ArrayList<>();

    /**
     * Adds a separate layout for drop-down rows on top of the base constructor.
     */
    public GenreAdapter(Context context, int textViewResourceId, int dropDownResId, AssetType type) {
        this(context, textViewResourceId, type);
        setDropDownViewResource(dropDownResId);
    }

    public GenreAdapter(Context context, int textViewResourceId, AssetType type) {
        super(context, textViewResourceId);
        // The list is filled during construction, so the adapter holds its items before any caller
        // uses it.
        loadGenreList(type);
    }

    public BackendFilter getGenre(int position) {
        return mList.get(position);
    }

    /**
     * Each asset type adds 17 entries, starting with its "all" filter, so position 0 is the
     * unfiltered choice.
     */
    private void loadGenreList(AssetType type) {
        switch (type) {
            case MOVIES:
                addGenre(BackendFilter.MOVIE_ALL);
                addGenre(BackendFilter.MOVIE_ACTION_AND_ADVENTURE);
                addGenre(BackendFilter.MOVIE_ARTHOUSE);
                addGenre(BackendFilter.MOVIE_DRAMA);
                addGenre(BackendFilter.MOVIE_EROTIK);
                addGenre(BackendFilter.MOVIE_FAMILY);
                addGenre(BackendFilter.MOVIE_CLASSIC);
                addGenre(BackendFilter.MOVIE_HORROR);
                addGenre(BackendFilter.MOVIE_COMEDY);
                addGenre(BackendFilter.MOVIE_WAR);
                addGenre(BackendFilter.MOVIE_DETECTIVE);
                addGenre(BackendFilter.MOVIE_QUEER);
                addGenre(BackendFilter.MOVIE_ROMANTIC);
                addGenre(BackendFilter.MOVIE_SCIFI_AND_FANTASY);
                addGenre(BackendFilter.MOVIE_THRILLER);
                addGenre(BackendFilter.MOVIE_WESTERN);
                addGenre(BackendFilter.MOVIE_CARTOON);
                break;
            case SERIES_AND_TV:
                addGenre(BackendFilter.SERIES_ALL);
                addGenre(BackendFilter.SERIES_DOCTOR);
                addGenre(BackendFilter.SERIES_STAGE_PROGRAMM);
                addGenre(BackendFilter.SERIES_CASTING_SHOW);
                addGenre(BackendFilter.SERIES_COMEDY);
                addGenre(BackendFilter.SERIES_DOCUMENTARY);
                addGenre(BackendFilter.SERIES_DRAMA);
                addGenre(BackendFilter.SERIES_DRAMEDY);
                addGenre(BackendFilter.SERIES_HISTORY);
                addGenre(BackendFilter.SERIES_CLASSIC);
                addGenre(BackendFilter.SERIES_COOKING);
                addGenre(BackendFilter.SERIES_DETECTIVE);
                addGenre(BackendFilter.SERIES_MUSIC_CONCERTS);
                addGenre(BackendFilter.SERIES_REPORTAGE);
                addGenre(BackendFilter.SERIES_SITCOM);
                addGenre(BackendFilter.SERIES_SOAP);
                addGenre(BackendFilter.SERIES_SCIENCE);
                break;
        }
    }

    /**
     * Keeps both lists in step; adding to only one of them would misalign getGenre.
     */
    private void addGenre(BackendFilter genre) {
        mList.add(genre);
        add(genre.getDisplayName());
    }

    /**
     * Sets a gray colour on the text1 view of the default drop-down row. The drop-down layout must
     * contain a TextView with id android.R.id.text1.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final View view = super.getDropDownView(position, convertView, parent);
        final TextView spinnerText = (TextView) view.findViewById(android.R.id.text1);
        spinnerText.setTextColor(getContext().getResources().getColor(R.color.gray4));
        return view;
    }

    public enum AssetType {
        MOVIES,
        SERIES_AND_TV
    }
}
