/*
 * Lets Magnet build a DownloadingVopImpl for the DownloadingVop type, passing along the dependency
 * scope given to create.
 */
package de.jallalio.vop.downloading;

import de.jallalio.business.vop.downloading.DownloadingVop;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetDownloadingVopImplFactory implements Factory<DownloadingVop> {
    @Override public DownloadingVop create(DependencyScope dependencyScope) {
        return new DownloadingVopImpl(dependencyScope);
    }

    /**
     * Returns the interface DownloadingVop, not the implementation class.
     */
    public static Class getType() {
        return DownloadingVop.class;
    }
}
