/*
 * Wraps a Series for the side scroller. The generated builder refuses null, and the image URL is
 * taken from the POSTER usage type.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.asset.Series;
import de.jallalio.model.domain.asset.cover.UsageType;

@AutoValue
public abstract class SeriesViewModel extends AssetViewModel {

    public static SeriesViewModel wrap(Series model) {
        return new AutoValue_SeriesViewModel.Builder()
                .setModel(model)
                .build();
    }

    @Override
    public final String getImageUrl() {
        // Falls back to the first cover when no POSTER exists, and to an empty string when the
        // series has no covers.
        return getUrlforCoverType(UsageType.POSTER);
    }

    @Override
    public abstract Series getModel();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder setModel(Series model);

        public abstract SeriesViewModel build();
    }
}
