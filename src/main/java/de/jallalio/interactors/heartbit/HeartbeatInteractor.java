package de.jallalio.interactors.heartbit;

import android.util.Pair;

import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration;

import retrofit2.Response;

import rx.Observable;

/**
 * The Pair from registerHeartbeat holds the session token first and the interval second. That
 * token is the one finishHeartbeat and pingHeartbeat expect.
 */
public interface HeartbeatInteractor {

  /**
   * Starts a heartbeat session.
   *
   * @param configuration A HeartbeatConfiguration describing the session
   * @return An Observable or throws HeartbeatException with the following possible ErrorType's:
   * HeartbeatException.ErrorType.INVALID_TOKEN, HeartbeatException.ErrorType.INVALID_INTERVAL
   */
  Observable<Pair<String, Integer>> registerHeartbeat(HeartbeatConfiguration configuration) throws
                                                                                            HeartbeatException;

  /**
   * Ends a heartbeat session.
   *
   * @param token Token string to identify a heartbeat session
   * @return An Observable
   */
  Observable<Void> finishHeartbeat(String token);

  /**
   * Sends a heartbeat ping.
   *
   * @param token Token string to identify a heartbeat session
   * @return An Observable with the Response of the ping
   */
  Observable<Response<Void>> pingHeartbeat(String token);
}
