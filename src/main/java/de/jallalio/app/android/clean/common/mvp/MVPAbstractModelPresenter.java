/*
 * Presenter that keeps a model and pushes it into the view through populateView. The model is
 * applied both when it is set while attached and when a view attaches after it was set. Either
 * order of setModel and attachView therefore ends with a populated view.
 */
package de.jallalio.app.android.clean.common.mvp;

public abstract class MVPAbstractModelPresenter<M, V extends MVPView> extends MVPAbstractPresenter<V> implements MVPModelPresenter<M, V>
{
	private M mModel;

	@Override
	public final M getModel()
	{
		return mModel;
	}

	@Override
	public void setModel(M model)
	{
		mModel = model;

		// Setting null while attached still calls populateView with null, whereas attaching with a
		// null model skips populateView.
		if (isAttached())
		{
			populateView(getView(), model);
		}
	}

	@Override
	protected void afterAttachView(V view)
	{
		// The parent records this call and fails attachView if it is missing, so it must stay.
		super.afterAttachView(view);

		if (mModel != null)
		{
			populateView(view, mModel);
		}
	}

	protected abstract void populateView(V view, M model);
}
