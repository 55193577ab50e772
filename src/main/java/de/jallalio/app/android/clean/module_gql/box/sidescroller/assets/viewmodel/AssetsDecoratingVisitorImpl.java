/*
 * Turns each of the four asset types into the matching AssetViewModel subclass through that
 * subclass's wrap factory. It is marked ActivityScope and has a package-private constructor, so
 * code outside the package gets it through injection.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import de.jallalio.core.app.ActivityScope;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;
import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.asset.Movie;
import de.jallalio.model.domain.asset.Season;
import de.jallalio.model.domain.asset.Series;

@ActivityScope
public class AssetsDecoratingVisitorImpl implements AssetsDecoratingVisitor<AssetViewModel> {

    AssetsDecoratingVisitorImpl() {
    }

    @Override
    public AssetViewModel visit(Episode episode) {
        // wrap goes through the generated builder, so a null episode throws NullPointerException
        // there; the same holds for the other three overloads.
        return EpisodeViewModel.wrap(episode);
    }

    @Override
    public AssetViewModel visit(Movie movie) {
        return MovieViewModel.wrap(movie);
    }

    @Override
    public AssetViewModel visit(Season season) {
        return SeasonViewModel.wrap(season);
    }

    @Override
    public AssetViewModel visit(Series series) {
        return SeriesViewModel.wrap(series);
    }
}
