/*
 * Maps quality marking names to a teaser icon resource id. The list is scanned in order, and the
 * first entry whose name matches HD or HD-on-TV-only, ignoring case, decides the icon.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.asset.misc.Marking;
import de.jallalio.app.android.utils.Utils;

import java.util.List;

public class MetadataQuality implements MetadataItem<Integer> {

    private List<String> qualities;

    public MetadataQuality(List<String> qualities) {
        this.qualities = qualities;
    }

    @Override
    public Integer getValue() {
        int res = 0;

        // 0 is returned both for a null or empty list and when nothing matches. The view reads 0
        // as no icon.
        if (Utils.isEmpty(qualities)) {
            return res;
        }

        for (String quality : qualities) {
            if (Marking.HD.getName().equalsIgnoreCase(quality)) {
                res = R.drawable.icon_teaser_hd;
                break;
            } else if (Marking.HD_ON_TV_ONLY.getName().equalsIgnoreCase(quality)) {
                res = R.drawable.icon_teaser_hdtv;
                break;
            }
        }

        return res;
    }
}
