package de.jallalio.app.android.clean.videoorderprocess

/**
 * Callers keep the returned function to dismiss the indicator later.
 */
interface VopLoadingIndicator {

  /**
   * Shows the loading indicator.
   *
   * @param dismissedListener Is invoked when the indicator disappears.
   * @return A function that can be invoked to dismiss the indicator.
   */
  fun show(dismissedListener: () -> Unit): () -> Unit
}
