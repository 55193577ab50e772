/*
 * Adds the overflow button and both text views on top of the base binding, whose constructor runs
 * first and fills the cover view and width.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class AssetWithDescriptionViewHolder_ViewBinding extends AssetViewHolder_ViewBinding {
    private AssetWithDescriptionViewHolder target;

    public AssetWithDescriptionViewHolder_ViewBinding(AssetWithDescriptionViewHolder target, View source) {
        super(target, source);

        // Keeps its own reference because the parent's target field is private. Each class clears
        // its own reference on unbind.
        this.target = target;

        target.overflowButton = Utils.findRequiredView(source, R.id.resumescroller_btn_more, "field 'overflowButton'");
        target.firstLine = Utils.findRequiredViewAsType(source, R.id.resumescroller_asset_title, "field 'firstLine'", TextView.class);
        target.secondLine = Utils.findRequiredViewAsType(source, R.id.resumescroller_episode_information, "field 'secondLine'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetWithDescriptionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this reference makes a repeated unbind throw here, before super.unbind is
        // reached.
        this.target = null;

        target.overflowButton = null;
        target.firstLine = null;
        target.secondLine = null;

        // Called last so the parent can clear the cover view and apply its own already-cleared
        // check.
        super.unbind();
    }
}
