/*
 * Visitor over the four asset kinds, with one overload per kind, each returning a value of the
 * implementation's chosen type T.
 */
package de.jallalio.model.decorator.assets;

import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.asset.Movie;
import de.jallalio.model.domain.asset.Season;
import de.jallalio.model.domain.asset.Series;

public interface AssetsDecoratingVisitor<T> {

    T visit(Episode episode);

    T visit(Movie movie);

    T visit(Season season);

    T visit(Series series);

}
