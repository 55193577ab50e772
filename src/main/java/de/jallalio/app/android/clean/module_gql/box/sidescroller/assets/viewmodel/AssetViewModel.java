/*
 * Base for the side-scroller view models, each wrapping one asset. Subclasses choose which cover
 * usage type to request. getUrlforCoverType turns that choice into a URL with logged fallbacks,
 * and getResumePercent reads playback progress from the wrapped model.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import timber.log.Timber;

import de.jallalio.app.android.clean.module_gql.ViewModel;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.asset.cover.Cover;
import de.jallalio.model.domain.asset.cover.UsageType;
import de.jallalio.model.domain.asset.misc.ResumeContainer;

import java.util.List;

public abstract class AssetViewModel implements ViewModel {

    public abstract String getImageUrl();

    public abstract Asset getModel();

    /**
     * An empty list logs and returns an empty string. Otherwise the first cover with the requested
     * usage type wins, and if none matches, the first cover's URL is used. For example, covers
     * [COVER, POSTER] with POSTER requested give the second URL; with [COVER] alone they give the
     * first.
     */
    final String getUrlforCoverType(UsageType type) {
        List<Cover> coverList = getModel().getCoverList();
        String name = getModel().getTitle();
        int id = getModel().getId();

        if (coverList.isEmpty()) {
            Timber.wtf("Asset %s (ID: %d) has no covers at all", name, id);
            return "";
        }

        for (Cover cover : coverList) {
            UsageType usageType = cover.getUsageType();
            // Covers without a usage type are skipped rather than matched.
            if (usageType != null && usageType.equals(type)) {
                return cover.getUrl();
            }
        }

        Timber.wtf("Asset %s (ID: %d) has no %s; returning first cover url", name, id, type.toString());
        return coverList.get(0).getUrl();
    }

    public final int getResumePercent() {
        ResumeContainer resumeContainer = getModel().getResumeContainer();
        // No resume container counts as 0 percent played.
        if (resumeContainer == null) return 0;
        return resumeContainer.getPlaytimePercentage();
    }
}
