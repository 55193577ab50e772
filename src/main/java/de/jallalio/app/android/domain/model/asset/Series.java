package de.jallalio.app.android.domain.model.asset;

import timber.log.Timber;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.asset.cover.UsageType;
import de.jallalio.app.android.domain.model.asset.misc.CopyrightHolder;
import de.jallalio.app.android.domain.model.component.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation for all assets of type 'Series'
 */
public class Series extends Asset.WithoutTypeInfo {

    private PagedCollection<Season> seasons;
    /**
     * Starts as an immutable empty list, so the getter returns a list even when the setter was
     * never called; adding to that default throws.
     */
    @JsonIgnore
    private List<Image> coverImageList = Collections.emptyList();
    private String descriptionTeaser;
    private Episode nextEpisode;

    public PagedCollection<Season> getSeasons() {
        return seasons;
    }

    public void setSeasons(PagedCollection<Season> seasons) {
        this.seasons = seasons;
    }

    @JsonIgnore
    public int getSeasonSize() {
        // Uses the total from the page info in preference to the loaded items, so the count covers
        // all seasons and not just the current page. For example, a total of 5 with 2 items loaded
        // returns 5. With no page info the item count is used, and with no seasons the result is
        // 0.
        if(seasons != null && seasons.getPageInfo() != null) {
            return seasons.getPageInfo().getTotal();
        } else if(seasons != null && seasons.getItems() != null) {
            return seasons.getItems().size();
        } else {
            return 0;
        }
    }

    public List<Image> getCoverImageList() {
        return coverImageList;
    }

    public void setCoverImageList(List<Image> coverImageList) {
        this.coverImageList = coverImageList;
    }

    @JsonIgnore
    public List<String> getCopyrightNames(String template) {
        List<CopyrightHolder> copyrightHolderList = getCopyrightHolderList();
        if(copyrightHolderList == null || copyrightHolderList.isEmpty()) {
            Timber.d("getCopyrightNames: copyright holder empty");
            return Collections.emptyList();
        }
        // The template is a String.format pattern filled with each holder's name, in list order.
        // For example, "© %s" with holders A and B gives "© A" and "© B". A pattern that needs
        // more than one argument throws.
        final ArrayList<String> copyrightList = new ArrayList<>(copyrightHolderList.size());
        for(CopyrightHolder copyrightHolder : copyrightHolderList) {
            final String copyrightTemplate = String.format(template, copyrightHolder.getName());
            copyrightList.add(copyrightTemplate);
        }
        return copyrightList;
    }

    @Override
    public String getImageUrl() {
        return getUrlForCoverType(UsageType.POSTER);
    }

    @Override
    public String getDescriptionTeaser() {
        return descriptionTeaser;
    }

    @Override
    public void setDescriptionTeaser(String descriptionTeaser) {
        this.descriptionTeaser = descriptionTeaser;
    }

    public Episode getNextEpisode() {
        return nextEpisode;
    }

    public void setNextEpisode(Episode nextEpisode) {
        this.nextEpisode = nextEpisode;
    }
}
