package de.jallalio.app.android.clean.common.navigation.internal

import android.net.Uri
import de.jallalio.app.android.clean.common.browser.Browser
import de.jallalio.app.android.clean.common.navigation.NavigationManager
import de.jallalio.app.android.clean.player.PlayableAssetMapper
import de.jallalio.app.android.download.DownloadUtil
import de.jallalio.app.android.downloads.DownloadManager
import de.jallalio.business.vop.common.VopNavigationManager
import javax.inject.Inject

class VopNavigationManagerImpl @Inject constructor(
        private val browser: Browser,
        private val navigationManager: NavigationManager,
        private val downloadManager: DownloadManager,
        private val downloadUtil: DownloadUtil
) : VopNavigationManager {

    override fun goToBrowser(url: String) {
        browser.open(Uri.parse(url))
    }

    override fun goToContactPage() {
        navigationManager.goToHelpAndContact()
    }

    override fun goToHelpAndContact() {
        navigationManager.goToHelpAndContact()
    }

    override fun goToDownloadsPage() {
        navigationManager.goToMyDownloads(false)
    }

    override fun goToPlayer(assetId: Long) {
        val download = checkNotNull(downloadManager.getByAssetId(assetId)) { "No download for asset $assetId" }
        navigationManager.goToPlayer(PlayableAssetMapper.toPlayableAsset(download,
                downloadUtil.getLocalManifestFile(assetId), downloadUtil.getLocalLicenseFile(assetId)))
    }
}
