/*
 * Fills a fixed row of metadata views (season, duration, genres, languages, rating, production
 * year, countries, quality) from a list of typed MetadataItem values. Construction inflates the
 * container layout and binds the optional child views. setItems passes the list to render, which
 * picks the target view by the item's concrete class and shows it with its text or image. Each
 * shown view gets a divider inserted or revealed directly after it. After every measure pass, a
 * divider that ends up as the last visible child is hidden, so dividers only ever sit between
 * shown items.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.CroppingHorizontalLayout;
import de.jallalio.app.android.clean.view.VectorRatingBar;
import de.jallalio.app.android.utils.Utils;

import java.util.List;

public class C1a_TeaserMetadataView extends CroppingHorizontalLayout {

    /**
     * Dividers are recognised with ==, a reference comparison, so they must be tagged with this
     * exact Integer object and not with another boxed 555.
     */
    private static final Integer TAG_DIVIDER = 555;

    /**
     * The bound fields are filled by the generated binding with optional lookups, so a field stays
     * null when the inflated layout lacks that id. render checks for null before use.
     */
    @BindView(R.id.c1a_teaser_meta_season)
    TextView metaSeasonNumber;

    @BindView(R.id.c1a_teaser_meta_duration)
    TextView metaAssetDuration;

    @BindView(R.id.c1a_teaser_meta_genres)
    TextView metaGenres;

    @BindView(R.id.c1a_teaser_meta_languages)
    TextView metaLanguages;

    @BindView(R.id.c1a_teaser_meta_rating_bar)
    VectorRatingBar metaRating;

    @BindView(R.id.c1a_teaser_meta_prod_year)
    TextView metaProductionYear;

    @BindView(R.id.c1a_teaser_meta_countries)
    TextView metaProductionCountries;

    @BindView(R.id.c1a_teaser_meta_quality)
    ImageView metaAssetQuality;

    public C1a_TeaserMetadataView(Context context) {
        super(context);
        init(context);
    }

    public C1a_TeaserMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C1a_TeaserMetadataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout must be inflated into this view before bind runs, or none of the ids would be
        // found among the children.
        inflate(context, R.layout.mi_teaser_metadata_container, this);
        ButterKnife.bind(this);
    }

    private void render(List<MetadataItem> items) {
        Context context = getContext();

        Object value;

        for (MetadataItem item : items) {
            if (item instanceof MetadataDuration) {
                value = item.getValue();
                // The duration is cast to int and formatted into the asset_duration string.
                // MetadataDuration never returns null, so the unboxing cannot fail here.
                setContentAndAppendDivider(metaAssetDuration, context.getString(R.string.asset_duration, (int) value));
            } else if (item instanceof MetadataSeries) {
                value = item.getValue();

                if (value != null) {

                    Integer seasonNumber = (int) value;
                    String seasonLabel;
                    Resources resources = context.getResources();

                    // The season count is both the plural quantity and the format argument. For
                    // example, 3 selects the resource's form for three and inserts 3 into it.
                    seasonLabel = resources.getQuantityString(
                            R.plurals.asset_information_season_count,
                            seasonNumber, seasonNumber
                    );

                    setContentAndAppendDivider(metaSeasonNumber, seasonLabel);
                }
            } else if (item instanceof MetadataGenres) {
                setContentAndAppendDivider(metaGenres, item);
            } else if (item instanceof MetadataLanguages) {
                setContentAndAppendDivider(metaLanguages, item);
            } else if (item instanceof MetadataProductionYear) {
                setContentAndAppendDivider(metaProductionYear, item);
            } else if (item instanceof MetadataProductionCountries) {
                setContentAndAppendDivider(metaProductionCountries, item);
            } else if (item instanceof MetadataRating) {
                if (metaRating != null) {
                    // MetadataRating substitutes 0f for a missing value, so an absent rating shows
                    // the bar at zero instead of skipping it.
                    metaRating.setRating((float) item.getValue());
                    metaRating.setVisibility(VISIBLE);
                    addDividerAfterItem(metaRating);
                }
            } else if (item instanceof MetadataQuality) {
                if (metaAssetQuality != null) {
                    value = item.getValue();

                    // The value is a drawable resource id, and 0 means no known quality matched,
                    // so the icon and its divider stay untouched.
                    if ((int) value > 0) {
                        metaAssetQuality.setImageResource((int) value);
                        metaAssetQuality.setVisibility(VISIBLE);
                        addDividerAfterItem(metaAssetQuality);
                    }
                }
            }
        }
    }

    /**
     * Converts the item's value with String.valueOf. A null item or null value is skipped before
     * conversion, which would otherwise produce the text "null".
     */
    private void setContentAndAppendDivider(TextView viewToTest, MetadataItem item) {
        if (item != null && item.getValue() != null) {
            setContentAndAppendDivider(viewToTest, String.valueOf(item.getValue()));
        }
    }

    private void setContentAndAppendDivider(TextView viewToTest, String value) {
        // An empty string, such as countries joined from an empty list, leaves the view and its
        // divider in their previous state.
        if (viewToTest != null && !TextUtils.isEmpty(value)) {
            viewToTest.setText(value);
            viewToTest.setVisibility(VISIBLE);
            addDividerAfterItem(viewToTest);
        }
    }

    public void setItems(List<MetadataItem> metadata) {
        if (Utils.isEmpty(metadata)) {
            Timber.v("No metadata items provided. -- skip --");
        } else {
            render(metadata);
        }
    }

    /**
     * When the child after the target is already a divider from an earlier render, it is revealed
     * again instead of adding a second one. Otherwise a new divider is inserted at index + 1,
     * shifting later children right. For example, with [season, duration, genres], a divider after
     * duration lands at 2 and genres moves to 3.
     */
    private void addDividerAfterItem(View targetChild) {
        int targetChildIndex = findChildIndex(targetChild);
        View nextChild = getChildAt(targetChildIndex + 1);
        if (nextChild != null && nextChild.getTag() == TAG_DIVIDER) {
            nextChild.setVisibility(VISIBLE);
            return;
        }
        View dividerSplitter = inflate(getContext(), R.layout.mi_teaser_metadata_divider, null);
        dividerSplitter.setTag(TAG_DIVIDER);
        addView(dividerSplitter, targetChildIndex + 1);
    }

    /**
     * Matches by identity among direct children only. A view nested deeper, or not attached,
     * throws.
     */
    private int findChildIndex(View targetChildView) {
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            if (targetChildView == getChildAt(i)) {
                return i;
            }
        }

        throw new IllegalArgumentException("A view was not found inside the children of metadata container");
    }

    //Called on every measure pass: hides the last visible child if it is a divider,
    //so that no divider trails the last shown item.
    private void hideMostRecentDivider() {
        int count = getChildCount();

        View mostRecentVisibleChild = null;
        for (int i = 0; i < count; i++) {
            View curChild = getChildAt(i);
            //Because the children are iterated in normal order, we'll find
            //the last visible child without any additional processing.
            if (curChild.getVisibility() == VISIBLE) {
                mostRecentVisibleChild = curChild;
            }
        }

        //Dividers are added right away when an item is rendered, so the last
        //visible child may be a divider; in that case it gets hidden here.
        boolean firstChildIsDivider;
        firstChildIsDivider = mostRecentVisibleChild != null && mostRecentVisibleChild.getTag() == TAG_DIVIDER;
        if (firstChildIsDivider) {
            mostRecentVisibleChild.setVisibility(GONE);
        }
    }

    /**
     * Hiding a divider after measuring changes visibility to GONE, which requests another layout
     * pass, and that pass measures without the trailing divider.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        hideMostRecentDivider();
    }
}
