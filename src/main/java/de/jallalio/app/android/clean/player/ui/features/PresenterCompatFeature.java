/*
 * Connects the player activity to the MVP presenter setup by wrapping the root view in a
 * PresenterCompat whose model is the playable asset. onCreate injects the callbacks resolver,
 * attaches the view and resolves callbacks under the name "Player". onPlayableAsset stores the
 * asset, and onPlayerCreated sets it as the presenter's model.
 */
package de.jallalio.app.android.clean.player.ui.features;

import android.os.Bundle;
import android.view.View;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.core.player.VideoPlayer;

public class PresenterCompatFeature extends PlayerActivityFeature implements Presenter {
  PresenterCallbacksResolver presenterCallbacksResolver;
  private PlayableAsset playableAsset;
  private PresenterCompat presenterCompat;

  @Override protected void onCreate(final View rootView, final Bundle savedInstanceState) {
    getContext().getComponent().inject(this);

    // A new presenter is built on each onCreate, so a recreated activity gets a fresh one attached
    // to its new root view.
    this.presenterCompat = new PresenterCompat();
    this.presenterCompat.attachView(rootView);

    this.presenterCallbacksResolver.resolveCallbacks(this.presenterCompat, "Player");
  }

  @Override protected void onPlayableAsset(final PlayableAsset playableAsset) {
    this.playableAsset = playableAsset;
  }

  @Override protected void onPlayerCreated(final VideoPlayer mediaPlayer) {
    // Depends on onPlayableAsset having run before the player is created; otherwise the model set
    // here is null.
    this.presenterCompat.setModel(this.playableAsset);
  }

  /**
   * Adds no behaviour of its own. It only fixes BaseModelViewPresenter's type parameters, with
   * PlayableAsset as the model type.
   */
  public static class PresenterCompat extends BaseModelViewPresenter<PresenterCompat, Object, PlayableAsset> {
  }
}
