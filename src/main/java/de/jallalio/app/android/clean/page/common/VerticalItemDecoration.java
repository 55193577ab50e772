/*
 * Draws a full-width divider under RecyclerView rows and reserves matching bottom space for it.
 * getItemOffsets and onDraw each set a level on one shared divider drawable, based on the row's
 * holder or view class, its place in the list, the Configuration, and whether the next item's view
 * type maps to a C7d_CoverlaneComponentFactory. onDraw reads the adapter cached by getItemOffsets,
 * so it relies on getItemOffsets having run first, as RecyclerView does during layout.
 */
package de.jallalio.app.android.clean.page.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.divider.IconTextDividerView;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.CustomViewHolder;

@Deprecated
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Levels used when the next item's factory is C7d_CoverlaneComponentFactory; each equals its
     * matching public level plus 3.
     */
    private static final int C7D_WHITE_DIVIDER = 3;
    private static final int C7D_GREY_DIVIDER = 4;
    private static final int C7D_HALF_DIVIDER = 5;
    /**
     * onDraw also passes getDecoratorColor straight to setLevel, so that value is read on this
     * same level scale.
     */
    public static final int WHITE_DIVIDER = 0;
    public static final int GREY_DIVIDER = 1;
    public static final int HALF_DIVIDER = 2;

    /**
     * One drawable serves every row, so each branch sets its level right before reading its height
     * or drawing it.
     */
    private Drawable mDivider;
    /**
     * Cached on each getItemOffsets call; onDraw uses it without a null check.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * Read only in onDraw; getItemOffsets ignores it.
     */
    public enum Configuration {
        DEFAULT,
        ALL_WHITE,
        ALL_GREY
    }

    private Configuration mConfiguration = Configuration.DEFAULT;
    private ComponentFactoryList mFactoryList;

    /**
     * Leaves the factory list null, so checkForC7d is always false and the C7d levels are never
     * chosen.
     */
    public VerticalItemDecoration(Context context, Configuration configuration) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.list_divider);
        mConfiguration = configuration;
    }


    public VerticalItemDecoration(Context context, Configuration configuration, ComponentFactoryList factoryList) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.list_divider);
        mConfiguration = configuration;
        mFactoryList = factoryList;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The next item's view type selects the C7d variant. Row 4 of 10 reads the type of
        // position 5. For row 9, 9 + 1 equals the count of 10, so type stays 0, which checkForC7d
        // rejects.
        mAdapter = parent.getAdapter();
        int type = 0;
        if (mAdapter != null && parent.getChildAdapterPosition(view) + 1 != mAdapter.getItemCount()) {
            type = mAdapter.getItemViewType(parent.getChildAdapterPosition(view) + 1);
        }


        // A CustomViewHolder gets a bottom offset only when hasDecoration is true;
        // IconTextDividerView rows get the half level; all other rows get grey.
        if (parent.getChildViewHolder(view) instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) parent.getChildViewHolder(view);
            if (customViewHolder.hasDecoration()) {
                if (checkForC7d(type)) {
                    mDivider.setLevel(C7D_GREY_DIVIDER);
                } else {
                    mDivider.setLevel(GREY_DIVIDER);
                }

                outRect.bottom = mDivider.getIntrinsicHeight();
            }
        } else if (view instanceof IconTextDividerView) {
            if (checkForC7d(type)) {
                mDivider.setLevel(C7D_HALF_DIVIDER);
            } else {
                mDivider.setLevel(HALF_DIVIDER);
            }
            outRect.bottom = mDivider.getIntrinsicHeight();
        } else {
            if (checkForC7d(type)) {
                mDivider.setLevel(C7D_GREY_DIVIDER);
                outRect.bottom = mDivider.getIntrinsicHeight();
            } else {
                mDivider.setLevel(GREY_DIVIDER);
                outRect.bottom = mDivider.getIntrinsicHeight();
            }

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int type = 0;
            // Same next-item lookup as getItemOffsets, using the adapter cached there.
            if(parent.getChildAdapterPosition(child) + 1 != mAdapter.getItemCount()){
                type = mAdapter.getItemViewType(parent.getChildAdapterPosition(child) +1);}
            boolean decorationIsActive = true;
            // Rows without a CustomViewHolder are always decorated and keep 0, which as a level
            // equals WHITE_DIVIDER.
            int backgroundColor = 0;

            RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(child);

            if (childViewHolder instanceof CustomViewHolder) {
                decorationIsActive = ((CustomViewHolder) childViewHolder).hasDecoration();
                backgroundColor = ((CustomViewHolder) childViewHolder).getDecoratorColor();
            }
            if (decorationIsActive) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Applies to the last visible child, or to every child under ALL_GREY. The
                // ALL_WHITE branch is therefore reached only for the last child, and under
                // ALL_GREY an IconTextDividerView still gets the half level.
                if ((i + 1 == childCount) || (mConfiguration == Configuration.ALL_GREY)) {
                    if (child instanceof IconTextDividerView) {
                        if (checkForC7d(type)) {
                            mDivider.setLevel(C7D_HALF_DIVIDER);
                        } else {
                            mDivider.setLevel(HALF_DIVIDER);
                        }
                    } else if (mConfiguration == Configuration.ALL_WHITE) {
                        if (checkForC7d(type)) {
                            mDivider.setLevel(C7D_WHITE_DIVIDER);
                        } else {
                            mDivider.setLevel(WHITE_DIVIDER);
                        }
                    } else {
                        if (checkForC7d(type)){
                            mDivider.setLevel(C7D_GREY_DIVIDER);
                        } else {
                            mDivider.setLevel(GREY_DIVIDER);
                        }

                    }
                } else {
                    if (checkForC7d(type)){
                        mDivider.setLevel(C7D_GREY_DIVIDER);
                    } else {
                        // The holder's decorator color serves directly as the level.
                        mDivider.setLevel(backgroundColor);
                    }
                }

                // the intrinsic height depends on the level chosen above
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * Returns the shared drawable; its level is whatever the last processed row set.
     */
    Drawable getDivider() {
        return mDivider;
    }

    /**
     * True only with a factory list, a nonzero type and a C7d_CoverlaneComponentFactory at index
     * type, so view types double as indexes into that list.
     */
    private boolean checkForC7d(int type) {
        return type != 0 && mFactoryList != null && mFactoryList.getByIndex(type) instanceof C7d_CoverlaneComponentFactory;

    }
}
