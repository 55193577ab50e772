package de.jallalio.app.android.domain.model.asset.genre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Genre Implements genre and subgenre.
 */
public class Genre {

    /**
     * Orders by ascending weight: GENRE 0, SUBGENRE 1, UNKNOWN 2. With weights this small the
     * subtraction cannot overflow, but a null genreType throws NullPointerException.
     */
    private static final Comparator<Genre> GENRE_BY_TYPE_COMPARATOR =
            new Comparator<Genre>() {
                @Override
                public int compare(Genre lhs, Genre rhs) {
                    return lhs.getGenreType().getWeight() - rhs.getGenreType().getWeight();
                }
            };

    private String id;
    private GenreType genreType;
    private String value;

    /**
     * Sort Genre list by GenreType and return a list of values.
     * @param genres the genres to get the values from.
     * @return a list of genre values.
     */
    public static List<String> getGenreValues(List<Genre> genres) {
        if(genres == null || genres.size() == 0) {
            return Collections.emptyList();
        }
        Collections.sort(genres, GENRE_BY_TYPE_COMPARATOR);
        final List<String> values = new ArrayList<>(genres.size());
        for(final Genre genre : genres) {
            if(genre.getGenreType() == GenreType.UNKNOWN) {
                // UNKNOWN genres are sorted last, so all remaining entries are UNKNOWN too
                break;
            }
            values.add(genre.getValue());
        }
        return values;
    }

    public GenreType getGenreType() {
        return genreType;
    }

    public void setGenreType(GenreType genreType) {
        this.genreType = genreType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("Genre{");
        sb.append("id='").append(id).append('\'');
        sb.append(", genreType='").append(genreType).append('\'');
        sb.append(", value='").append(value).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
