/*
 * Ties the shared model-view-presenter helper to the asset-page model, with a plain Object as the
 * view type; it adds no behaviour of its own.
 */
package de.jallalio.app.android.ui.fragment;

import de.jallalio.app.android.clean.common.mvp.ModelViewPresenterCompat;
import de.jallalio.app.android.ui.fragment.overview.AssetsPageModel;

public class AssetsPagePresenterCompat extends ModelViewPresenterCompat<AssetsPageModel, Object> {

}
