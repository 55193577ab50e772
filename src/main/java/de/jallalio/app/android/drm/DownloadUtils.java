/*
 * Static greenDAO queries for the download records of the current customer. Also filters out
 * downloads the current player setup cannot play. The customer id and the DAO come from the
 * application interface unless the caller passes them in.
 */
package de.jallalio.app.android.drm;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;
import de.jallalio.app.android.JallalioConstants;
import de.jallalio.app.android.drm.interfaces.JallalioApplicationInterface;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.persistence.DRMDownloadDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DownloadUtils {
    /**
     * Returns an empty list, never null, when the customer has no downloads.
     */
    public static List<DRMDownload> getIncompatibleDownloads(JallalioApplicationInterface inJallalioApplicationInterface) {
        List<DRMDownload> downloads = getDRMDownloadsForCurrentCustomer(inJallalioApplicationInterface);
        List<DRMDownload> incompatibleDownloads = new ArrayList<>();
        if (downloads != null && !downloads.isEmpty()) {
            for (DRMDownload download : downloads) {
                if (!isCompatibleDownload(download)) {
                    incompatibleDownloads.add(download);
                }
            }
        }

        return incompatibleDownloads;
    }

    private static boolean isCompatibleDownload(DRMDownload download) {
        // When the native player is in use, every download counts as compatible. Otherwise the
        // record's own version check with "1.5" decides.
        return JallalioConstants.useNativePlayer() || download.isDownloadedForNexPlayer("1.5");
    }


    public static DRMDownload getDRMDownload(JallalioApplicationInterface inJallalioApplicationInterface, int assetId) {
        return getDRMDownload(inJallalioApplicationInterface.getCustomerId(), inJallalioApplicationInterface.getDatabaseSession().getDRMDownloadDao(), assetId);
    }

    /**
     * greenDAO's unique() throws DaoException when more than one row matches both asset and
     * customer. That case becomes null, the same result as no match.
     */
    public static DRMDownload getDRMDownload(int customerId, DRMDownloadDao downloadDao, int assetId) {
        DRMDownload download = null;
        try {
            QueryBuilder<DRMDownload> queryBuilder = downloadDao.queryBuilder();
            queryBuilder.where(queryBuilder.and(DRMDownloadDao.Properties.AssetId.eq(assetId), DRMDownloadDao.Properties.CustomerId.eq(customerId)));
            download = queryBuilder.unique();
        }catch (DaoException ex) {
            download = null;
        }
        return download;
    }

    public static List<DRMDownload> getDRMDownloadsForCurrentCustomer(JallalioApplicationInterface inJallalioApplicationInterface) {
        // Returns every record whose customer column equals the current customer id.
        return inJallalioApplicationInterface.getDatabaseSession().getDRMDownloadDao().queryBuilder().where(DRMDownloadDao.Properties.CustomerId.eq(inJallalioApplicationInterface
                .getCustomerId())).list();
    }

    /**
     * Same query as the one-argument overload, but run on a DAO the caller supplies.
     */
    public static List<DRMDownload> getDRMDownloadsForCurrentCustomer(JallalioApplicationInterface inJallalioApplicationInterface, DRMDownloadDao downloadDao) {
        return downloadDao.queryBuilder().where(DRMDownloadDao.Properties.CustomerId.eq(inJallalioApplicationInterface.getCustomerId())).list();
    }

    /**
     * Always reports all downloads as playable.
     */
    public static boolean allDownloadsPlayable(Collection<?> downloadStates, String backwardsCompatLimit, String currentVersion) {
        return true;
    }


}
