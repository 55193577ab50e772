/*
 * Drives a teaser collection view from its component model. The model's slots pass through the
 * injected filter transformer on an I/O thread, and the result arrives on the main thread. A
 * non-empty result goes to the view and decides whether the page indicator shows; an empty result
 * or a filtering error hides the whole view. The one subscription field is replaced on each
 * populate and cancelled before detach, so a pending result is dropped instead of reaching a
 * detached view.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import android.view.View;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.FilterInvalidSlotsTransformer;
import de.jallalio.app.android.utils.CollectionUtils;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.model.domain.component.C1a_TeaserCollectionComponent;
import de.jallalio.model.domain.component.teaser.TeaserItem;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;
import rx.android.schedulers.AndroidSchedulers;

@ActivityScope
public class C1a_TeaserCollectionPresenter extends MVPAbstractModelPresenter<C1a_TeaserCollectionComponent, C1a_TeaserCollectionView> {

    /**
     * Starts as an empty subscription so the first unsubscribe in populateView does nothing.
     */
    private Subscription subscription = Subscriptions.empty();
    private final FilterInvalidSlotsTransformer transformer;

    @Inject
    public C1a_TeaserCollectionPresenter(FilterInvalidSlotsTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    protected void populateView(final C1a_TeaserCollectionView view, C1a_TeaserCollectionComponent model) {
        final List<TeaserItem> modelSlots = model.getSlots();
        Timber.d("setTeaserItems, count: %d", modelSlots.size());
        subscription.unsubscribe(); //Unsubscribe existing subscription first

        // subscribeOn puts the filtering on the I/O scheduler; observeOn moves both callbacks to
        // the main thread, where the view methods run.
        subscription = Single.just(modelSlots)
                .subscribeOn(Schedulers.io())
                .compose(transformer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<List<TeaserItem>>() {
                    @Override
                    public void onSuccess(List<TeaserItem> filteredTeaserItems) {
                        updateView(filteredTeaserItems, view);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e(error, "Unable to apply FilterInvalidSlotsTransformer.");
                        view.setVisibility(View.GONE);
                    }
                });

    }

    private void updateView(List<TeaserItem> filteredTeaserItems, C1a_TeaserCollectionView view) {
        if (!CollectionUtils.isEmpty(filteredTeaserItems)) {
            view.setTeaserItems(filteredTeaserItems);
            // One teaser needs no page dots: 1 item gives GONE, 3 items give VISIBLE.
            int indicatorVisibility = filteredTeaserItems.size() == 1 ? View.GONE : View.VISIBLE;
            view.setIndicatorVisibility(indicatorVisibility);
        } else {
            Timber.e("Empty list of slots after filtering. So hiding a component.");
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void beforeDetachView(C1a_TeaserCollectionView view) {
        // Cancelling before the base detach stops an in-flight result from calling updateView on
        // this view.
        subscription.unsubscribe();
        super.beforeDetachView(view);
    }
}
