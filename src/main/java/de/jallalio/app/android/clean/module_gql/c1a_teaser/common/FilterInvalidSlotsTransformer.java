/*
 * Drops teaser items that lack what the teaser needs to be shown, as an RxJava Single transformer
 * that keeps the list order. call flattens the list into single items, filters each through
 * InsufficientTeaserItemDetector.suffice with the screen-size flag fixed at construction, and
 * gathers the survivors back into one list. On both screen sizes an item needs a background image
 * URL for that size and an asset that is neither an Episode nor a Season. On tablets it also needs
 * an art logo, a teaser description and non-empty metadata.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

import android.text.TextUtils;

import de.jallalio.app.android.di.annotations.IsTabletScreenSize;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.asset.Season;
import de.jallalio.model.domain.component.teaser.Media;
import de.jallalio.model.domain.component.teaser.TeaserImage;
import de.jallalio.model.domain.component.teaser.TeaserImages;
import de.jallalio.model.domain.component.teaser.TeaserItem;

import java.util.List;

import rx.Observable;
import rx.Single;

@ActivityScope
public class FilterInvalidSlotsTransformer implements Single.Transformer<List<TeaserItem>, List<TeaserItem>> {

    private final boolean isTabletScreenSize;

    /**
     * Package-private; instances are built through FilterInvalidSlotsTransformer_Factory.
     */
    FilterInvalidSlotsTransformer(@IsTabletScreenSize boolean isTabletScreenSize) {
        this.isTabletScreenSize = isTabletScreenSize;
    }

    @Override
    public Single<List<TeaserItem>> call(Single<List<TeaserItem>> source) {
        return source
                .flatMapObservable(teaserItems -> {
                    // An empty input, or one where no item passes, yields an empty list rather
                    // than an error, because toList emits even when nothing arrived.
                    return Observable.from(teaserItems)
                            .filter(teaserItem -> { return InsufficientTeaserItemDetector.suffice(teaserItem, isTabletScreenSize); });
                })
                .toList().toSingle();
    }

    static class InsufficientTeaserItemDetector {
        /**
         * Tells, whether the teaser item suffices the minimal requirements to be displayed on the screen.
         *
         * @param teaserItem       to validate
         * @param tabletScreenSize whether the screen has tablet size
         * @return {@code true} if it suffices the requirements or {@code false} otherwise
         */
        static boolean suffice(TeaserItem teaserItem, boolean tabletScreenSize) {
            // The checks run in order and the first failure rejects the item, so a null item,
            // media, images, image or URL rejects it instead of throwing.
            if (teaserItem == null) {
                return false;
            }
            Media media = teaserItem.getMedia();
            if (media == null) {
                return false;
            }
            TeaserImages teaserImages = media.getImages();
            if (teaserImages == null) {
                return false;
            }
            TeaserImage image;
            // Only the image for the current screen size is checked, so an item with only a tablet
            // image is dropped on phones.
            if (!tabletScreenSize) {
                image = teaserImages.getBackgroundPhone();
                if (image == null || TextUtils.isEmpty(image.getUrl())) {
                    return false;
                }
            } else {
                image = teaserImages.getBackgroundTablet();
                if (image == null || TextUtils.isEmpty(image.getUrl())) {
                    return false;
                }
            }
            Asset asset = media.getAsset();
            if (asset == null) {
                return false;
            }
            if (tabletScreenSize) {
                if (isArtLogoMissing(asset)) {
                    return false;
                }
            }
            // Episodes and seasons are rejected on every screen size, even when all earlier checks
            // passed.
            if (asset instanceof Episode || asset instanceof Season) {
                return false;
            }
            // on tablet the teaser description and metadata are required as well
            if (tabletScreenSize) {
                // Phones skip this and return true without checking the description or the
                // metadata.
                return  !TextUtils.isEmpty(asset.getTeaserDescription()) &&
                        !MetadataValidator.Companion.isMetadataEmpty(asset);
            }
            return true;
        }

        /**
         * Each getter in the chain is null-checked before the next is called; an empty art logo
         * list also counts as missing.
         */
        private static boolean isArtLogoMissing(Asset asset) {
            return asset.getLogo() == null
                    || asset.getLogo().getImages() == null
                    || asset.getLogo().getImages().getArtLogos() == null
                    || asset.getLogo().getImages().getArtLogos().isEmpty();
        }
    }
}
