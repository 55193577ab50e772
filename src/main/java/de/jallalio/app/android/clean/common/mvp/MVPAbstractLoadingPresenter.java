/*
 * Presenter for a view with loading, content and error states. attachView stores the view and
 * gives it the callbacks from getCallbackImpl. load cancels earlier loads, shows loading,
 * subscribes to the Observable from loadData and routes the result to onSuccess or onError. All
 * load subscriptions sit in one CompositeSubscription, and detachView clears it before removing
 * the view's callbacks.
 */
package de.jallalio.app.android.clean.common.mvp;

import timber.log.Timber;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

@Deprecated
public abstract class MVPAbstractLoadingPresenter<CALLBACK, T extends MVPDynamicLoadingView<CALLBACK>, DATA>
        implements MVPPresenter<T>
{

    protected T mView;
    /**
     * Created lazily on the first load; clear() rather than unsubscribe() is used on it, so it
     * stays usable for later loads.
     */
    private CompositeSubscription mCompositeSubscription;

    private void unsubscribeLoadSubscriptions()
    {
        if (mCompositeSubscription != null)
        {
            // clear unsubscribes and removes every held load, so a cancelled load can no longer
            // call onSuccess or onError.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void attachView(T view)
    {
        mView = view;
        mView.setCallbacks(getCallbackImpl());
    }

    @Override
    public void detachView()
    {
        unsubscribeLoadSubscriptions();
        if (mView != null)
        {
            mView.removeCallbacks();
        }
        mView = null;
    }

    @Override
    public boolean isAttached()
    {
        return mView != null;
    }

    public void refresh()
    {
        // Subclasses that support refreshing override this; the base version always throws.
        throw new UnsupportedOperationException("refresh not implemented");
    }

    protected void addLoadSubscription(Subscription subscription)
    {

        if (mCompositeSubscription == null)
        {
            mCompositeSubscription = new CompositeSubscription();
        }

        mCompositeSubscription.add(subscription);
    }

    public final void load()
    {
        if (mView == null)
        {
            Timber.w("load. View not set!");
            return;
        }

        // Only the newest load may update the view; any load still running is cancelled before a
        // new one starts.
        unsubscribeLoadSubscriptions();

        Observable<DATA> data = loadData();
        // A null Observable means nothing to load: the view keeps its current state and no loading
        // indicator is shown.
        if (data != null)
        {
            mView.showLoading();
            // No scheduler is set here, so the callbacks run on whatever thread the Observable
            // from loadData emits on.
            addLoadSubscription(data.subscribe(this::onSuccess, this::onError));
        }

    }

    protected void onSuccess(DATA data)
    {
        // Guards against a result arriving while no view is attached.
        if (mView != null)
        {
            mView.showContent();
        }
    }

    protected void onError(Throwable e)
    {
        if (mView != null)
        {
            mView.showError(e);
        }

        Timber.w(e, "Error loading content.");
    }

    protected abstract Observable<DATA> loadData();

    protected abstract CALLBACK getCallbackImpl();

}
