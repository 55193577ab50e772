/*
 * Shows a list of presenters in a RecyclerView, one row per presenter. Each row's view type is the
 * index, in the injected ComponentFactoryList, of the factory that handles that row's presenter.
 * onCreateViewHolder uses that index to fetch the same factory and build the row's MVPView.
 * Binding attaches the row's presenter to that view, and recycling detaches it again.
 * setPresenters replaces the whole list after detaching every attached presenter, while
 * appendPresenters adds rows at the end and reports only the inserted range.
 */
package de.jallalio.app.android.clean.page.components_gql;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.components.MVPViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComponentPresenterAdapter extends RecyclerView.Adapter<MVPViewHolder> {

    /**
     * Holds the rows: a row's adapter position is its index in this list, and the list changes
     * only through setPresenters and appendPresenters.
     */
    private final List<MVPModelPresenter> presenters = new ArrayList<>();
    private final ComponentFactoryList factoryList;

    public ComponentPresenterAdapter(ComponentFactoryList factoryList) {
        this.factoryList = factoryList;
    }

    @Override
    public int getItemViewType(int position) {
        MVPModelPresenter presenter = presenters.get(position);
        // Rows whose presenters map to the same factory share a view type, so they can reuse each
        // other's recycled holders; for example, a presenter handled by the factory at index 2
        // gets type 2.
        return getViewTypeAsIndexOfFactory(presenter);
    }

    @Override
    public MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the factory index from getItemViewType, so getByIndex(viewType) returns the
        // factory that was matched to the presenter.
        return MVPViewHolder.create(getMvpViewForTypeAsIndexFactory(parent, viewType));
    }

    @Override
    public void onBindViewHolder(MVPViewHolder holder, int position) {
        MVPModelPresenter presenter = presenters.get(position);
        ((MVPPresenter) presenter).attachView(holder.getMVPView());
    }

    @Override
    public void onViewRecycled(MVPViewHolder holder) {
        // detach the presenter that was attached in onBindViewHolder, if it is still in the list
        int adapterPosition = holder.getAdapterPosition();
        // NO_POSITION means the holder no longer maps to a row, so there is no presenter to look
        // up.
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        // Guards the list lookup in case the list has become shorter than the holder's last
        // position.
        if (adapterPosition >= getItemCount()) return;
        MVPModelPresenter presenter = presenters.get(adapterPosition);
        if (presenter.isAttached())
            presenter.detachView();
    }

    @Override
    public int getItemCount() {
        return presenters.size();
    }

    /**
     * Walks every presenter and detaches only the attached ones, so presenters that are not
     * attached are left alone.
     */
    public void detachAllPresenterViews() {
		for (MVPModelPresenter presenter : presenters) {
			if (presenter.isAttached()) {
				presenter.detachView();
			}
		}
    }

    public void setPresenters(List<MVPModelPresenter> presenterList) {
		// Detaching must happen before clear(), because afterwards the old presenters can no
		// longer be reached through this list.
		detachAllPresenterViews();

    	presenters.clear();
    	presenters.addAll(presenterList);
    	// A full change notice is used because the old and new lists may differ at any position.
    	notifyDataSetChanged();
    }

    public void appendPresenters(List<MVPModelPresenter> presenterList) {
    	// The old size is the first new position: with 5 rows and 3 appended,
    	// notifyItemRangeInserted(5, 3) reports positions 5 to 7.
    	int previousCount = presenters.size();
    	presenters.addAll(presenterList);
		notifyItemRangeInserted(previousCount, presenterList.size());
    }

    private int getViewTypeAsIndexOfFactory(MVPModelPresenter presenter) {
        return factoryList.indexOfFactoryForPresenter(presenter);
    }

    private MVPView getMvpViewForTypeAsIndexFactory(ViewGroup parent, int viewType) {
        return factoryList.getByIndex(viewType).createView(parent);
    }
}
