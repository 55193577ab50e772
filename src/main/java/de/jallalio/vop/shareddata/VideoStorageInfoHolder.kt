/*
 * Holds one VideoStorageInfo value, which must be assigned before it is read.
 */
package de.jallalio.vop.shareddata

class VideoStorageInfoHolder {
    lateinit var value: VideoStorageInfo
}
