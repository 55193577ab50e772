/*
 * Creates the view and presenter for a MovieDetailInformationComponent. isResponsible matches only
 * that model type. createView inflates the information layout into the container, and
 * createPresenter draws a presenter from the provider and gives it the model. Each createPresenter
 * call gets whatever the provider returns, so whether presenters are shared follows the provider.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.components.ComponentFactory;
import de.jallalio.app.android.clean.page.components.MVPViewInflater;

import javax.inject.Provider;

public class MovieDetailInformationComponentFactory implements ComponentFactory<MovieDetailInformationComponent> {

	private Provider<MovieDetailInformationPresenter> mPresenterProvider;

	public MovieDetailInformationComponentFactory(Provider<MovieDetailInformationPresenter> presenterProvider) {
		mPresenterProvider = presenterProvider;
	}

	@Override
	public MVPView createView(ViewGroup container) {
		return MVPViewInflater.inflate(R.layout.mi_component_movie_detail_information, container);
	}

	@Override
	public MVPModelPresenter createPresenter(MovieDetailInformationComponent model) {
		MovieDetailInformationPresenter presenter = mPresenterProvider.get();
		presenter.setModel(model);
		return presenter;
	}

	@Override
	public boolean isResponsible(Object model) {
		return model instanceof MovieDetailInformationComponent;
	}
}
