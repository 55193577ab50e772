/*
 * Shows component presenters in a RecyclerView, with one presenter per row. A row's view type is
 * the index of the factory that accepts the presenter's model, and onCreateViewHolder uses that
 * same index to ask the factory for a view. Binding attaches the row's presenter to the holder's
 * view, and recycling detaches it again. setPresenters replaces the whole list after detaching
 * every presenter, while appendPresenters adds rows at the end.
 */
package de.jallalio.app.android.clean.page.components;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that renders component presenters, using the view type as index into the factory list.
 */
public class ComponentPresenterAdapter extends RecyclerView.Adapter<MVPViewHolder> {

    private final ComponentFactoryList mFactoryList;
    private final List<MVPModelPresenter> mPresenters = new ArrayList<>();

    public ComponentPresenterAdapter(ComponentFactoryList factoryList) {
        mFactoryList = factoryList;
    }

    @Override
    public int getItemViewType(int position) {
        final MVPModelPresenter presenter = mPresenters.get(position);
        // Every presenter's model has to be accepted by some factory. Otherwise this returns -1,
        // and getByIndex(-1) in onCreateViewHolder throws. With the list from ComponentsModule, a
        // presenter holding a FilterBarComponent gets view type 16.
        return mFactoryList.indexOfFactoryForModel(presenter.getModel());
    }

    @Override
    public MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the factory index returned by getItemViewType. The adapter relies on the
        // factory list not changing order while the adapter is in use.
        final ComponentFactory factory = mFactoryList.getByIndex(viewType);
        return MVPViewHolder.create(factory.createView(parent));
    }

    @Override
    public void onBindViewHolder(MVPViewHolder holder, int position) {
        final MVPPresenter presenter = (MVPPresenter) mPresenters.get(position);
        presenter.attachView(holder.getMVPView());
    }

    @Override
    public void onViewRecycled(MVPViewHolder holder) {
        // Detach presenter
        int pos = holder.getAdapterPosition();
        // After an item is removed, or after notifyDataSetChanged and before the next layout,
        // getAdapterPosition can be NO_POSITION. A shrunk list can also leave a stale position
        // past the end. Either way, no presenter is looked up.
        if (pos == RecyclerView.NO_POSITION || pos >= getItemCount()) {
            // There is nothing to detach
            return;
        }
        final MVPModelPresenter presenter = mPresenters.get(pos);
        // The isAttached check prevents a second detach when detachAllPresenterViews has already
        // run for this presenter.
        if (presenter.isAttached()) {
            presenter.detachView();
        }
    }

    @Override
    public int getItemCount() {
        return mPresenters.size();
    }

    /**
     * Detach all presenters, which are currently in attached state.
     */
    public void detachAllPresenterViews() {
        for (MVPModelPresenter presenter : mPresenters) {
            if (presenter.isAttached()) {
                presenter.detachView();
            }
        }
    }

    public void setPresenters(List<MVPModelPresenter> presenters) {
        // The presenters are detached before the list is cleared. Once cleared, the old presenters
        // are no longer reachable here, and after notifyDataSetChanged recycled holders report
        // NO_POSITION, so onViewRecycled could not detach them.
        detachAllPresenterViews();
        mPresenters.clear();
        mPresenters.addAll(presenters);
        notifyDataSetChanged();
    }

    public void appendPresenters(List<MVPModelPresenter> presenters) {
        // The old size is where the new rows start. For example, 5 existing plus 3 new notifies
        // positions 5 to 7, and rows already bound stay attached.
        int index = mPresenters.size();
        mPresenters.addAll(presenters);
        notifyItemRangeInserted(index, presenters.size());
    }
}
