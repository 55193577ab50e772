/*
 * Chooses the single cover badge drawable to show for an asset's marking strings. The constructor
 * builds a map from marking to drawable and a priority list; each lookup walks the priority list
 * and returns the drawable of the first marking the asset carries. The overloads accept the raw
 * list, a VideoAsset or a SushiAsset and differ only in how they treat null input.
 */
package de.jallalio.app.android.assetdetail;

import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.interfaces.MarkingSelectorInterface;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.sushibar.SushiAsset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkingSelector implements MarkingSelectorInterface{

    private static final String OFFLINE = "offline";

    private static final String UPCOMING = "upcoming";

    private static final String REDUCED = "reduced";

    private static final String NEW = "new";

    private static final String NEW_SEASON = "newSeason";

    private static final String FREE = "free";

    private static final String PREVIEW = "preview";

    private static final String NEW_EPISODE = "newEpisode";

    private static final String NEW_RENTABLE = "newRentable";

    private static final String LAST_CHANCE = "lastChance";

    private Map<String, Integer> markingDrawables;

    private List<String> markingOrder;

    public MarkingSelector(){
        setupMarkingValues();
    }

    /**
     * Walks markingOrder rather than the asset's list, so the asset's own order does not matter:
     * for [new, preview] the result is the preview drawable, because preview comes first in the
     * priority list. An empty list, or one with no prioritized marking, yields null. Free, reduced
     * and newRentable have drawables but are absent from the order, so a list holding only those
     * also yields null.
     */
    private Integer getCoverMarkingDrawableID(List<String> fullMarkingList) {
        String markingToShow = "";
        Integer markingId = null;

        if (!fullMarkingList.isEmpty()) {
            for (String validMarking : markingOrder) {
                if (fullMarkingList.contains(validMarking)) {
                    markingToShow = validMarking;
                    break;
                }
            }
            if (!markingToShow.isEmpty()) {
                markingId = markingDrawables.get(markingToShow);
            }
            return markingId;
        } else {
            return markingId;
        }
    }
    
    /**
     * @param fullMarkingList is the list of all the markings of an asset
     * @return int Id of the highest prioritizied marking from the full marking list of an asset
     */
    @Override
    public Integer getCoverMarkingDrawableId(List<String> fullMarkingList) {
        // A null list gives -1, while a null asset in the overloads below gives null, so callers
        // may see either value for no marking.
        if (fullMarkingList == null) {
            return -1;
        } else {
            return getCoverMarkingDrawableID(fullMarkingList);
        }
    }

    public Integer getCoverMarkingDrawableId(VideoAsset movie) {
        if (movie == null) {
            return null;
        }
        return getCoverMarkingDrawableID(movie.getFullMarkingList());
    }

    public Integer getCoverMarkingDrawableId (SushiAsset movie) {
        if(movie == null) {
            return null;
        }
        return getCoverMarkingDrawableID(movie.getFullMarkingList());
    }

    /**
     * The map supplies the drawables and the list supplies the priority; a marking is shown only
     * when it appears in both.
     */
    private void setupMarkingValues() {
        // setup marking drawables
        markingDrawables = new HashMap<String, Integer>();
        markingDrawables.put(PREVIEW, R.drawable.marker_preview);
        markingDrawables.put(FREE, R.drawable.marker_gratis);
        markingDrawables.put(NEW_SEASON, R.drawable.marker_neuestaffel);
        markingDrawables.put(NEW, R.drawable.marker_neu);
        markingDrawables.put(REDUCED, R.drawable.marker_reduziert);
        markingDrawables.put(UPCOMING, R.drawable.marker_demnaechst);
        markingDrawables.put(OFFLINE, R.drawable.marker_offline);
        markingDrawables.put(NEW_EPISODE, R.drawable.marker_neuefolgen);
        markingDrawables.put(NEW_RENTABLE, R.drawable.marker_neuleihen);
        markingDrawables.put(LAST_CHANCE, R.drawable.marker_letztechance);

        // setup marking order
        markingOrder = new ArrayList<String>();
        // Earlier entries take precedence over later ones.
        markingOrder.add(PREVIEW);
        markingOrder.add(NEW_SEASON);
        markingOrder.add(NEW_EPISODE);
        markingOrder.add(NEW);
        markingOrder.add(LAST_CHANCE);
        markingOrder.add(UPCOMING);
        markingOrder.add(OFFLINE);
    }
}
