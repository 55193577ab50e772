/*
 * Custom FrameLayout that shows assets in a horizontal RecyclerView and implements
 * AssetSideScroller by passing list changes and callbacks to an AssetAdapter. Construction injects
 * the glide field, inflates the layout, binds recyclerView and wires in the adapter; constructors
 * given attributes then read two inset sizes and apply them as left and top padding that content
 * scrolls through. While scrolling it reports the first child's offset to an optional padding
 * listener, and touches in the inset strip still showing are handed to an optional inset touch
 * listener.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.SideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.di.InjectHelper;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("ClickableViewAccessibility")
public class AssetSideScrollerView extends FrameLayout implements AssetSideScroller {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @Inject
    j glide;

    private AssetAdapter adapter;
  private OnNewInsetPaddingListener onNewInsetPaddingListener;
  private OnInsetSpaceTouchListener onInsetSpaceTouchListener;
  /**
   * Inset sizes in pixels from the styled attributes; they stay 0 for the single-argument
   * constructor, which skips applyStyle.
   */
  private int insetLeft;
  private int insetTop;

  public AssetSideScrollerView(Context context) {
    super(context);
    init();
  }

  public AssetSideScrollerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
    applyStyle(attrs, 0, 0);
  }

  public AssetSideScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
    applyStyle(attrs, defStyleAttr, 0);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public AssetSideScrollerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
    applyStyle(attrs, defStyleAttr, defStyleRes);
  }

  private void init() {
    // Injection must come before the adapter is built because the adapter receives the glide
    // field, and binding must follow inflate so recyclerView exists.
    InjectHelper.getActivityComponent(getContext()).inject(this);
    inflate(getContext(), R.layout.mi_view_asset_side_scroller, this);
    ButterKnife.bind(this);

      adapter = new AssetAdapter(glide);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

    // Nested scrolling is turned off so this list does not join a parent's nested scroll.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (onNewInsetPaddingListener != null) {
          // Child 0 is the first laid-out row; with none there is nothing to report.
          View childView = AssetSideScrollerView.this.recyclerView.getChildAt(0);
          if (childView == null) {
            return;
          }
          // Offsets are taken against recyclerView's own position and are not clamped; for
          // example, a child at left 25 in a list at left 0 gives x = 25, and x turns negative
          // once that child starts left of the list.
          int x = childView.getLeft() - AssetSideScrollerView.this.recyclerView.getLeft();
          int y = childView.getTop() - AssetSideScrollerView.this.recyclerView.getTop();

          onNewInsetPaddingListener.onNewInsetPadding(AssetSideScrollerView.this, x, y);
        }
      }
    });

    recyclerView.setOnTouchListener((v, event) -> {
      if (onInsetSpaceTouchListener != null) {

        float x = event.getX();
        float y = event.getY();

          // The touch strip runs from 0 to the first child's offset, clamped into 0 to the
          // configured inset; for example, insetLeft 40 and a child at left 25 in a list at left 0
          // make touches with x from 0 to 25 count.
          View childAt = this.recyclerView.getChildAt(0);

          float insetLeft, insetTop;

          if (childAt != null) {
              insetLeft = childAt.getLeft() - this.recyclerView.getLeft();
              insetTop = childAt.getTop() - this.recyclerView.getTop();

              if (insetLeft < 0) insetLeft = 0;
              if (insetTop < 0) insetTop = 0;

              if (insetLeft > this.insetLeft) insetLeft = this.insetLeft;
              if (insetTop > this.insetTop) insetTop = this.insetTop;
          } else {
              // With no children laid out, the full configured insets are used.
              insetLeft = this.insetLeft;
              insetTop = this.insetTop;
          }

        // A touch in either the left or the top strip counts; the listener's result decides
        // whether it is consumed, and otherwise returning false leaves the event to the
        // RecyclerView.
        if ((x >= 0 && x <= insetLeft) || (y >= 0 && y <= insetTop)) {
          return onInsetSpaceTouchListener.onInsetSpaceTouch(this, event);
        }
      }

      return false;
    });
  }

  private void applyStyle(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Values are read by index 0 and 1 of the SideScroller styleable, so the order of its
    // attributes decides which is left and which is top.
    TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SideScroller, defStyleAttr, defStyleRes);

    this.insetLeft = a.getDimensionPixelSize(0, 0);
    this.insetTop = a.getDimensionPixelSize(1, 0);

    recyclerView.setPadding(insetLeft, insetTop, 0, 0);
    // With clipping to padding off, items scroll through the inset area instead of being cut off
    // at the padding edge.
    recyclerView.setClipToPadding(false);

    // The TypedArray must be recycled once the values are read.
    a.recycle();
  }

  @Override
  public void setAssetListModel(SideScroller.AssetListModel assetList) {
    adapter.setAssetListModel(assetList);
  }

  @Override
  public void removeAsset(AssetViewModel asset) {
    adapter.removeAsset(asset);
  }

  @Override
  public List<AssetViewModel> getAssetList() {
    return adapter.getAssetList();
  }

  @Override
  public void setCallbacks(AssetSideScroller.Callbacks callbacks) {
    adapter.setCallbacks(callbacks);
  }

  public OnNewInsetPaddingListener getOnNewInsetPaddingListener() {
    return onNewInsetPaddingListener;
  }

  public void setOnNewInsetPaddingListener(OnNewInsetPaddingListener onNewInsetPaddingListener) {
    this.onNewInsetPaddingListener = onNewInsetPaddingListener;
  }

  public OnInsetSpaceTouchListener getOnInsetSpaceTouchListener() {
    return onInsetSpaceTouchListener;
  }

  public void setOnInsetSpaceTouchListener(OnInsetSpaceTouchListener onInsetSpaceTouchListener) {
    this.onInsetSpaceTouchListener = onInsetSpaceTouchListener;
  }

  /**
   * Receives the first child's x and y offset after each scroll event.
   */
  public interface OnNewInsetPaddingListener {

    void onNewInsetPadding(AssetSideScrollerView view, int x, int y);
  }

  /**
   * Return true to consume a touch that falls in the inset strip.
   */
  public interface OnInsetSpaceTouchListener {

    boolean onInsetSpaceTouch(AssetSideScrollerView view, MotionEvent event);
  }
}
