/*
 * Contract for the downloads screen, whose presenter handles play requests for downloads.
 */
package de.jallalio.app.android.ui.downloads

import de.jallalio.app.android.downloads.DownloadInformation
import de.jallalio.common.mvp.Presenter

interface MyDownloadsContract {

	interface MyDownloadsPresenter : Presenter {
		fun onPlayClicked(download: DownloadInformation)
	}

}
