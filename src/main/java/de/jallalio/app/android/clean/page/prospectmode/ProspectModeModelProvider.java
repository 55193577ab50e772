/*
 * Supplies the list of page models that the prospect-mode pager shows.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import java.util.List;

public interface ProspectModeModelProvider {

    List<ProspectModeFragmentModel> getData();
    
}
