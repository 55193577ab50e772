/*
 * Single mood tile inside a TableRow: it shows an image, a title and a subtitle, derives its
 * height from its width and column span, and defers the image request until it has a nonzero size
 * because the request URL uses the measured width. Styled attributes choose margin compensation
 * and the placeholder color. Clicks on the inner clickable view are reported as clicks on the tile
 * itself.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;

public class C7a_MoodTileView extends RelativeLayout implements C7a_MoodTile {

   j mRequestManager;

   @BindView(R.id.mood_clickable)
   View mClickable;

   @BindView(R.id.mood_image)
   ImageView mImageView;

   @BindView(R.id.mood_title)
   TextView mTitleView;

   @BindView(R.id.mood_subtitle)
   TextView mSubtitleView;

   /**
    * URL waiting for a laid-out size; set by setRawImageUrl and cleared once the request is made.
    */
   private String mPendingImageUrl;

   /**
    * Read from attribute index 0; false when no attributes were given.
    */
   private boolean mCompensateMargin;

   /**
    * Placeholder color resource read from attribute index 1, falling back to R.color.blue_bayoux
    * when the attribute is absent.
    */
   private int mPlaceholderColorId;

   public C7a_MoodTileView(Context context) {
      super(context);
      init(context, null, 0);
   }

   public C7a_MoodTileView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs, 0);
   }

   public C7a_MoodTileView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init(context, attrs, defStyle);
   }

   private void init(Context context, AttributeSet attrs, int defStyle) {
      inflate(context, R.layout.mi_view_c7a_mood_selector_page_tile, this);
      ButterKnife.bind(this);
      // Injection fills mRequestManager, which loadPendingImage needs.
      InjectHelper.getActivityComponent(context).inject(this);

      if (attrs != null) {
         Theme theme = context.getTheme();
         TypedArray attributes = theme.obtainStyledAttributes(attrs, R.styleable.MoodTileView, defStyle, 0);

         // indices into R.styleable.MoodTileView: 0 = compensate margin, 1 = placeholder color
         mCompensateMargin = attributes.getBoolean(0, false);
         mPlaceholderColorId = attributes.getResourceId(1, R.color.blue_bayoux);
         // The TypedArray has to be recycled once its values are read.
         attributes.recycle();
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      ViewGroup.LayoutParams lp = getLayoutParams();
      // Measuring needs the span and end margin from TableRow.LayoutParams, so any other parent is
      // rejected.
      if (!(lp instanceof TableRow.LayoutParams)) {
         throw new IllegalArgumentException("C7a_MoodTileView can be used inside TableRow only");
      }

      TableRow.LayoutParams trlp = (TableRow.LayoutParams)lp;
      // A span of 0 is treated as 1.
      float span = trlp.span == 0 ? 1f : trlp.span;
      // Only a tile spanning several columns subtracts margins, one end margin per extra column it
      // covers.
      float compensation = mCompensateMargin ? (span - 1f) * trlp.getMarginEnd() : 0f;
      float width = MeasureSpec.getSize(widthMeasureSpec);
      // Height = (width - compensation) / span: at width 600, span 2, end margin 20 and
      // compensation on, height is (600 - 20) / 2 = 290, or 300 without compensation; with span 1
      // the tile is square.
      super.onMeasure(MeasureSpec.makeMeasureSpec((int)width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int)((width - compensation) / span), MeasureSpec.EXACTLY));
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Requests the image that setRawImageUrl could not request yet because the tile had no size.
      if (w > 0 && h > 0 && mPendingImageUrl != null) {
         loadPendingImage();
      }
   }

   @Override
   public void setSubtitle(String subtitle) {
      mSubtitleView.setText(subtitle);
   }

   @Override
   public void setTitle(String title) {
      // The title is shortened for display, while the content description keeps the full text.
      mTitleView.setText(Utils.truncateAndEllipsize(title, 20));
      mImageView.setContentDescription(title);
   }

   @Override
   public void setRawImageUrl(String url) {
      mPendingImageUrl = url;
      // Loads now only if already laid out, otherwise onSizeChanged loads it; a second call before
      // layout replaces the pending URL.
      if (getWidth() > 0 && getHeight() > 0) {
         loadPendingImage();
      }
   }

   @Override
   public void setOnClickListener(View.OnClickListener onClickListener) {
      // The listener receives this tile, not mClickable, so C7a_MoodSelectorPageView can read the
      // mood tag from it.
      mClickable.setOnClickListener(v -> onClickListener.onClick(C7a_MoodTileView.this));
   }

   private void loadPendingImage() {
      // Both callers check the URL first, so a null here breaks that rule and fails at once.
      Preconditions.checkState(mPendingImageUrl != null);

      // The current width goes into the formatted URL, which is why loading waits for layout.
      String formattedImageUrl = ImageUtils.getFormattedImageUrl(mPendingImageUrl, getWidth(), 0);
      mRequestManager.a(formattedImageUrl)
                     .a()
                     .a(mPlaceholderColorId)
                     .a(mImageView);
      // Clearing it stops onSizeChanged from requesting the same image again on later size
      // changes.
      mPendingImageUrl = null;
   }
}
