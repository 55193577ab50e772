/*
 * A vertical LinearLayout that inflates a headline and then adds one clickable text row for each
 * string it is given. Each row stores its string as a tag, and one shared click listener reads
 * that tag and passes it to the callbacks.
 */
package de.jallalio.app.android.clean.module.box.searchableitemlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;

import java.util.List;

public class SearchableItemListView extends LinearLayout implements SearchableItemList {

    private SearchableItemList.Callbacks mCallbacks;
    @BindView (R.id.searchable_item_list_headline) /*package*/ TextView mHeadlineText;
    OnClickListener mOnClickListener;

    public SearchableItemListView(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init();
    }

    public SearchableItemListView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init();
    }

    public SearchableItemListView(final Context pContext) {
        super(pContext);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.mi_searchable_item_list_content, this);
        ButterKnife.bind(this);
        // The listener reads mCallbacks only when a click happens, so setCallbacks may be called
        // after fillList but must happen before any click.
        mOnClickListener = (View pView) -> mCallbacks.onItemClicked(pView.getTag(R.id.item_search_id).toString());
    }

    @Override
    public void setCallbacks(final Callbacks pCallbacks) {
        mCallbacks = pCallbacks;
    }

    @Override
    public void changeHeadline(final String pText) {
        mHeadlineText.setText(pText);
    }

    @Override
    public void fillList(final List<String> pList) {
        for (int i = 0; i < pList.size(); i++) {
            // With this as the root, inflate attaches the row and returns this layout itself, so
            // the findViewById below searches the whole view.
            LinearLayout item = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mi_searchable_item_list_item, this);
            // Rows added earlier have had their id reset to 0, so the only match is the row just
            // added.
            TextView itemText = (TextView) item.findViewById(R.id.searchable_item_list_item_text);
            itemText.setId(0); //workaround to avoid duplicate ids because mi_searchable_item_list_item is only one item but inflate it several times
            // The tag is read back as the click argument; calling fillList again adds rows without
            // removing old ones.
            itemText.setTag(R.id.item_search_id, pList.get(i));
            itemText.setText(pList.get(i));
            itemText.setOnClickListener(mOnClickListener);
        }
    }
}
