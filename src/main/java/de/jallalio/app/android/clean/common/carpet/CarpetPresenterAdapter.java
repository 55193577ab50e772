package de.jallalio.app.android.clean.common.carpet;

import android.content.res.Resources;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.common.SimpleGridDecoration;
import de.jallalio.app.android.clean.page.components.ComponentFactory;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.MVPViewHolder;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.common.utilities.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for RecyclerView that supports nested sections defined by Component structures.
 * The nested components are made of CarpetView.
 * CarpetView is a RecyclerView.Adapter on it's own right.
 * This class is intended to work with GridLayoutManager.
 *
 * Componenets data and presentation is defined by CarpetPresenter graph that itself will reflect
 * Component structure definition.
 *
 * Components whose presenter is not a CarpetPresenter occupy a single row rendered by SingleViewAdapter.
 *
 * NOTE: layoutPositon is managed in an aggressive way when sections change
 *
 * @see Initializer
 */
public class CarpetPresenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final boolean DEBUG = false;
  private static final String TAG = "###";

  /**
   * We make an assumption that we are not going to use more than 4 sections in Carpet at second level
   * if more then change below constant value
   */
  private static final int INITIAL_NUMBER_OF_SECTIONS = 4;

  /**
   * mItemCount will be calculated and is unknown during first creation
   */
  private static final int NOT_INDEXED_COUNT         = -1;

  /**
   * Extensions learn about presenters only from setComponents, in section order. One registered
   * after that call waits for the next call.
   */
  public interface Extension {
    void onPresentersChanged(List<MVPModelPresenter> presenter);
  }

  /**
   * Information about one direct child component of the Carpet.
   * Its rows are rendered by a sub Carpet or by a SingleViewAdapter.
   */

  static class Section {
    public final Component component;
    public final MVPModelPresenter presenter;
    public final CarpetView<RecyclerView.ViewHolder> adapterView;

    /**
     * Position in mSections, rewritten on every reindex. It also fills the upper 16 bits of view
     * types.
     */
    public int sectionIndex;

    /**
     * Position of first element of that section calculated by Adapter when sections are indexed
     */
    public int firstItemAdapterPosition;

    /**
     * Number of rows that section contributes to adapter row
     */
    public int itemsAdapterCount;

    /**
     * Position of first element as reported by LayoutManager
     * it is to be used instead of {@link #firstItemAdapterPosition} when the adapter position is not known.
     * the difference between two is that when sections disappear, the position of laoutPosition
     * for components after those will decrease by number of children in disappearing components.
     *
     * It turned to be difficult to manage so we use an aggressive approach for layoutPositions:
     * on re-indexing the previous adapter values become the layout values.
     */
    public int firstItemLayoutPosition;

    /**
     * Number of rows that section contributed before the last re-indexing
     */
    public int itemsLayoutCount;


    public Section(Component component, MVPModelPresenter presenter, CarpetView<RecyclerView.ViewHolder> adapterView) {
      this.component = component;
      this.presenter = presenter;
      this.adapterView = adapterView;
    }

    @Override
    public String toString() {
      return "Section{" +
          "sectionIndex=" + sectionIndex +
          ", firstItemAdapterPosition=" + firstItemAdapterPosition +
          ", firstItemLayoutPosition=" + firstItemLayoutPosition +
          '}';
    }
  }

  private final ComponentFactoryList                         mFactoryList;
  private final ArrayList<Section>                           mSections = new ArrayList<>(INITIAL_NUMBER_OF_SECTIONS);
  private final ArrayMap<Class<? extends Extension>,Extension> mExtensions = new ArrayMap<>(2);
  private final ArrayMap<RecyclerView.ViewHolder, Section>      mBoundSections = new ArrayMap<>();


  /**
   * in {@link #getSectionAtAdapterPosition(int)} the last found section is used as a cache
   * it is assumed that most users do stuff on rows, that are close to each other.
   */
  private Section mLastUsedSection;

  /**
   * Listen to items changes in sub-sections owned by this carpet.
   * Any change invalidates the whole index and reloads the data set.
   */
  private final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {

    @Override
    public void onChanged() {
      // Reset before notifying, so the next getItemCount rebuilds the index from the children's
      // new counts.
      mItemCount = NOT_INDEXED_COUNT;
      notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      //FIXME:is this possible?
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      //FIXME:is this possible?
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      //FIXME:is this possible?
      throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      //FIXME:is this possible?
      throw new UnsupportedOperationException("not implemented");
    }
  };

  /**
   * -1 means sections must be reindexed before any position lookup.
   */
  private int mItemCount = NOT_INDEXED_COUNT;

  public CarpetPresenterAdapter(ComponentFactoryList factoryList) {
    mFactoryList = factoryList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
    // upper 16 bits hold the section index, lower 16 bits the section's own view type
    int ownerIndex = (0xFFFF0000 & viewType) >> 16;

    // Example: viewType 0x00020003 asks section 2 to create its own type 3. Child view types have
    // to fit in 16 bits or they spill into the section bits.
    return mSections.get(ownerIndex).adapterView.onCreateViewHolder(parent, viewType & 0xFFFF);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    Section section = getSectionAtAdapterPosition(position);

    // Children see positions relative to their first row: position 7 in a section starting at 5
    // arrives as 2.
    section.adapterView.onBindViewHolder(holder,position- section.firstItemAdapterPosition);
    mBoundSections.put(holder, section);
  }

  @Override
  public int getItemViewType(int position) {
    Section section = getSectionAtAdapterPosition(position);

    // Section 2 with child type 3 yields 0x00020003, which onCreateViewHolder splits again.
    return section.adapterView.getItemViewType(position-section.firstItemAdapterPosition) | (section.sectionIndex << 16);
  }

  @Override
  public int getItemCount() {
    // Indexing is lazy; this is the usual entry point that rebuilds it after a reset.
    ensureSectionsIndexed();
    return mItemCount;
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {

    ensureSectionsIndexed();

    Section boundSection = mBoundSections.remove(holder);

    // A holder dropped by a data change has no adapter position. It is routed to the section that
    // bound it, or else through the layout values kept from the previous indexing.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      // layoutPosition optimizes its location on notifyDataChange (below bindViewEvent is invoked before and layoutPosition moves to a top)
      // notice, that adapter may have been changed since last bind view but
      (boundSection != null ? boundSection : getSectionAtLayoutPosition(holder.getLayoutPosition())).adapterView.onViewRecycled(holder);
    } else {
      // and so lopefully, the same section as indicated by AdapterPosition
      getSectionAtAdapterPosition(holder.getAdapterPosition()).adapterView.onViewRecycled(holder);
    }
  }


  /**
   * Rebuilds each section's start row and row count in list order. It runs only while mItemCount
   * is -1.
   */
  private void ensureSectionsIndexed() {
    if (mItemCount != NOT_INDEXED_COUNT) {
        // already indexed
      return;
    }

    // recalculating
    int count = 0;
    int sectionIndex = 0;
    // Example: sections with 1, 6 and 1 rows start at 0, 1 and 7, giving 8 items in total.
    for (Section section : mSections) {
      // right, we are aggresive here...

      // move reference to old adapter position to old layout position
      // and update adapter position reference to new value
      section.firstItemLayoutPosition = section.firstItemAdapterPosition;
      section.itemsLayoutCount = section.itemsAdapterCount;

      // be sure that layout position is correctly initialized
      if (section.firstItemLayoutPosition == 0) {
        section.firstItemLayoutPosition = count;
      }
      // Zero also covers a child that was empty last time, so the live count is used instead.
      if (section.itemsLayoutCount == 0) {
        section.itemsLayoutCount = section.adapterView.getItemCount();
      }

      // update to current values
      section.firstItemAdapterPosition = count;
      section.itemsAdapterCount        = section.adapterView.getItemCount();
      section.sectionIndex             = sectionIndex;

      count += section.itemsAdapterCount;
      sectionIndex++;
    }

    mItemCount = count;
    // Starts and counts may have moved, so the cached section may no longer enclose its old rows.
    mLastUsedSection = null;
  }

  public int getViewSpan(int position, int span) {
    // all this span business is sections' business
    Section section = getSectionAtAdapterPosition(position);

    return section.adapterView.getViewSpan(position - section.firstItemAdapterPosition, span);
  }

  public void setComponents(Component ... components) {
    mSections.clear();

    for (Component component : components) {

      ComponentFactory    latestFactory   = mFactoryList.getFactory(component);
      // FIXME: shall components be generated to speed up?
      MVPModelPresenter   latestPresenter = latestFactory.createPresenter(component);
      Section newSection;

       if (latestPresenter instanceof CarpetPresenter) {
        // if this component has its own presentation build by CarpetPresenter then it deliver its own view
        MVPView latestView = latestFactory.createView(null); // we assume that CarpetView does not need parent to exist
        latestPresenter.attachView(latestView);

        // that is different adapter that this carpet has managed now is owned by the CarpetComponent
        newSection = new Section(component, latestPresenter, (CarpetView) latestView);
        // Any change inside the child adapter resets this whole index and reloads everything.
        newSection.adapterView.registerAdapterDataObserver(mAdapterDataObserver);
      } else {
        // Any other presenter gets a one-row adapter. Its view is created and attached only on
        // bind.
        SingleViewAdapter newAdapter = new SingleViewAdapter(latestPresenter, component, mFactoryList);
        newSection = new Section(component, latestPresenter, newAdapter);
      }

      mSections.add(newSection);
    }

    // Extensions get the new presenters as a read-only list. With no extensions registered, the
    // list is not built.
    if (mExtensions.size() > 0) {
      // create unmodifiable presenters list
      final List<MVPModelPresenter> presenters = new ArrayList<>(mSections.size());
      for (Section s : mSections) {
        presenters.add(s.presenter);
      }
      final List<MVPModelPresenter> unmodifiablePresenters = Collections.unmodifiableList(presenters);

      for (int i = 0, count=mExtensions.size(); i<count; i++) {
        mExtensions.valueAt(i).onPresentersChanged(unmodifiablePresenters);
      }
    }

    // Reset and full reload. Positions from before this call stay usable only as layout positions.
    mItemCount = NOT_INDEXED_COUNT;
    this.notifyDataSetChanged();
  }

  public CarpetPresenterAdapter registerExtension(Extension extension) {
    // Keyed by the runtime class, so a second extension of the same class replaces the first.
    mExtensions.put(extension.getClass(),extension);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T extends Extension>T getRegisteredExtension(Class<T> extensionInterface) {
    // The lookup matches the exact class used at registration, not an interface the extension
    // implements.
    return (T)Preconditions.checkNotNull(mExtensions.get(extensionInterface));
  }


  /**
   * Most of the cases when onBindViewHolder is going to be called the position will be inside the same section.
   * Locate it once and remember.
   */
  private Section getSectionAtAdapterPosition(int adapterPosition) {

    // assumption that getSectionAtPosition will be almost always consumed for the same section
    // is very solid, but it is less obvious when jumps may happen.
    // so after a miss the search starts from the last used section, going up or down.

    if (mLastUsedSection == null) {
      // section has not been selected, do it now
      Section candidate = null;
      // Picks the last section starting at or before the position. An empty section shares its
      // start with the next one and is passed over.
      for (Section s : mSections) {
        if (s.firstItemAdapterPosition > adapterPosition) {
          break;
        }
        candidate = s;
      }

      // Also reached when there are no sections or the position is negative.
      if (candidate == null) {
        // shall never happen if bindings are correctly established, the only possibility for that is
        // that if for any reason view holder that got into AdpapterView is from the past of the Adapter,
        // from the time before when Adapter bindings were changed.
        // This error may be caused by bugs in client (missing request to reload data when views can change bindings)
        // or by base SDK-s sync problems. We do not have access to these and can be entirely helpless here
        throw new IllegalStateException("Section was not found for position: "+adapterPosition);
      }

      mLastUsedSection = candidate;
    } else {
      // Walks backwards from the cached section to the nearest one starting at or before the
      // position.
      if (mLastUsedSection.firstItemAdapterPosition > adapterPosition) {
        // the request is bellow begin offset
        // this make sense only when something is really above current home SECTION
        int sectionIndex = mLastUsedSection.sectionIndex;
        Section candidate = null;
        while (sectionIndex-- > 0) {
          Section s = mSections.get(sectionIndex);
          if (s.firstItemAdapterPosition <= adapterPosition) {
            candidate = s;
            break;
          }
        }

        if (candidate == null) {
          // interesting that we tolerated homeSection defined by user for this long...
          throw new IllegalStateException("Section ABOVE has not been found for position: "+adapterPosition);
        }
        mLastUsedSection = candidate;
      } else if (mLastUsedSection.firstItemAdapterPosition + mLastUsedSection.adapterView.getItemCount() -1 < adapterPosition) {

        // Past the cached section's last row, which is measured with the child's live count. The
        // scan goes forward from the next section, like the initial search.
        int sectionIndex = mLastUsedSection.sectionIndex+1;
        int sectionsCount = mSections.size();
        Section candidate= null;
        for (;sectionIndex < sectionsCount; sectionIndex++) {
          Section s = mSections.get(sectionIndex);
          if (s.firstItemAdapterPosition > adapterPosition) {
            break;
          }
          candidate = s;
        }

        if (candidate == null) {
          throw new IllegalStateException("Section BELOW was not found for position: "+adapterPosition);
        }

        mLastUsedSection = candidate;
      }
      // lastUsed is still enclosing the position
    }

    // A position still inside the cached section returns it without any search.
    return mLastUsedSection;
  }

  private Section getSectionAtLayoutPosition(int layoutPosition) {

    // by sections of at most three lets not use complex metrics to do this operation...
    // ... maybe it is not so stiff and can be enhanced
    for (Section s : mSections) {
      // Half-open range: a section with 3 layout rows starting at 4 covers rows 4, 5 and 6.
      if (layoutPosition >= s.firstItemLayoutPosition && layoutPosition < s.firstItemLayoutPosition + s.itemsLayoutCount) {
        return s;
      }
    }
    throw new IllegalStateException("cannot find section for layout position"+ layoutPosition);
  }

  // Builder
  public static Initializer apply(CarpetPresenterAdapter presenterAdapter) {
    Preconditions.checkNotNull(presenterAdapter,"adapter must be provided");
    return new Initializer(presenterAdapter);
  }


  /**
   * Initializes carpet adapter for list with grid layout manager
   */
  static public class Initializer {
    private final CarpetPresenterAdapter mCompositeAdapter;
    private       int                    mSpanCount;
    private int mStartEndMargin;
    private int mSpacing;

    public Initializer(CarpetPresenterAdapter adapter) {
      mCompositeAdapter = adapter;
    }

    /**
     * @param spanCount resource
     */
    public Initializer withGridSpanCount(int spanCount) {
      mSpanCount = spanCount;
      return this;
    }

    public Initializer withStartEndMargin(int r) {
      mStartEndMargin = r;
      return this;
    }
    /**
     * controls spacing between rows and columns
     * @param r resource
     */
    public Initializer withGridSpacing(int r) {
      mSpacing = r;
      return this;
    }

    /**
     * Initializes recyclerView. Does not enable animator.
     */
    public void at(RecyclerView recyclerView) {
      final Resources res = recyclerView.getResources();
      // mSpanCount, mStartEndMargin and mSpacing hold resource ids, not values, and all three must
      // be set before at().
      final int spanCount = res.getInteger(mSpanCount);

      recyclerView.setAdapter(mCompositeAdapter);

      GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);

      // Each row's width comes from its section. Single-view rows take all spanCount columns;
      // carpet rows take one unless their view overrides getViewSpan.
      layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          return mCompositeAdapter.getViewSpan(position, spanCount);
        }
      });

      recyclerView.setLayoutManager(layoutManager);

      recyclerView.addItemDecoration(new SimpleGridDecoration(spanCount,res.getDimensionPixelSize(mStartEndMargin),res.getDimensionPixelSize(mSpacing)));
    }
  }

  /**
   * CarpetView with a single row.
   * Contains MVPModelPresenter having one element that is managing view.
   *
   * Not that adapter has to be using same view type as child carpets or single views, because the container
   * parent RecyclerView will ask for a new type that is linked to holders
   *
   */
  static class SingleViewAdapter extends CarpetView<RecyclerView.ViewHolder> {

    final private MVPModelPresenter  mPresenter;
    final private Component          mComponent;
    final private ComponentFactoryList mFactoryList;

    private SingleViewAdapter(MVPModelPresenter presenter, Component component, ComponentFactoryList factoryList) {
      mPresenter   = presenter;
      mComponent = component;
      mFactoryList = factoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The view comes from the component's factory, with the RecyclerView as parent.
      return MVPViewHolder.create(mFactoryList.getFactory(mComponent).createView(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Binding attaches the section's single presenter to this row's view, and recycling detaches
      // it. There is only one row, so position is not used.
      mPresenter.attachView((MVPView) holder.itemView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
      mPresenter.detachView();
    }

    @Override
    public int getItemCount() {
      // Always exactly one row per section.
      return 1;
    }

    @Override
    public int getViewSpan(int position, int span) {
      // the single row spans the full width
      return span;
    }

  }


}
