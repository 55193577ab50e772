/*
 * Loading presenter that also drives child presenters. After its own view is attached, each child
 * presenter from getSubmodulePresenter is attached to every submodule view whose class fits the
 * child's getMVPViewClass. On detach the children are detached first, then the parent view is
 * released. The default child list is empty, so subclasses override getSubmodulePresenter to add
 * any.
 */
package de.jallalio.app.android.clean.common.mvp;

import java.util.Collections;
import java.util.List;

@Deprecated
public abstract class MVPAbstractDynamicLoadingPresenter<CALLBACK, T extends MVPDynamicLoadingView<CALLBACK>, DATA>
        extends MVPAbstractLoadingPresenter<CALLBACK, T, DATA>
        implements MVPDynamicPresenter<T>
{

    protected List<MVPDynamicPresenter> getSubmodulePresenter()
    {
        return Collections.emptyList();
    }
    
    @Override
    public void attachView(T view)
    {
        super.attachView(view);
        // Runs after super.attachView, so mView is already set and has its callbacks when the
        // children are matched.
        attachSubmodulePresenter();
    }

    private void attachSubmodulePresenter()
    {
        if (mView == null)
        {
            return;
        }

        final List<MVPDynamicPresenter> presenter = getSubmodulePresenter();
        final List<? extends MVPView> views = mView.getSubmoduleViews();

        if (views == null || views.isEmpty())
        {
            return;
        }

        // A child presenter is attached once for each matching view, so two views of a fitting
        // class give two attachView calls to the same presenter.
        for (MVPDynamicPresenter p : presenter)
        {
            final Class<? extends MVPView> mvpViewClass = p.getMVPViewClass();

            for (MVPView v : views)
            {
                if (mvpViewClass.isAssignableFrom(v.getClass()))
                {
                    //noinspection unchecked
                    p.attachView(v);
                }
            }
        }
    }

    @Override
    public void detachView()
    {
        // Children are detached before super.detachView, because that call clears mView, and
        // detachSubmodulePresenter returns early when mView is null.
        detachSubmodulePresenter();
        super.detachView();
    }

    private void detachSubmodulePresenter()
    {
        if (mView == null)
        {
            return;
        }

        final List<MVPDynamicPresenter> presenter = getSubmodulePresenter();

        for (MVPPresenter pre : presenter)
        {
            pre.detachView();
        }
    }
}
