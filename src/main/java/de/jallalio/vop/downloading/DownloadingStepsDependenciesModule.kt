/*
 * Gives step components the storage-space interactor, pulled from the supplied Magnet scope rather
 * than created here.
 */
package de.jallalio.vop.downloading

import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor
import magnet.DependencyScope

class DownloadingStepsDependenciesModule {
    fun storageSpaceInteractor(dependencyScope: DependencyScope): VopStorageSpaceInteractor =
            dependencyScope.require<VopStorageSpaceInteractor>(VopStorageSpaceInteractor::class.java)
}
