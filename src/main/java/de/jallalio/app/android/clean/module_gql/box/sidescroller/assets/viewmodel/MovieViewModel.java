/*
 * Wraps a Movie for the side scroller through the generated builder, which throws on null. Its
 * image URL is taken from the COVER usage type, not POSTER as the other three types use.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.asset.Movie;
import de.jallalio.model.domain.asset.cover.UsageType;

@AutoValue
public abstract class MovieViewModel extends AssetViewModel {

    public static MovieViewModel wrap(Movie model) {
        return new AutoValue_MovieViewModel.Builder()
                .setModel(model)
                .build();
    }

    @Override
    public final String getImageUrl() {
        // If no cover has COVER usage, getUrlforCoverType logs and returns the first cover's URL.
        return getUrlforCoverType(UsageType.COVER);
    }

    @Override
    public abstract Movie getModel();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder setModel(Movie model);

        public abstract MovieViewModel build();
    }
}
