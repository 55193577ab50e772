/*
 * Republishes player lifecycle callbacks as an RxJava stream: each callback wraps its player (plus
 * the error or prepared flag) in a VideoPlayerEvent and pushes it into a PublishSubject created in
 * onCreate and completed in onDestroy. getPlayerEvents and every callback use that subject, so
 * they only work between onCreate and onDestroy. Subscribers see only events emitted after they
 * subscribe.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.ui.VideoPlayerEvent;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PlayerEventsFeature extends PlayerFeature {

  private PublishSubject<VideoPlayerEvent> subject;

  public Observable<VideoPlayerEvent> getPlayerEvents() {
    return subject.asObservable();
  }

  @Override
  protected void onCreate(View view, Bundle savedState) {
    // The subject must still be null here, so a second onCreate without an onDestroy in between is
    // caught.
    Preconditions.checkNull(subject);
    subject = PublishSubject.create();
  }

  @Override
  protected void onDestroy() {
    // Completing ends the stream for subscribers; once nulled, a later callback would find no
    // subject.
    subject.onCompleted();
    subject = null;
  }

  @Override
  public void onPlayerCreated(VideoPlayer player) {
    subject.onNext(new VideoPlayerEvent.VideoPlayerCreated(player));
  }

  @Override
  public void onPlayerPrepared(VideoPlayer player) {
    subject.onNext(new VideoPlayerEvent.VideoPlayerPrepared(player));
  }

  @Override
  public void onPlayerReady(VideoPlayer player) {
    subject.onNext(new VideoPlayerEvent.VideoPlayerReady(player));
  }

  @Override
  public void onPlayerBuffering(boolean buffering, VideoPlayer player) {
    // Only the start of buffering becomes an event; buffering == false emits nothing.
    if (buffering)
      subject.onNext(new VideoPlayerEvent.VideoPlayerBuffering(player));
  }

  @Override
  public void onPlayerReleased(VideoPlayer player, boolean isPlayerPrepared) {
    subject.onNext(new VideoPlayerEvent.VideoPlayerReleased(player, isPlayerPrepared));
  }

  @Override
  public void onPlayerError(VideoPlayer player, PlayerException e) {
    subject.onNext(new VideoPlayerEvent.VideoPlayerError(player, e));
  }
}
