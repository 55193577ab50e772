/*
 * Builds on-disk paths for each downloaded asset under dataDir/dl/<assetId>, checks which files
 * exist, writes byte arrays into that folder and estimates download size from runtime and quality.
 * Every per-asset path derives from getDownloadDir, so manifest, license, cover and chunk folder
 * share one directory; for dataDir "/d" and asset 7 the manifest is /d/dl/7/7.mpd.
 */
package de.jallalio.app.android.download;

import timber.log.Timber;

import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.download.spaceinfo.DeviceSpaceInfo;
import de.jallalio.app.android.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadUtil {
    public static final String LICENSE_ENC = "license.enc";
    static final String PART_POSTFIX = ".mxddl";
    static final String DL_FOLDER = "dl";
    private static final String CHUNK_SOURCE_FOLDER_NAME = "dash";
    private static final String POSTFIX_MPD = ".mpd";
    private static final String DIR_LOCK = "DIR_LOCK";
    private static final long BITS_PER_BYTE = 8;
    private static final int MB_IN_BYTES = 1024 * 1024;

    private static final int BITRATE_HD_DOWNLOAD = 3500000;
    private static final int BITRATE_SD_DOWNLOAD = 1900000;
    private static final int BITRATE_AUDIO = 160000;

    private static final double EXTRA_FACTOR = 1.05;

    private final String dataDir;
    private final DeviceSpaceInfo deviceSpaceInfo;

    public DownloadUtil(String dataDir, DeviceSpaceInfo deviceSpaceInfo) {
        this.dataDir = dataDir;
        this.deviceSpaceInfo = deviceSpaceInfo;
    }

    public long getEstimatedVideoSizeInMB(int runtimeSeconds, VideoQuality videoQuality){

        int videoBitrate;

        switch (videoQuality){
            case HD:
                videoBitrate = BITRATE_HD_DOWNLOAD;
                break;
            case SD:
                videoBitrate = BITRATE_SD_DOWNLOAD;
                break;
            default:
                // Any quality other than HD or SD is logged and rejected with
                // IllegalArgumentException.
                Timber.wtf("Unknown Quality level '%s'" , videoQuality.getQualityString());
                throw new IllegalArgumentException("Unsupported Quality Level. Supported Qualities are: HD,SD");
        }

        // runtimeSeconds is widened to long first because the bit count overflows int: 3600 s of
        // HD gives 3660000 × 3600 = 13,176,000,000 bits; times 1.05 and divided by 8 that is
        // 1,729,350,000 bytes, and integer division by 1048576 yields 1649 MB.
        return (long)((long) runtimeSeconds * (videoBitrate + BITRATE_AUDIO)*EXTRA_FACTOR/BITS_PER_BYTE)/MB_IN_BYTES;
    }

    public DeviceSpaceInfo getDeviceSpaceInfo() {
        return deviceSpaceInfo;
    }

    public File getLocalManifestFile(long assetId) {
        String downloadDirPath = getDownloadDir(assetId) + File.separator;
        return new File(downloadDirPath, assetId + POSTFIX_MPD);
    }

    public File getLocalLicenseFile(long assetId) {
        String downloadDirPath = getDownloadDir(assetId) + File.separator;
        return new File(downloadDirPath, LICENSE_ENC);
    }

    public String getDataDir() {
        return dataDir;
    }

    String getChunkDir(long assetId) {
        return getDownloadDir(assetId) + File.separator + CHUNK_SOURCE_FOLDER_NAME;
    }

    String getDownloadDir(long assetId) {
        return dataDir + File.separator + DL_FOLDER + File.separator + assetId;
    }

    public String getCoverFilename(long assetId) {
        return getDownloadDir(assetId) + File.separator + assetId + ".png";
    }

    File getTempDestFile(File targetDir, String filename) {
        // The part file is the final name plus ".mxddl" in the same folder, so "seg1.m4s" becomes
        // "seg1.m4s.mxddl".
        return getChunkFile(targetDir, filename, PART_POSTFIX);
    }

    File getDestFile(File targetDir, String filename) {
        return getChunkFile(targetDir, filename, "");
    }

    private File getChunkFile(File targetDir, String filename, String postfix) {
        return new File(targetDir.getAbsolutePath() + File.separator + filename + postfix);
    }

    public void writeBytesToFileInDownloadDir(byte[] license, String filename, long assetId) throws IOException {
        File dlDir = new File(getDownloadDir(assetId));
        // Creates the asset folder on demand; a file of the same name is overwritten, and the
        // stream is closed on success and on failure alike.
        createDirectoryOrThrow(dlDir);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(dlDir, filename));
            fos.write(license, 0, license.length);
            fos.flush();
        } finally {
            IOUtils.closeSilently(fos);
        }
    }

    void createDirectoryOrThrow(File dir) throws IOException {
        // DIR_LOCK is a string literal, so all instances lock one object; this keeps mkdirs from
        // returning false, and throwing, because another thread created the folder between the
        // exists check and the call.
        synchronized (DIR_LOCK) {

            if (!dir.exists()) {
                Timber.d("createDirectoryOrThrow: creating dir=%s", dir.getAbsolutePath());
                boolean directoryCreated = dir.mkdirs();
                if (!directoryCreated) {
                    throw new IOException("Can't createWithStaticValue target directory: " + dir.getAbsolutePath());
                }
            }

        }
    }

    String getChunkFilename(Chunk chunk) {
        String path = chunk.getUri().getPath();

        final String[] split = path.split("/");
        // Returns the last path segment: "/a/b/c.m4s" gives "c.m4s", "/a/b/" gives "b" since split
        // drops trailing empty parts, and "/" yields no parts, so the path itself is returned.
        return split.length > 0 ? split[split.length - 1] : path;
    }

    boolean isChunkDownloaded(long assetId, Chunk chunk) {
        // Uses the whole URI path below the chunk folder, not getChunkFilename, so "/v/1.m4s" is
        // checked at <chunkDir>/v/1.m4s; an empty file counts as not downloaded.
        File destFile = new File(getChunkDir(assetId), chunk.getUri().getPath());
        return destFile.exists() && destFile.length() > 0;
    }

    /**
     * Parent folder shared by every asset's download folder.
     */
    String getDownloadDir() {
        return dataDir + File.separator + DL_FOLDER;
    }

    public boolean isManifestFileExisting(long assetId) {
        return getLocalManifestFile(assetId).exists();
    }

    public boolean isLicenseFileExisting(long assetId) {
        return getLocalLicenseFile(assetId).exists();
    }
}
