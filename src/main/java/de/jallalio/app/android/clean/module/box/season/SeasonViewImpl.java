/*
 * Custom RelativeLayout that draws one season row and carries out SeasonView. Construction
 * inflates the row layout, binds its child views through ButterKnife and reads start and end
 * margins from styled attributes. It then pushes those margins onto the headline, cover image and
 * expand icon, and makes the whole row its own click listener. After that, a presenter fills the
 * row through the SeasonView setters. A tap anywhere on the row is forwarded to the registered
 * Callbacks, whose owner is expected to answer with setExpanded.
 */
package de.jallalio.app.android.clean.module.box.season;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.core.player.ui.impl.utils.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SeasonViewImpl extends RelativeLayout
        implements View.OnClickListener, SeasonView {
    @BindView(R.id.series_headline)
    TextView mSeriesHeadline;
    @BindView(R.id.season_headline)
    TextView mSeasonHeadline;
    @BindView(R.id.season_sub_headline)
    TextView mSeasonSubHeadline;
    @BindView(R.id.season_languages)
    TextView mSeasonLanguages;
    @BindView(R.id.quality_icon)
    ImageView mQualityIcon;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.season_toggle_expand)
    ImageView mSeasonToggleExpand;
    /**
     * Read once in init from a boolean resource; it picks how setLanguages formats and decorates
     * the language line.
     */
    private boolean isSw600dp;

    /**
     * Pixel sizes from the styled attributes, defaulting to 0; setupPadding applies them as
     * margins, not as padding of this layout.
     */
    private int mPaddingStart;
    private int mPaddingEnd;

    /**
     * Receiver of row taps; null until setCallbacks is called and again after removeCallbacks, in
     * which case taps are ignored.
     */
    private Callbacks mCallbacks;

    public SeasonViewImpl(Context context) {
        this(context, null);
    }

    public SeasonViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeasonViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeasonViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The defStyleAttr and defStyleRes passed by each constructor reach obtainStyledAttributes
     * here, so theme defaults can supply the margins.
     */
    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(getContext(), R.layout.mi_season_item, this);
        // Must come before setupPadding, because the @BindView fields stay null until
        // ButterKnife.bind calls this class's binding constructor with the row as both target and
        // source.
        ButterKnife.bind(this);
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
            attrs, R.styleable.SeasonViewImpl, defStyleAttr, defStyleRes
        );
        // styleable indices: 1 = start padding, 0 = end padding
        mPaddingStart = a.getDimensionPixelSize(1, 0);
        mPaddingEnd = a.getDimensionPixelSize(0, 0);
        // The TypedArray is recycled only after both dimensions have been read from it.
        a.recycle();
        setupPadding();
        this.setOnClickListener(this);
        isSw600dp = getResources().getBoolean(R.bool.is_sw600dp);
    }

    /**
     * The start margin goes to the series headline and the cover image, and the end margin goes to
     * the series headline and the expand icon. Each cast assumes the child's layout params are
     * MarginLayoutParams and throws ClassCastException otherwise. The params are set again so the
     * new margins are applied.
     */
    private void setupPadding() {
        ViewGroup.MarginLayoutParams seasonLayoutParams =
            (MarginLayoutParams) mSeriesHeadline.getLayoutParams();
        seasonLayoutParams.setMarginStart(mPaddingStart);
        seasonLayoutParams.setMarginEnd(mPaddingEnd);
        mSeriesHeadline.setLayoutParams(seasonLayoutParams);
        ViewGroup.MarginLayoutParams imageLayoutParams =
            (MarginLayoutParams) mImage.getLayoutParams();
        imageLayoutParams.setMarginStart(mPaddingStart);
        mImage.setLayoutParams(imageLayoutParams);
        ViewGroup.MarginLayoutParams iconLayoutParams =
            (MarginLayoutParams) mSeasonToggleExpand.getLayoutParams();
        iconLayoutParams.setMarginEnd(mPaddingEnd);
        mSeasonToggleExpand.setLayoutParams(iconLayoutParams);
    }

    /**
     * Shows the collapse icon while expanded and the expand icon otherwise, so the icon points to
     * the action the next tap will take.
     */
    @Override
    public void setExpanded(boolean expanded) {
        if (expanded) {
            mSeasonToggleExpand.setImageResource(R.drawable.icon_foundations_section_collapse);
        } else {
            mSeasonToggleExpand.setImageResource(R.drawable.icon_foundations_section_expand);

        }
    }

    @Override
    public void setSeasonSeriesHeadline(String headline) {
        ViewUtils.setTextOrGoneIfEmpty(mSeriesHeadline, headline);
    }

    @Override
    public void setSeasonHeadline(String headline) {
        ViewUtils.setTextOrGoneIfEmpty(mSeasonHeadline, headline);
    }

    @Override
    public void setSeasonSubHeadline(String subHeadline) {
        ViewUtils.setTextOrGoneIfEmpty(mSeasonSubHeadline, subHeadline);
    }

    /**
     * The cover width and height dimens are handed to ImageUtils so the requested image URL
     * carries the row's cover size; Glide then loads it asynchronously into mImage.
     */
    @Override
    public void setImageUrl(String imageUrl) {
        int width = getContext().getResources()
                                .getDimensionPixelSize(R.dimen.asset_information_cover_width);
        int height = getContext().getResources()
                                 .getDimensionPixelSize(R.dimen.asset_information_cover_height);
        Glide.with(getContext())
             .load(ImageUtils.getFormattedImageUrl(imageUrl, width, height))
             .into(mImage);
    }

    /**
     * Sets the drawable and makes the icon visible, undoing an earlier setNoQualityIcon.
     */
    @Override
    public void setQualityIcon(int resId) {
        mQualityIcon.setImageResource(resId);
        mQualityIcon.setVisibility(VISIBLE);
    }

    @Override
    public void setNoQualityIcon() {
        mQualityIcon.setVisibility(GONE);
    }

    /**
     * On sw600dp screens, each code becomes a display name through Language and the joined names
     * are placed into the season_item_languages string. Otherwise, codes are upper-cased and
     * joined, for example ["de", "en"] becomes "DE, EN", and a languages icon is put on the left.
     * When Utils.isEmpty reports the list as empty, the text stays "".
     */
    @Override
    public void setLanguages(List<String> languages) {
        String formattedLanguages = "";
        if (!Utils.isEmpty(languages)) {
            List<String> displayLanguages = new ArrayList<>();
            if (isSw600dp) {
                for (String language : languages) {
                    displayLanguages.add(new Language(language).getDisplayLanguage());
                }
                formattedLanguages = getResources().getString(R.string.season_item_languages, TextUtils.join(", ", displayLanguages));
            } else {
                for (String language : languages) {
                    // Locale.GERMANY fixes the case mapping so the result does not depend on the
                    // device locale.
                    displayLanguages.add(language.toUpperCase(Locale.GERMANY));
                }
                formattedLanguages = TextUtils.join(", ", displayLanguages);
                // Zeros clear the top, right and bottom drawables; only the left one is set, and
                // only in this branch.
                mSeasonLanguages.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mobile_special_languages_blue_bayoux, 0, 0, 0);
            }
        }

        ViewUtils.setTextOrGoneIfEmpty(mSeasonLanguages, formattedLanguages);
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void removeCallbacks() {
        mCallbacks = null;
    }

    /**
     * The row registers itself as the listener in init, so this fires for a tap anywhere on the
     * row.
     */
    @Override
    public void onClick(View v) {
        if (mCallbacks != null)
            mCallbacks.onToggleExpand();
    }
}
