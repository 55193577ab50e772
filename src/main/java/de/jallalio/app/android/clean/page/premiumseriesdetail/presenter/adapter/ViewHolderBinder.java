package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter;

import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.CopyrightViewData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData.ViewType;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.CopyrightViewHolder;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.CustomViewHolder;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.SeasonViewHolder;
import de.jallalio.app.android.ui.view.ViewUtils;

import rx.functions.Func0;

class ViewHolderBinder {
	/**
	 * showSeriesHeadline is evaluated only for season holders.
	 */
	static void bindViewHolderFor(CustomViewHolder holder, SeriesAdapterData seriesAdapterData, Func0<Boolean> showSeriesHeadline) {
		ViewType viewType = holder.getViewType();
		if (viewType == ViewType.SEASON) {
			((SeasonViewHolder) holder).getPresenter().setShowSeriesHeadline(showSeriesHeadline.call());
			((PremiumSeriesSeasonViewPresenter) holder.getPresenter()).setExpanded(seriesAdapterData.isExpanded());
			holder.setModel(seriesAdapterData.getComponent());
		} else if ((viewType == ViewType.SEASON_DESCRIPTION) || (viewType == ViewType.EPISODE_LOADING) || (viewType == ViewType.DETAILS)) {
			holder.setModel(seriesAdapterData.getComponent());
		} else if (viewType == ViewType.EPISODE) {
			((EpisodeViewPresenter) holder.getPresenter()).setExpandedDescription(seriesAdapterData.isExpanded());
			holder.setModel(seriesAdapterData.getComponent());
		} else if ((viewType == ViewType.C1D) || (viewType == ViewType.C7D)) {
			holder.setModel(seriesAdapterData.getComponent());
		} else if (viewType == ViewType.COPYRIGHT) {
			ViewUtils.setTextOrGoneIfEmpty(((CopyrightViewHolder) holder).getCopyrightView(),
					((CopyrightViewData) seriesAdapterData.getComponent()).getText());
		}
	}
}
