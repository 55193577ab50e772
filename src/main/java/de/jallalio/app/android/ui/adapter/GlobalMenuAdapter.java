/*
 * Supplies the rows of a navigation menu to a list view: setupMenuItems builds a fixed, ordered
 * list of entries once in the constructor, and the overridden count, item and view-type methods
 * read that list instead of ArrayAdapter's own storage. Each entry is a GlobalMenuItem that is a
 * divider, a navigation entry carrying an Intent, or an action entry such as logout. getView picks
 * one of three row layouts per entry kind and fills it through a MenuItemViewHolder. It tints the
 * entry whose Id equals the selected one, which setSelectedNavigationItemId can change later.
 */
package de.jallalio.app.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import de.jallalio.app.android.R;
import de.jallalio.app.android.downloads.MyDownloadsActivity;
import de.jallalio.app.android.home.ContactActivity;
import de.jallalio.app.android.home.ImprintActivity;
import de.jallalio.app.android.home.PrivacyActivity;
import de.jallalio.app.android.ui.activity.AboutActivity;
import de.jallalio.app.android.ui.activity.FilmeOverviewActivity;
import de.jallalio.app.android.ui.activity.HomeActivity;
import de.jallalio.app.android.ui.activity.KidsOverviewActivity;
import de.jallalio.app.android.ui.activity.PurchasedVideosActivity;
import de.jallalio.app.android.ui.activity.RentedVideosActivity;
import de.jallalio.app.android.ui.activity.SeriesOverviewActivity;
import de.jallalio.app.android.ui.activity.WishListActivity;

import java.util.ArrayList;
import java.util.List;

public class GlobalMenuAdapter extends ArrayAdapter<GlobalMenuAdapter.GlobalMenuItem> {

    /**
     * View type codes returned by getItemViewType; they must stay in the range 0 to 2 because
     * getViewTypeCount reports three types.
     */
    private static final int TYPE_MENU_ITEM_ICONIFIED = 0;
    private static final int TYPE_MENU_ITEM = 1;
    private static final int TYPE_DIVIDER = 2;
    /**
     * Holds every menu entry; the superclass is built with no items, so getCount, getItem,
     * getItemViewType and isEnabled must all read this list.
     */
    private final List<GlobalMenuItem> menuItems = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * May be null, meaning no row is highlighted; it is compared by reference, which works because
     * enum constants are singletons.
     */
    private Id mSelectedNavItemId;
    /**
     * Default label color, captured from a freshly inflated row in getView before any tint is
     * applied, and used to restore rows that are not selected.
     */
    private int mNormalTextColor;
    private final int mSelectedItemTintColor;

    public GlobalMenuAdapter(Context context,
                             @Nullable Id selectedNavItemId) {
        // Resource id 0 is passed because getView inflates its own layouts. super must run first
        // so that getContext already works inside setupMenuItems.
        super(context, 0);
        inflater = LayoutInflater.from(context);
        setupMenuItems();
        mSelectedNavItemId = selectedNavItemId;
        mSelectedItemTintColor = context.getResources().getColor(R.color.cyan1);
    }

    /**
     * Refreshes the rows only when the selection really changes, so setting the same Id again
     * causes no redraw.
     */
    public void setSelectedNavigationItemId(Id selectedNavItemId) {
        if (mSelectedNavItemId != selectedNavItemId) {
            mSelectedNavItemId = selectedNavItemId;
            notifyDataSetChanged();
        }
    }

    /**
     * Entry order here is the menu order: four entries with icons, a divider at position 4, four
     * more entries with icons, a divider at position 9, then four entries and logout without
     * icons. The home Intent combines CLEAR_TOP with SINGLE_TOP, so an existing home screen in the
     * task is reused and the screens above it are closed rather than a new copy being stacked.
     */
    private void setupMenuItems() {
        /*
         * Defines HOME MENU item and makes it start with HomeActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.HOME,
                R.drawable.ic_home,
                getContext().getString(R.string.menu_home),
                new Intent(getContext(), HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        ));

        /*
         * Defines SERIES MENU item and makes it start with SeriesOverviewActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.SERIES,
                R.drawable.ic_serie_and_tv,
                getContext().getString(R.string.menu_series_and_tv),
                SeriesOverviewActivity.class,
                getContext()
        ));

        /*
         * Defines MOVIES MENU item and makes it start with FilmeOverviewActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.MOVIES,
                R.drawable.ic_filme,
                getContext().getString(R.string.menu_movies),
                FilmeOverviewActivity.class,
                getContext()
        ));

        /*
         * Defines KIDS MENU item and makes it start with KidsOverviewActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.KIDS,
                R.drawable.ic_kids,
                getContext().getString(R.string.menu_kids),
                KidsOverviewActivity.class,
                getContext()
        ));

        /*
         * adds a divider
         */
        menuItems.add(GlobalMenuItem.dividerMenuItem());

        /*
         * Defines WISHLIST MENU item and makes it start with WishListActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.WISHLIST,
                R.drawable.ic_merkzettel,
                getContext().getString(R.string.menu_wishlist),
                WishListActivity.class,
                getContext()
        ));

        /*
         * Defines DOWNLOADS MENU item and makes it start with MyDownloadsActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.DOWNLOADS,
                R.drawable.ic_downloads,
                getContext().getString(R.string.menu_downloads),
                MyDownloadsActivity.class,
                getContext()
        ));

        /*
         * Defines RENTED MENU item and makes it start with RentedVideosActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.RENTED,
                R.drawable.ic_geliehene_videos,
                getContext().getString(R.string.menu_rented_videos),
                RentedVideosActivity.class,
                getContext()
        ));

        /*
         * Defines PURCHASED MENU item and makes it start with PurchasedVideosActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.PURCHASED,
                R.drawable.ic_gekaufte_videos,
                getContext().getString(R.string.menu_purchased_videos),
                PurchasedVideosActivity.class,
                getContext()
        ));

        // Entries after this divider use constructors without an icon, so getItemViewType gives
        // them the plain item_global_menu layout.
        menuItems.add(GlobalMenuItem.dividerMenuItem());

        /*
         * Defines IMPRINT MENU item and makes it start with ImprintActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.IMPRINT,
                getContext().getString(R.string.menu_imprint),
                ImprintActivity.class,
                getContext()
        ));

        /*
         * Defines PRIVACY MENU item and makes it start with PrivacyActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.PRIVACY,
                getContext().getString(R.string.menu_privacy),
                PrivacyActivity.class,
                getContext()
        ));

        /*
         * Defines HELP&CONTACT MENU item and makes it open ContactActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.CONTACT,
                getContext().getString(R.string.menu_help_and_contact),
                ContactActivity.class,
                getContext()
        ));

        /*
         * Defines ABOUT MENU item and makes it open AboutActivity
         */
        menuItems.add(new GlobalMenuItem(
                Id.ABOUT,
                getContext().getString(R.string.menu_about),
                AboutActivity.class,
                getContext()
        ));

        /*
         * Defines LOGOUT MENU item with the LOG_OUT action
         */
        menuItems.add(new GlobalMenuItem(
                getContext().getString(R.string.menu_logout),
                Action.LOG_OUT
        ));

        // Tells any registered observers that the contents changed once the list is filled.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; it stays stable because the list is not altered after
        // setupMenuItems.
        return position;
    }

    @Override
    public GlobalMenuItem getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Dividers are tested first so they always map to TYPE_DIVIDER. For example, position 0
        // (home, built with an icon) gives 0, position 4 gives 2, and position 10 (imprint, no
        // icon) gives 1.
        return menuItems.get(position).isDivider
                ? TYPE_DIVIDER
                : menuItems.get(position).isIconified()
                ? TYPE_MENU_ITEM_ICONIFIED
                : TYPE_MENU_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Three pools let the list recycle each kind of row separately, so a convertView handed to
        // getView always came from the same view type.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewtype = getItemViewType(position);
        View view;
        if (viewtype == TYPE_MENU_ITEM_ICONIFIED || viewtype == TYPE_MENU_ITEM) {
            MenuItemViewHolder holder;
            // A recycled view already carries its holder as a tag; only a new view needs inflating
            // for its type and a holder attached.
            if (convertView == null) {
                if(viewtype == TYPE_MENU_ITEM_ICONIFIED) {
                    convertView = inflater.inflate(R.layout.item_global_menu_iconified, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.item_global_menu, parent, false);
                }
                holder = new MenuItemViewHolder(convertView);
                convertView.setTag(holder);
                // Read from an untinted label right after inflation, so it holds the layout's
                // default color; the value from the most recently inflated row is the one kept.
                mNormalTextColor = holder.tvLabel.getCurrentTextColor();
            } else {
                 holder = (MenuItemViewHolder) convertView.getTag();
            }
            GlobalMenuItem item = getItem(position);
            holder.tvLabel.setText(item.getLabel());
            // ivIcon is null when the inflated layout has no icon view, because the holder marks
            // that field optional.
            if (viewtype == TYPE_MENU_ITEM_ICONIFIED && holder.ivIcon != null) { //skip this block for menu items without icon
                holder.ivIcon.setImageResource(item.getIconResId());
                holder.ivIcon.setVisibility(View.VISIBLE);
            }
            // Both branches set the color explicitly because a recycled view may still carry the
            // other state from its earlier position.
            if (mSelectedNavItemId != null && mSelectedNavItemId == item.getId()) {
                if (holder.ivIcon != null) {
                    Drawable drawable = holder.ivIcon.getDrawable();
                    // Wrapping through DrawableCompat lets setTintList apply on older platform
                    // versions too; the tinted drawable is then set back on the view.
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTintList(drawable, ColorStateList.valueOf(mSelectedItemTintColor));
                    holder.ivIcon.setImageDrawable(drawable);
                }
                holder.tvLabel.setTextColor(mSelectedItemTintColor);
            } else {
                if (holder.ivIcon != null) {
                    Drawable drawable = holder.ivIcon.getDrawable();
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTintList(drawable, ColorStateList.valueOf(mNormalTextColor));
                    holder.ivIcon.setImageDrawable(drawable);
                }
                holder.tvLabel.setTextColor(mNormalTextColor);
            }
            view = convertView;
        } else {
            // Divider rows are inflated anew on every call and the passed convertView is not
            // reused.
            view = inflater.inflate(R.layout.item_menu_divider, parent, false);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Dividers cannot be clicked or selected; every other entry, logout included, is enabled.
        return !menuItems.get(position).isDivider;
    }

    /**
     * NOT_SET marks entries that are not navigation targets, namely dividers and action entries
     * such as logout.
     */
    public enum Id {
        NOT_SET, HOME, SERIES, MOVIES, KIDS, WISHLIST, DOWNLOADS, RENTED, PURCHASED, IMPRINT, PRIVACY, CONTACT, ABOUT
    }

    public enum Action {
        LOG_OUT
    }

    /**
     * An entry is one of three kinds: a divider from dividerMenuItem, a navigation entry holding
     * an Intent, or an action entry whose Intent is null and whose Action says what to do.
     */
    public static class GlobalMenuItem {

        /**
         * -1 means no icon; only the icon constructors or setIconResId replace it.
         */
        private int mIconResId = -1;
        private Id mId;
        private String mLabel;
        private Intent mIntent;
        private Action mAction;
        private boolean iconified = false;
        /**
         * Starts true so that only the private constructor used by dividerMenuItem yields a
         * divider; every public constructor path clears it.
         */
        private boolean isDivider = true;

        private GlobalMenuItem() {
            mId = Id.NOT_SET;
        }

        public GlobalMenuItem(Id id, String label, Intent mIntent) {
            this.mId = id;
            this.mLabel = label;
            this.mIntent = mIntent;
            this.isDivider = false;
        }

        public GlobalMenuItem(String label, Action action) {
            this.mId = Id.NOT_SET;
            this.mLabel = label;
            this.mAction = action;
            this.mIntent = null;
            this.isDivider = false;
        }

        /**
         * Builds an explicit Intent for the given activity class and delegates to the
         * Intent-taking icon constructor, which marks the entry iconified.
         */
        public GlobalMenuItem(Id id, int iconResId, String label, Class activityName,
                              Context context) {
            this(id, iconResId, label, new Intent(context, activityName));
        }

        public GlobalMenuItem(Id id, String label, Class activityName, Context context) {
            this(id, label, new Intent(context, activityName));
        }

        /**
         * Chains to the plain constructor first, then records the icon and sets iconified so
         * getItemViewType selects the iconified layout.
         */
        public GlobalMenuItem(Id id, int iconResId, String label, Intent intent) {
            this(id, label, intent);
            this.mIconResId = iconResId;
            this.iconified = true;
        }

        public Id getId() {
            return mId;
        }

        public static GlobalMenuItem dividerMenuItem() {
            return new GlobalMenuItem();
        }

        public Intent getIntent() {
            return mIntent;
        }

        public Action getAction() {
            return mAction;
        }

        public int getIconResId() {
            return mIconResId;
        }

        /**
         * Also marks the entry iconified, so its row switches to the layout with an icon on the
         * next getView.
         */
        public void setIconResId(int mIconResId) {
            this.mIconResId = mIconResId;
            setIconified(true);
        }

        public String getLabel() {
            return mLabel;
        }

        public boolean isDivider() {
            return isDivider;
        }

        public boolean isIconified() {
            return iconified;
        }

        public void setIconified(boolean iconified) {
            this.iconified = iconified;
        }
    }

    /**
     * Holds a row's views so getView avoids repeated lookups; getView stores each instance as its
     * row's tag.
     */
    public static class MenuItemViewHolder {

        @InjectView(R.id.tvLabel)
        TextView tvLabel;
        /**
         * Optional lets injection succeed on a layout without ivIcon, leaving the field null.
         */
        @Optional @InjectView(R.id.ivIcon)
        ImageView ivIcon;
        @InjectView(R.id.tvContainer)
        View tvContainer;

        public MenuItemViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
