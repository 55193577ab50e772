/*
 * Binds a list of VideoAsset items to RecyclerView cover cells and keeps their resume markers
 * current. setData replaces the list and calls notifyDataSetChanged only when the null state, the
 * size or an element (by equals) differs. It also ties a single RxBus subscription for ResumeEvent
 * to whether the list has items, and onDetachedFromRecyclerView drops that subscription. Each
 * ViewHolder reports clicks by position, and the adapter opens the asset at that position through
 * NavigationManager.
 */
package de.jallalio.app.android.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import timber.log.Timber;

import com.bumptech.glide.g_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.di.annotations.IsTabletScreenSize;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

import rx.Subscription;

public class SushibarAdapter extends RecyclerView.Adapter<SushibarAdapter.ViewHolder> {

    private final NavigationManager navigationManager;
    private List<VideoAsset> data;
    private Activity activity;
    /**
     * Pixel width from R.dimen.sushibar_cover_width, read once here and passed to
     * getPosterOrCoverUrl when choosing each item's image URL.
     */
    private final int coverWidth;
    /**
     * Non-null only while subscribed to ResumeEvent; unsubscribe resets it to null so a later
     * setData can subscribe again.
     */
    private Subscription subscription;
    private final boolean isTabletScreenSize;

    public SushibarAdapter(Activity activity, NavigationManager navigationManager,
                           @IsTabletScreenSize boolean isTabletScreenSize) {
        this.activity = activity;
        this.navigationManager = navigationManager;
        coverWidth = activity.getResources().getDimensionPixelSize(R.dimen.sushibar_cover_width);

        this.isTabletScreenSize = isTabletScreenSize;
        // Item ids are the positions
        setHasStableIds(true);
    }

    public void setData(List<VideoAsset> videoAssets) {
        // notifyDataSetChanged will only be called if the items of the adapter change
        boolean changed = false;
        // XOR is true when exactly one of the old and new lists is null, so going from null to a
        // 3-item list counts as a change.
        if ((videoAssets == null) ^ (data == null)) {
            changed = true;
        } else if (data != null && videoAssets != null) {
            int size = data.size();
            // Lists of equal size are compared element by element with equals, and the first
            // difference stops the loop. Passing the same list instance again finds no change,
            // because both sides read the same objects.
            if (size == videoAssets.size()) {
                for (int i = 0; i < size; i++) {
                    if (!data.get(i).equals(videoAssets.get(i))) {
                        changed = true;
                        break;
                    }
                }
            } else {
                changed = true;
            }
        }

        // The new list is stored even when unchanged, so later reads use the caller's instance.
        data = videoAssets;

        if (changed) {
            // Unsubscribe if we have no data to show
            if (data == null || data.size() == 0) {
                unsubscribe();
            } else if (subscription == null) {
                // only subscribe if we didn't already.
                subscription = RxBus.subscribe(
                        ResumeEvent.class,
                        this::onResumeEvent);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops ResumeEvent callbacks from reaching this adapter once it leaves the RecyclerView.
        // A later setData with changed, non-empty data subscribes again.
        unsubscribe();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sushibar_cover_item, parent, false);

        final ViewHolder vh = new ViewHolder(v, isTabletScreenSize);
        // The listener reads data at click time and checks the range, so a click on position -1 or
        // past the end is ignored instead of throwing.
        vh.setOnSushiClickListener((position) -> {
            if (data != null && position >= 0 && position < data.size()) {
                VideoAsset asset = data.get(position);
                navigationManager.goToAssetDetail(asset);
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VideoAsset item = data.get(position);
        // Items that are null or have no cover URL are logged and left unbound, so the recycled
        // holder keeps whatever it last showed.
        if (item == null || item.getPosterOrCoverUrl(coverWidth) == null) {
            Timber.tag("SushibarAdapter").e("Item is null something went really wrong");
            return;
        }

        // The title is set only on tablets, where the ViewHolder looked up and showed the title
        // view.
        if (isTabletScreenSize && holder.title != null) {
            holder.title.setText(item.getTitle());
        }

        String imageUrl = item.getPosterOrCoverUrl(coverWidth);
        // Reads R.dimen.thumbnail_preloader_size as a raw float rather than a pixel size, then
        // passes it with imageUrl into the g_2 call chain that ends with coverImage.
        TypedValue out = new TypedValue();
        activity.getResources().getValue(R.dimen.thumbnail_preloader_size, out, true);
        float scale = out.getFloat();

        g_2.a(activity)
                .a(imageUrl)
                .a(scale)
                .b()
                .a(holder.coverImage);

        // Gives the cover view the asset id and current resume percentage; onResumeEvent later
        // changes the percentage and rebinds the item.
        holder.coverImage.setResumePositionForAsset(item.getId(), item.getResumePercentage());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, matching how setData treats null.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Holds the cover view and, on tablets, the title view. Clicks on the whole item view are
     * forwarded to an OnSushiClickListener as an adapter position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ResumeMarkerCoverView coverImage;
        private OnSushiClickListener listener;
        public TextView title = null;

        public ViewHolder(View v, boolean isTabletScreenSize) {
            super(v);
            coverImage = (ResumeMarkerCoverView) v.findViewById(R.id.sushibar_cover_item_cover_imageview);
            if (isTabletScreenSize) {
                // The title view is looked up only on tablets and may be absent from the layout;
                // it stays null unless found, and is made visible when found.
                title = (TextView) v.findViewById(R.id.sushibar_cover_item_title_textview);
                if (title != null) {
                    title.setVisibility(View.VISIBLE);
                }
            }
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position can be -1 when the holder is not bound, and the adapter's listener
                // filters that case out.
                int position = getPosition();
                listener.onSushiClick(position);
            }
        }

        public void setOnSushiClickListener(OnSushiClickListener listener) {
            this.listener = listener;
        }

        public interface OnSushiClickListener {

            void onSushiClick(int position);
        }
    }

    /**
     * Walks every item instead of stopping at the first match, so duplicate entries with the same
     * asset id all get the new percentage, and each is redrawn through notifyItemChanged.
     */
    private void onResumeEvent(ResumeEvent event) {
        int assetId = event.getAssetId();
        VideoAsset videoAsset;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            videoAsset = data.get(i);
            if (videoAsset.getId() == assetId) {
                videoAsset.setResumePercentage(event.getResumePercentage());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Does nothing when no subscription is held; clearing the field lets setData subscribe again.
     */
    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }


    /**
     * The position itself is the id, so an item's id changes when items shift; this pairs with
     * setHasStableIds in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
