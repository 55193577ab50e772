/*
 * Shows a headline above a horizontally scrolling list of reviews, each drawn as an image plus an
 * expert review box. Construction inflates the layout, binds the headline and list views, injects
 * the glide field and only then creates the BinderHelper with it, so the helper holds the injected
 * value. The presenter feeds data through setHeadline and setReviews, and setCallbacks stores the
 * tap receiver in the one BinderHelper the adapter shares, so item images given a click listener
 * report taps to it. The adapter draws rows from its current list and hands all per-item binding
 * to BinderHelper.
 */
package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.MaxpertUtils;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.model.domain.Maxpert;
import de.jallalio.model.domain.component.C1c_ReviewComponent;
import de.jallalio.model.domain.component.Image;
import de.jallalio.model.domain.component.Images;
import de.jallalio.model.domain.component.Video;

import java.util.Collections;
import java.util.List;

public class C1b_ReviewCollectionView extends LinearLayout implements C1b_ReviewCollection {

    @BindView(R.id.review_collection_headline) TextView headline;
    @BindView(R.id.review_collection_recycler) RecyclerView recyclerView;

    private RecyclerAdapter recyclerAdapter;

    /**
     * Set by the members injector inside init; it is null until the inject call, so anything
     * reading it must run after that call.
     */
    j glide;
    private BinderHelper binderHelper;

    public C1b_ReviewCollectionView(Context context) {
        super(context);
        init(context);
    }

    public C1b_ReviewCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public C1b_ReviewCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(VERSION_CODES.LOLLIPOP)
    public C1b_ReviewCollectionView(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by all four constructors. Order matters: views must be bound before initRecyclerView
     * touches recyclerView, and injection must come before BinderHelper is created, or the helper
     * would capture a null glide.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.gql_mi_view_c1b_review_collection, this, true);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        InjectHelper.getActivityComponent(context).inject(this);

        binderHelper = new BinderHelper(glide);

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerAdapter = new RecyclerAdapter(binderHelper);
        recyclerView.setAdapter(recyclerAdapter);

        // On other devices no snap helper is attached, so the row scrolls freely and stops
        // wherever the fling ends.
        if (UIUtils.isPhone(getContext())) {
            // on phone, do snap scrolling
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public void setHeadline(String text) {
        headline.setText(text);
    }

    @Override
    public void setReviews(List<C1c_ReviewComponent> reviews) {
        recyclerAdapter.setReviewList(reviews);
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        binderHelper.setCallbacks(callbacks);
    }

    static class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        /**
         * Starts empty so getItemCount returns 0 before any reviews arrive.
         */
        private List<C1c_ReviewComponent> reviewList = Collections.emptyList();
        private BinderHelper binderHelper;

        RecyclerAdapter(BinderHelper binderHelper) {
            this.binderHelper = binderHelper;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView =
                    inflater.inflate(R.layout.gql_mi_view_c1b_review_collection_item, parent, false);
            return new RecyclerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            C1c_ReviewComponent model = reviewList.get(position);
            binderHelper.bindImage(holder.imageView, model);
            binderHelper.bindMaxpertReview(holder.maxpertReviewView, model);
        }

        @Override
        public int getItemCount() {
            return reviewList.size();
        }

        /**
         * Keeps the caller's list reference and redraws every row; a null list would make
         * getItemCount throw.
         */
        void setReviewList(List<C1c_ReviewComponent> reviewList) {
            this.reviewList = reviewList;
            notifyDataSetChanged();
        }
    }

    static class BinderHelper {

        private j glide;
        private Callbacks callbacks;

        BinderHelper(j glide) {
            this.glide = glide;
        }

        void setCallbacks(Callbacks callbacks) {
            this.callbacks = callbacks;
        }

        /**
         * Picks the review's first hero image, falling back to the first hero image of the first
         * video. For example, a review with no images but a video whose images hold two hero
         * entries shows the video's first entry.
         */
        void bindImage(ImageView imageView, C1c_ReviewComponent reviewComponent) {
            Image image = null;

            Images images = reviewComponent.getImages();
            if (images != null && !images.getHero().isEmpty()) {
                image = images.getHero().get(0);
            }

            // Try to get image via the first video (if image is still not found)
            List<Video> videos = reviewComponent.getVideos();
            // The video fallback runs only when the review itself gave no image; videos must be
            // non-null since isEmpty is called on it.
            if (image == null && !videos.isEmpty() && videos.get(0).getImages() != null) {
                images = videos.get(0).getImages();
                if (images != null && !images.getHero().isEmpty()) {
                    image = images.getHero().get(0);
                }
            }

            // Holders are recycled, so both branches are needed: without the else, a review
            // lacking an image would keep the previous occupant's picture and click action.
            if (image != null) {
                glide.a(image).a(imageView);
                imageView.setOnClickListener(v -> {
                    if (callbacks != null) {
                        callbacks.onAssetImageClicked(reviewComponent);
                    }
                });
            } else {
                imageView.setImageDrawable(null);
                imageView.setOnClickListener(null);
            }
        }

        /**
         * Fills the review box from the first listed expert only; with no experts only the body
         * and the action visibility are set, and the action is hidden on every bind.
         */
        void bindMaxpertReview(MaxpertReviewView view, C1c_ReviewComponent reviewComponent) {
            List<Maxpert> maxperts = reviewComponent.getMaxperts();
            if (!maxperts.isEmpty()) {
                Maxpert maxpert = maxperts.get(0);
                view.setHeadline(MaxpertUtils.getFullName(maxpert));
                view.setSubheadline(maxpert.getTitle());
                Images images = maxpert.getImages();
                if (images != null && !images.getLeftSw().isEmpty()) {
                    view.setImage(images.getLeftSw().get(0));
                }
            }
            view.setBody(reviewComponent.getHeadline());
            view.setActionVisibility(View.GONE);
        }
    }

    /**
     * Holds one item's image and review views, bound by id from the item layout in the
     * constructor.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.review_collection_item_image) ImageView imageView;
        @BindView(R.id.review_collection_face_review) MaxpertReviewView maxpertReviewView;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
