/*
 * Immutable model wrapping the single Maxpert that the detail-info section shows; the factory
 * recognises this type and hands it to the presenter as its model.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.Maxpert;

public class MaxpertDetailInfoComponent implements Component {

    private final Maxpert mMaxpert;

    public MaxpertDetailInfoComponent(Maxpert aMaxpert) {
        mMaxpert = aMaxpert;
    }

    public Maxpert getMaxpert() {
        return mMaxpert;
    }
}
