/*
 * Supplies the M1b_MaxpertOverview component. It inflates mi_component_m1b_maxpert_overview
 * through MVPViewInflater and binds an M1b_MaxpertOverviewComponent to a presenter from the
 * injected provider. It uses instanceof to report whether a model is of its type. isResponsible is
 * the check callers need before passing a model to createPresenter.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter;
import de.jallalio.app.android.domain.model.component.M1b_MaxpertOverviewComponent;

import javax.inject.Provider;

public class M1b_MaxpertOverviewComponentFactory implements ComponentFactory<M1b_MaxpertOverviewComponent> {

	private Provider<M1b_MaxpertOverviewPresenter> mPresenterProvider;

	public M1b_MaxpertOverviewComponentFactory(Provider<M1b_MaxpertOverviewPresenter> presenterProvider) {
		mPresenterProvider = presenterProvider;
	}

	@Override
	public MVPView createView(ViewGroup parentViewGroup) {
		return MVPViewInflater.inflate(R.layout.mi_component_m1b_maxpert_overview, parentViewGroup);
	}

	@Override
	public MVPModelPresenter createPresenter(M1b_MaxpertOverviewComponent model) {
		M1b_MaxpertOverviewPresenter presenter = mPresenterProvider.get();
		// The model is set before the presenter is returned, so the caller gets a presenter
		// already bound to this component.
		presenter.setModel(model);

		return presenter;
	}

	@Override
	public boolean isResponsible(Object model) {
		return model instanceof M1b_MaxpertOverviewComponent;
	}

}
