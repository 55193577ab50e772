/*
 * Vertical layout that shows a headline and Maxpert entries, either in a horizontal RecyclerView
 * or in a ViewPager with a circle indicator, depending on which of them the inflated layout
 * contains. The mode is chosen once in init, and setMaxperts forwards each list to the adapter
 * created for that mode. Both adapters inflate the same item layout and hand it to one shared
 * BinderHelper, which also holds the presenter's callbacks. A click looks up the callback when it
 * happens, so already bound items follow setCallbacks and removeCallbacks.
 */
package de.jallalio.app.android.clean.module.m1b_maxpertoverview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.common.utilities.Preconditions;

import java.util.Collections;
import java.util.List;

public class M1b_MaxpertOverviewView extends LinearLayout implements M1b_MaxpertOverview {

  @BindView(R.id.maxpert_overview_headline)
  TextView mHeadline;

  /**
   * Null when the layout lacks it; the pager branch uses the pager and the indicator without null
   * checks, so a layout without the recycler must contain both.
   */
  @Nullable
  @BindView(R.id.maxpert_overview_pager)
  ViewPager mViewPager;

  @Nullable
  @BindView(R.id.maxpert_overview_pager_indicator)
  CirclePageIndicator mViewPagerIndicator;

  /**
   * Whether this is null alone decides the display mode for the lifetime of the view.
   */
  @Nullable
  @BindView(R.id.maxpert_overview_recycler)
  RecyclerView mRecyclerView;

  /**
   * Only the adapter for the chosen mode is created; the other stays null and is never touched.
   */
  private ViewPagerAdapter mViewPagerAdapter;

  private RecyclerAdapter mRecyclerAdapter;

  private BinderHelper mBinderHelper;

  public M1b_MaxpertOverviewView(Context context) {
    super(context);
    init(context);
  }

  public M1b_MaxpertOverviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public M1b_MaxpertOverviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public M1b_MaxpertOverviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.mi_view_m1b_maxpert_overview, this, true);
    // Binding has to follow inflation, because the mode check reads fields that binding sets or
    // leaves null.
    ButterKnife.bind(this);

    setOrientation(VERTICAL);

    // Created before either branch, since both adapters take it in their constructors.
    mBinderHelper = new BinderHelper(context);

    // the layout variant decides whether a recycler view or a view pager is shown
    if (isRecyclerViewPresent()) {
      initRecyclerView();
    } else {
      initViewPager();
    }
  }

  private void initRecyclerView() {
    // Not reversed, so entries scroll sideways in list order.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerAdapter = new RecyclerAdapter(mBinderHelper);
    mRecyclerView.setAdapter(mRecyclerAdapter);
  }

  private void initViewPager() {
    mViewPagerAdapter = new ViewPagerAdapter(mBinderHelper);
    mViewPager.setAdapter(mViewPagerAdapter);
    // Keeps up to four pages on each side of the current one alive instead of destroying and
    // re-inflating them.
    mViewPager.setOffscreenPageLimit(4);
    // Lets page content draw outside its own bounds instead of being clipped.
    mViewPager.setClipChildren(false);
    // The gap between pages is twice the item margin, e.g. an 8 px margin gives a 16 px gap.
    mViewPager.setPageMargin(2 * getResources().getDimensionPixelSize(R.dimen.maxpert_overview_item_margin));

    // Comes after setAdapter, because the indicator reads its page count from the pager's adapter.
    mViewPagerIndicator.setViewPager(mViewPager);
  }

  private boolean isRecyclerViewPresent() {
    return mRecyclerView != null;
  }

  @Override
  public void setHeadline(String headline) {
    mHeadline.setText(headline);
  }

  @Override
  public void setMaxperts(List<Maxpert> maxperts) {
    // A null list fails here rather than later inside an adapter's count or bind.
    Preconditions.checkNotNull(maxperts, "expected non-null maxpertList");

    if (isRecyclerViewPresent()) {
      // The adapter keeps this list reference itself, without copying it.
      mRecyclerAdapter.setMaxpertList(maxperts);
    } else {
      mViewPagerAdapter.setMaxpertList(maxperts);
    }
  }

  @Override
  public void setCallbacks(Callbacks callbacks) {
    mBinderHelper.setCallbacks(callbacks);
  }

  @Override
  public void removeCallbacks(Callbacks callbacks) {
    mBinderHelper.removeCallbacks(callbacks);
  }

  /**
   * Holds nothing beyond the item view, so each bind finds the child views again with
   * findViewById.
   */
  static class RecyclerViewHolder extends RecyclerView.ViewHolder {

    RecyclerViewHolder(View itemView) {
      super(itemView);
    }
  }

  static class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Starts empty so the item count is zero before the first list arrives.
     */
    private List<Maxpert> mMaxpertList = Collections.emptyList();
    private BinderHelper mBinderHelper;

    RecyclerAdapter(BinderHelper binderHelper) {
      this.mBinderHelper = binderHelper;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_view_m1b_maxpert_overview_item, parent, false);
      return new RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
      // Runs again each time a holder is reused, replacing the click listener, image and every
      // text.
      mBinderHelper.bindMaxpert(holder.itemView, mMaxpertList.get(position));
    }

    @Override
    public int getItemCount() {
      return mMaxpertList.size();
    }

    void setMaxpertList(List<Maxpert> maxpertList) {
      mMaxpertList = maxpertList;
      notifyDataSetChanged();
    }
  }

  static class ViewPagerAdapter extends PagerAdapter {

    private List<Maxpert> mMaxpertList = Collections.emptyList();
    private final BinderHelper mBinderHelper;

    ViewPagerAdapter(BinderHelper binderHelper) {
      this.mBinderHelper = binderHelper;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Inflated without attaching, then added by hand, because a pager page must be in the
      // container when instantiateItem returns.
      ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.mi_view_m1b_maxpert_overview_item, container, false);
      mBinderHelper.bindMaxpert(viewGroup, mMaxpertList.get(position));
      container.addView(viewGroup);
      // The page view itself serves as the key object, which is what isViewFromObject compares
      // against.
      return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public int getCount() {
      return mMaxpertList.size();
    }

    void setMaxpertList(List<Maxpert> maxpertList) {
      mMaxpertList = maxpertList;
      notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
      // Reporting every page as gone makes the pager destroy and rebuild all live pages on
      // notifyDataSetChanged, so a new list is rebound rather than left stale.
      return POSITION_NONE;
    }
  }

  /**
   * Shared by both adapters: it fills an item view from a Maxpert and keeps the context used for
   * string formatting and the current callbacks.
   */
  static class BinderHelper {

    private Context mContext;

    private M1b_MaxpertOverview.Callbacks mCallbacks;

    BinderHelper(Context context) {
      mContext = context;
    }

    void setCallbacks(M1b_MaxpertOverview.Callbacks callbacks) {
      mCallbacks = callbacks;
    }

    void bindMaxpert(View itemView, Maxpert maxpert) {
      Preconditions.checkNotNull(maxpert, "expected non-null maxpert");

      // The listener captures this entry but reads mCallbacks only when clicked, so a click after
      // removeCallbacks is ignored.
      itemView.setOnClickListener(v -> {
                if (mCallbacks != null) {
                  mCallbacks.onMaxpertClicked(maxpert);
                }
              }
      );

      ImageView faceImageView = (ImageView) itemView.findViewById(R.id.maxpert_overview_item_face);
      Image imageLeftSw = maxpert.getImageLeftSw();
      // With no image a null model is loaded, which cancels any pending load and clears the face view.
      Glide.with(itemView.getContext()).load(imageLeftSw).into(faceImageView);

      TextView nameTextView = (TextView) itemView.findViewById(R.id.maxpert_overview_item_name);
      nameTextView.setText(maxpert.getFullName());

      TextView titleTextView = (TextView) itemView.findViewById(R.id.maxpert_overview_item_title);
      // A null or empty title hides the view; the other branch must set VISIBLE again, because a
      // reused item may have been hidden for an earlier entry.
      if (TextUtils.isEmpty(maxpert.getTitle())) {
        titleTextView.setVisibility(GONE);
      } else {
        titleTextView.setVisibility(VISIBLE);
        titleTextView.setText(maxpert.getTitle());
      }

      TextView bodyTextView = (TextView) itemView.findViewById(R.id.maxpert_overview_item_body);
      bodyTextView.setText(maxpert.getIntroductionShort());

      TextView linkTextView = (TextView) itemView.findViewById(R.id.maxpert_overview_item_link);
      // The link text comes from a string resource formatted with the entry's first name.
      linkTextView.setText(mContext.getString(R.string.more_about_maxpert, maxpert.getFirstname()));
    }

    public void removeCallbacks(M1b_MaxpertOverview.Callbacks callbacks) {
      // Clearing only on a match keeps a newer callback in place when an older one is removed.
      if (mCallbacks == callbacks) {
        mCallbacks = null;
      }
    }
  }
}
