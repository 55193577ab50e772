/*
 * Wraps an Episode for the side scroller. wrap goes through the generated builder, so a null
 * episode throws. The image URL comes from the POSTER cover, with the fallbacks of
 * getUrlforCoverType.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.asset.cover.UsageType;

@AutoValue
public abstract class EpisodeViewModel extends AssetViewModel {

    public static EpisodeViewModel wrap(Episode model) {
        return new AutoValue_EpisodeViewModel.Builder()
                .setModel(model)
                .build();
    }

    @Override
    public final String getImageUrl() {
        // Episodes ask for POSTER, like seasons and series; only movies use COVER.
        return getUrlforCoverType(UsageType.POSTER);
    }

    @Override
    public abstract Episode getModel();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder setModel(Episode model);

        public abstract EpisodeViewModel build();
    }
}
