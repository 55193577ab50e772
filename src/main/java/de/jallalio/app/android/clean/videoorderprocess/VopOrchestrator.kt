package de.jallalio.app.android.clean.videoorderprocess

/**
 * Injected under the VopStreaming or VopDownloading qualifier to pick the order type.
 */
interface VopOrchestrator {

  /**
   * Starts the order process for an asset.
   * @param assetId The id of the asset to order.
   */
  fun start(assetId: Int)
}
