package de.jallalio.app.android.download.spaceinfo;

import android.os.StatFs;

/**
 * Reports total and available space of the filesystem holding dataDir, in mebibytes. Each call
 * makes a fresh StatFs, so results are never cached.
 */
public class DeviceSpaceInfo {
    private static final double MB_IN_BYTES = 1024 * 1024;
    private String dataDir;

    public DeviceSpaceInfo(String dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Gets our internal storage total memory in MB
     *
     * @return memory in MB
     */
    public double getTotalDataDirMemoryMb() {
        // Example: 262144 blocks of 4096 bytes give 1073741824 bytes, and dividing by 1048576
        // gives 1024.0.
        return getTotalMemoryInByte(dataDir) / MB_IN_BYTES;
    }

    /**
     * Gets available memory for our app internal storage in MB
     *
     * @return available memory in MB
     */
    public double getAvailableDataDirMemoryMb() {
        return getAvailableMemoryInByte(dataDir) / MB_IN_BYTES;
    }

    private long getTotalMemoryInByte(String dir) {
        // StatFs throws IllegalArgumentException if dir cannot be queried, and this method lets it
        // propagate.
        StatFs stat = new StatFs(dir);
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();

        return totalBlocks * blockSize;
    }

    private long getAvailableMemoryInByte(String dir) {
        StatFs stat = new StatFs(dir);
        long blockSize = stat.getBlockSizeLong();
        // Available blocks leave out blocks reserved for the system, so this can be lower than the
        // free block count.
        long availableBlocks = stat.getAvailableBlocksLong();

        return availableBlocks * blockSize;
    }
}
