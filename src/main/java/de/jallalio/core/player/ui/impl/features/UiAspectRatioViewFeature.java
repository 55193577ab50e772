/*
 * Keeps the video container at the video's aspect ratio: onCreate finds the AspectRatioFrameLayout
 * by id, each video size change passes its pixelWidthHeightRatio to it, and onDestroy drops the
 * reference.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;

import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;
import de.jallalio.core.player.ui.impl.widgets.AspectRatioFrameLayout;

public class UiAspectRatioViewFeature extends PlayerFeature {

  private AspectRatioFrameLayout aspectRatioFrame;

  @Override
  protected void onCreate(View root, Bundle savedState) {
    aspectRatioFrame = Preconditions.checkNotNull(
            Views.findViewById(root, R.id.mdp_video_container),
            "feature requires AspectRatioFrameLayout with @id:mdp_video_container");
  }

  @Override
  public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
    // Width and height are ignored; only the ratio argument is applied.
    aspectRatioFrame.setAspectRatio(pixelWidthHeightRatio);
  }

  @Override
  protected void onDestroy() {
    aspectRatioFrame = null;
  }
}
