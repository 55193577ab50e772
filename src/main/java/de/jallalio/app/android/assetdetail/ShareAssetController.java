package de.jallalio.app.android.assetdetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import de.jallalio.app.android.R;
import de.jallalio.app.android.social.SocialUtil;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

/**
 * Controller class for sharing functionality in the asset details activity.
 */
public class ShareAssetController {

    private MenuItem shareItem;

    private ShareActionProvider shareActionProvider;

    public boolean onCreateOptionsMenu(Activity parentActivity, Menu menu) {
        final MenuInflater menuInflater = parentActivity.getMenuInflater();
        return onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Adds a menu item with share options to the given menu.
     *
     * @param menu the menu to which share menu items should be added
     */

    public boolean onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflates only when the item is missing, so repeated calls do not add a second share
        // item.
        shareItem = menu.findItem(R.id.menu_item_share);

        if (shareItem == null) {
            menuInflater.inflate(R.menu.share, menu);
        }
        // Looked up again because the first lookup is null right after inflation.
        shareItem = menu.findItem(R.id.menu_item_share);
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(shareItem);
        // Stays hidden until updateAsset receives an asset.
        shareItem.setVisible(false);

        return true;
    }

    /**
     * Asset should be updated every time when the given activity changes its context to a new asset.
     *
     * @param videoAsset the new asset the controller should work on.
     */
    public void updateAsset(VideoAsset videoAsset) {
        // Does nothing before onCreateOptionsMenu has run.
        if (shareItem != null) {
            if (videoAsset != null) {
                shareItem.setVisible(true);
                Intent shareIntent = generateShareIntent(videoAsset);
                shareActionProvider.setShareIntent(shareIntent);

            } else {
                shareItem.setVisible(false);
            }
        }
    }

    private Intent generateShareIntent(VideoAsset videoAsset) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        String shareText = getShareText(videoAsset);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setType("text/plain");

        return shareIntent;
    }

    private String getShareText(VideoAsset videoAsset) {
        // The share text is title, link and short description joined by spaces. A null part
        // appears as the text "null".
        return videoAsset.getTitle() + " " + SocialUtil.buildLikeUrl(videoAsset.getId()) + " "
                + videoAsset.getDescriptionShort();
    }

}
