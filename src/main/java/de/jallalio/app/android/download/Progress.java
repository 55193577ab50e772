/*
 * Carries one progress reading: a completion fraction, the bytes loaded and the total bytes.
 * Metadata copies these values into its own fields. The fields are package-private, so code in
 * this package can change them after construction.
 */
package de.jallalio.app.android.download;

public class Progress {

  double progress;
  long bytesLoaded;
  long totalBytes;

  /**
   * Records only the loaded bytes; progress and totalBytes are left at zero.
   */
  public Progress(long bytesLoaded) {
    progress = 0.0;
    this.bytesLoaded = bytesLoaded;
    totalBytes = 0;
  }

  public Progress(double progress, long bytesLoaded, long totalBytes) {
    this.progress = progress;
    this.bytesLoaded = bytesLoaded;
    this.totalBytes = totalBytes;
  }

  public double getProgress() {
    return progress;
  }

  public long getBytesLoaded() {
    return bytesLoaded;
  }

  public long getTotalBytes() {
    return totalBytes;
  }

  @Override
  public String toString() {
    return "Progress{" +
      "progress=" + progress +
      ", bytesLoaded=" + bytesLoaded +
      ", totalBytes=" + totalBytes +
      '}';
  }
}
