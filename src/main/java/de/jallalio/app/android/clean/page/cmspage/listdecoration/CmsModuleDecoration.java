/*
 * Item decoration that lets each list item define its own spacing. The adapter's view type of an
 * item is used as an index into componentFactoryList. If the factory found there implements
 * DecoratableListItem, its ListItemDecoration supplies the item's offsets. Items whose factory
 * doesn't implement it get no offset from this decoration.
 */
package de.jallalio.app.android.clean.page.cmspage.listdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.jallalio.app.android.clean.page.cmspage.di.CmsPageScope;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;

@CmsPageScope
public final class CmsModuleDecoration extends RecyclerView.ItemDecoration {

  private final ComponentFactoryList componentFactoryList;
  /**
   * Scratch rectangle that onDraw reuses for every child instead of allocating a new one.
   */
  private final Rect rect;

  CmsModuleDecoration(ComponentFactoryList componentFactoryList) {
    this.rect = new Rect();
    this.componentFactoryList = componentFactoryList;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The position comes from the layout manager, and the adapter is asked for that same position.
    final int position = parent.getLayoutManager().getPosition(view);
    final RecyclerView.Adapter adapter = parent.getAdapter();
    final int viewType = adapter.getItemViewType(position);
    // The view type doubles as the index into componentFactoryList, so the adapter's view types
    // must follow that list's order.
    ComponentFactory componentFactory = componentFactoryList.getByIndex(viewType);
    if (componentFactory instanceof DecoratableListItem) {
      DecoratableListItem listItem = (DecoratableListItem) componentFactory;
      // The decoration receives both the position and the total item count, so its offsets can
      // depend on where the item sits in the list.
      Rect offsets = listItem.getDecoration().getOffsets(position, adapter.getItemCount());
      outRect.set(offsets);
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    final RecyclerView.Adapter adapter = parent.getAdapter();
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      final View childView = layoutManager.getChildAt(i);
      final int childAdapterPosition = layoutManager.getPosition(childView);
      // A child whose position is NO_POSITION, or at or past the adapter's current count, has no
      // valid view type, so it is skipped.
      if (childAdapterPosition == RecyclerView.NO_POSITION || childAdapterPosition >= adapter.getItemCount()) {
        continue;
      }
      final int viewType = adapter.getItemViewType(childAdapterPosition);
      final ComponentFactory componentByIndex = componentFactoryList.getByIndex(viewType);
      if (componentByIndex instanceof DecoratableListItem) {
        // Only the child bounds are computed; nothing is drawn on the canvas.
        rect.setEmpty();
        rect.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
      }
    }
  }
}
