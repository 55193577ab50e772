/*
 * Wraps a Season for the side scroller. The generated builder rejects a null season, and the image
 * URL is looked up by POSTER usage type.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.asset.Season;
import de.jallalio.model.domain.asset.cover.UsageType;

@AutoValue
public abstract class SeasonViewModel extends AssetViewModel {

    public static SeasonViewModel wrap(Season model) {
        return new AutoValue_SeasonViewModel.Builder()
                .setModel(model)
                .build();
    }

    @Override
    public final String getImageUrl() {
        // Without a POSTER cover this falls back to the first listed cover, or to an empty string
        // when the season has none.
        return getUrlforCoverType(UsageType.POSTER);
    }

    @Override
    public abstract Season getModel();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder setModel(Season model);

        public abstract SeasonViewModel build();
    }
}
