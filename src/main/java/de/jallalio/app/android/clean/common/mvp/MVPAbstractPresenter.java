/*
 * Base presenter that allows one view at a time and checks that subclasses chain to super in their
 * attach and detach hooks. Each base hook sets one bit in mCalledThroughSuper. attachView and
 * detachView check that bit after the subclass hook runs and fail through Preconditions if it is
 * missing. Detaching clears the view and the bits so the next attach is checked anew.
 */
package de.jallalio.app.android.clean.common.mvp;

import de.jallalio.common.utilities.Preconditions;

public abstract class MVPAbstractPresenter<V extends MVPView> implements MVPPresenter<V>
{

	/**
	 * Bit flags: 1 for afterAttachView, 2 for beforeDetachView, so both can be set in one int.
	 */
	private static final int METHOD_AFTER_ATTACH = 1;
	private static final int METHOD_BEFORE_DETACH = 1 << 1;

	private int mCalledThroughSuper = 0;
	private V mView;

	@Override
	public final void attachView(V view)
	{
		Preconditions.checkNull(mView, "view is already attached");

		mView = view;
		afterAttachView(view);

		// Example: an override of afterAttachView that skips super leaves bit 1 unset, so (0 & 1)
		// == 1 is false and this check fails.
		Preconditions.checkState((mCalledThroughSuper & METHOD_AFTER_ATTACH) == METHOD_AFTER_ATTACH, "super.afterAttachView() not called");
	}

	protected void afterAttachView(V view)
	{
		mCalledThroughSuper |= METHOD_AFTER_ATTACH;
	}

	@Override
	public final void detachView()
	{
		Preconditions.checkNotNull(mView, "view is not attached");

		beforeDetachView(mView);

		Preconditions.checkState((mCalledThroughSuper & METHOD_BEFORE_DETACH) == METHOD_BEFORE_DETACH, "super.beforeDetachView() not called");

		mView = null;
		// Resetting to 0 forces the next attach and detach cycle to prove both super calls again.
		mCalledThroughSuper = 0;
	}

	protected void beforeDetachView(V view)
	{
		mCalledThroughSuper |= METHOD_BEFORE_DETACH;
	}

	@Override
	public boolean isAttached()
	{
		return mView != null;
	}

	protected V getView()
	{
		Preconditions.checkNotNull(mView, "view is not attached");

		return mView;
	}
}
