/*
 * Shows a headline above a collection of review cards. The cards are laid out either in a
 * horizontal RecyclerView or in a ViewPager with a circle indicator, whichever the inflated layout
 * contains. Both adapters share one BinderHelper, which fills each card's image and
 * MaxpertReviewView and forwards taps to the Callbacks set on this view. The helper reads its
 * callbacks at tap time, so setCallbacks also affects cards already bound. setReviews hands the
 * list to the adapter created in init, which then refreshes its pages or rows.
 */
package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.utils.NameUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.Image;

import java.util.Collections;
import java.util.List;

public class C1b_ReviewCollectionView extends LinearLayout implements C1b_ReviewCollection {

    @BindView(R.id.review_collection_headline)
    TextView mHeadline;

    /**
     * The pager, indicator and recycler bindings are optional and stay null when the layout lacks
     * them. Only mRecyclerView is ever checked; when it is null, the code uses the pager and
     * indicator without checking.
     */
    @Nullable
    @BindView(R.id.review_collection_pager)
    ViewPager mViewPager;

    @Nullable
    @BindView(R.id.review_collection_pager_indicator)
    CirclePageIndicator mViewPagerIndicator;

    @Nullable
    @BindView(R.id.review_collection_recycler)
    RecyclerView mRecyclerView;

    /**
     * The members injector fills this during init. BinderHelper copies the reference when it is
     * built, so it must be set before then.
     */
    j mGlide;

    private BinderHelper mBinderHelper;
    private ViewPagerAdapter mViewPagerAdapter;
    private C1b_ReviewCollectionView.RecyclerAdapter mRecyclerAdapter;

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

    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public C1b_ReviewCollectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mi_view_c1b_review_collection, this, true);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        // Injection must run before the BinderHelper is built, since the helper copies mGlide at
        // construction; injecting later would leave the helper holding null.
        InjectHelper.getActivityComponent(context).inject(this);

        mBinderHelper = new BinderHelper(context, mGlide);

        // the layout holds either a recycler or a pager
        if (isRecyclerViewPresent()) {
            initRecyclerView();
        } else {
            initViewPager();
        }
    }

    private void initRecyclerView() {
        // Horizontal and not reversed, so cards run left to right in one scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerAdapter = new C1b_ReviewCollectionView.RecyclerAdapter(mBinderHelper);
        mRecyclerView.setAdapter(mRecyclerAdapter);
    }

    private void initViewPager() {
        mViewPagerAdapter = new ViewPagerAdapter(mBinderHelper);

        mViewPager.setAdapter(mViewPagerAdapter);
        // The indicator reads its page count from the pager, so the adapter is set on the pager
        // first.
        mViewPagerIndicator.setViewPager(mViewPager);
    }

    private boolean isRecyclerViewPresent() {
        return mRecyclerView != null;
    }

    /**
     * Sets the reviewCollection headline.
     */
    @Override
    public void setHeadline(String headline) {
        mHeadline.setText(headline);
    }

    @Override
    public void setReviews(List<C1c_ReviewComponent> reviews) {
        // Relies on init having chosen the same mode; the adapter of the other mode was never
        // created and is null.
        if (isRecyclerViewPresent()) {
            mRecyclerAdapter.setReviewList(reviews);
        } else {
            mViewPagerAdapter.setReviewList(reviews);
        }
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mBinderHelper.setCallbacks(callbacks);
    }

    /**
     * Pager adapter that inflates a fresh card for each page instead of recycling. Each page
     * object is the card view itself, which is why isViewFromObject compares by identity.
     */
    static class ViewPagerAdapter extends PagerAdapter {

        /**
         * Starts empty, so getCount is 0 before setReviews. setReviewList keeps the given list by
         * reference.
         */
        private List<C1c_ReviewComponent> mReviewList = Collections.emptyList();

        private final BinderHelper mBinderHelper;

        ViewPagerAdapter(BinderHelper binderHelper) {
            mBinderHelper = binderHelper;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added to the container by hand below,
            // because PagerAdapter expects instantiateItem to add its own page.
            CardView layout = (CardView) LayoutInflater.from(container.getContext()).inflate(R.layout.mi_view_c1b_review_collection_item, container, false);

            // strip the card styling inside the pager
            layout.setRadius(0f);
            layout.setCardElevation(0f);
            layout.setUseCompatPadding(false);

            bindView(layout, mReviewList.get(position));
            container.addView(layout);
            return layout;
        }

        private void bindView(ViewGroup container, C1c_ReviewComponent review) {
            // Views are looked up by id in each new card, since pages keep no holder.
            mBinderHelper.bindImage((ImageView) ButterKnife.findById(container, R.id.review_collection_item_image), review);
            mBinderHelper.bindMaxpertReview((MaxpertReviewView) ButterKnife.findById(container, R.id.review_collection_face_review), review);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mReviewList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every existing page, so a
            // new review list cannot leave pages showing old content.
            return POSITION_NONE;
        }

        void setReviewList(List<C1c_ReviewComponent> reviews) {
            mReviewList = reviews;
            // Makes the pager query getCount again and, through POSITION_NONE, rebuild its pages.
            notifyDataSetChanged();
        }
    }

    /**
     * Recycler adapter whose rows reuse holders. Every bind overwrites the image, the texts and
     * all listeners, so nothing from a previously shown review survives recycling.
     */
    static class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        private BinderHelper mBinderHelper;
        private List<C1c_ReviewComponent> mReviewList = Collections.emptyList();

        RecyclerAdapter(BinderHelper binderHelper) {
            mBinderHelper = binderHelper;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_view_c1b_review_collection_item, parent, false);
            return new RecyclerViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            C1c_ReviewComponent review = mReviewList.get(position);
            mBinderHelper.bindImage(holder.mImageView, review);
            mBinderHelper.bindMaxpertReview(holder.mMaxpertReview, review);
        }

        @Override
        public int getItemCount() {
            return mReviewList.size();
        }

        void setReviewList(List<C1c_ReviewComponent> reviews) {
            mReviewList = reviews;
            // Rebinds every row without item-level diffing.
            notifyDataSetChanged();
        }
    }

    /**
     * Shared binder for both adapters. It holds the context for string lookup, mGlide and the
     * current Callbacks. Its listeners read mCallbacks only when tapped, so a callback set after
     * binding still receives taps, and a null one silently drops them.
     */
    static class BinderHelper {

        private Context mContext;
        private Callbacks mCallbacks;
        private j mGlide;

        BinderHelper(Context context, j glide) {
            mContext = context;
            mGlide = glide;
        }

        void setCallbacks(Callbacks callbacks) {
            mCallbacks = callbacks;
        }

        void bindImage(ImageView imageView, C1c_ReviewComponent reviews) {
            // Falls back to the video's hero image. With neither image, the image and the tap
            // listener are cleared.
            Image image = reviews.getImageHero();
            if (image == null && reviews.getVideo() != null) {
                image = reviews.getVideo().getImageHero();
            }

            if (image != null) {
                mGlide.a(image).a(imageView);
                // The tap passes the whole review, so the receiver can read its asset.
                imageView.setOnClickListener(v -> {
                    if (mCallbacks != null) {
                        mCallbacks.onAssetImageClicked(reviews);
                    }
                });
            } else {
                // Clearing matters in the recycler, where a reused row may still show the previous
                // review's image and tap listener.
                imageView.setImageDrawable(null);
                imageView.setOnClickListener(null);
            }
        }

        /**
         * Requires review.getMaxpert() to be non-null, since each of its getters is called without
         * a check.
         */
        void bindMaxpertReview(MaxpertReviewView maxpertReviewView, final C1c_ReviewComponent review) {
            maxpertReviewView.setHeadline(review.getMaxpert().getFullName());
            maxpertReviewView.setSubheadline(review.getMaxpert().getTitle());
            maxpertReviewView.setBody(review.getBodyText());
            maxpertReviewView.setImage(review.getMaxpert().getImageLeftSw());

            String firstname = review.getMaxpert().getFirstname();
            // Same action-title formula as the teaser item: the maxpert_s_opinion string filled
            // with the apostrophed first name.
            maxpertReviewView.setActionTitle(mContext.getString(R.string.maxpert_s_opinion, NameUtils.getApostrophedName(firstname)));

            // Each bind sets a new callbacks object that captures this review, replacing the one
            // from any earlier bind of the same view. Each method checks mCallbacks for null at
            // click time.
            maxpertReviewView.setCallbacks(new MaxpertReview.Callbacks() {
                @Override
                public void onMaxpertHeadlineClicked() {
                    if (BinderHelper.this.mCallbacks != null) {
                        BinderHelper.this.mCallbacks.onReviewHeadlineClicked(review);
                    }
                }

                @Override
                public void onMaxpertImageClicked() {
                    if (BinderHelper.this.mCallbacks != null) {
                        BinderHelper.this.mCallbacks.onReviewImageClicked(review);
                    }
                }

                @Override
                public void onMaxpertActionClicked() {
                    if (BinderHelper.this.mCallbacks != null) {
                        BinderHelper.this.mCallbacks.onReviewActionClicked(review);
                    }
                }
            });
        }
    }

    /**
     * Holds the two views of one card. They are bound once when the holder is created, so
     * onBindViewHolder needs no id lookups.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.review_collection_item_image)
        ImageView mImageView;

        @BindView(R.id.review_collection_face_review)
        MaxpertReviewView mMaxpertReview;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
