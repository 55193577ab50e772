/*
 * Resolves the overview's child views by id into its fields and nulls them on unbind. Only the
 * headline is required. The pager, its indicator and the recycler are looked up optionally and
 * stay null when the inflated layout lacks them, and the view chooses its display mode from that.
 */
package de.jallalio.app.android.clean.module.m1b_maxpertoverview;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;

public class M1b_MaxpertOverviewView_ViewBinding implements Unbinder {
  private M1b_MaxpertOverviewView target;

  public M1b_MaxpertOverviewView_ViewBinding(M1b_MaxpertOverviewView target) {
    this(target, target);
  }

  public M1b_MaxpertOverviewView_ViewBinding(M1b_MaxpertOverviewView target, View source) {
    this.target = target;

    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.maxpert_overview_headline, "field 'mHeadline'", TextView.class);
    // Optional lookups give null instead of throwing, so a layout with only a recycler and one
    // with only a pager both bind.
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.maxpert_overview_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findOptionalViewAsType(source, R.id.maxpert_overview_pager_indicator, "field 'mViewPagerIndicator'", CirclePageIndicator.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.maxpert_overview_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    M1b_MaxpertOverviewView target = this.target;
    // Calling unbind twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadline = null;
    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.mRecyclerView = null;
  }
}
