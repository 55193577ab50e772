/*
 * Wraps HeartbeatService calls in Rx observables and applies AsyncHelper schedulers to each of
 * them. registerHeartbeat turns the registration response headers into a token and interval pair,
 * failing with HeartbeatException when either header is missing or malformed. finishHeartbeat also
 * applies the error-propagating transformer, while pingHeartbeat passes the raw response through.
 */
package de.jallalio.interactors.heartbit;

import android.text.TextUtils;
import android.util.Pair;

import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.HeartbeatService;

import retrofit2.Response;

import rx.Observable;

public class HeartbeatInteractorImpl implements HeartbeatInteractor {

  private HeartbeatService mHeartbeatService;

  public HeartbeatInteractorImpl(HeartbeatService heartbeatService) {
    mHeartbeatService = heartbeatService;
  }

  @Override
  public Observable<Pair<String, Integer>> registerHeartbeat(HeartbeatConfiguration configuration) {
    return mHeartbeatService.registerHeartbeat(configuration).map(response -> {
      // Token and interval are read from response headers, not from the body.
      String token = response.headers().get("x-mxd-token");
      String interval = response.headers().get("x-mxd-interval");
      // Throwing inside map turns into onError on the returned Observable instead of escaping this
      // method.
      if (TextUtils.isEmpty(token)) {
        throw new HeartbeatException(HeartbeatException.ErrorType.INVALID_TOKEN,
                                     String.format("Server returned invalid Token: '%s'", token));
      }

      // isDigitsOnly rejects signs and spaces, so "30" passes but "-5" or " 30" fails.
      if (TextUtils.isEmpty(interval) || !TextUtils.isDigitsOnly(interval)) {
        throw new HeartbeatException(HeartbeatException.ErrorType.INVALID_INTERVAL,
                                     String.format("Server returned invalid interval: '%s'",
                                                   interval));
      }
      // E.g. token "abc" and interval "30" yield the pair ("abc", 30).
      return Pair.create(token, Integer.valueOf(interval));
    }).compose(AsyncHelper.applySchedulers());
  }

  @Override
  public Observable<Void> finishHeartbeat(String token) {
    return mHeartbeatService.finishHeartbeat(token)
        .compose(Transformers.applyErrorPropagatingTransformer())
        .compose(AsyncHelper.applySchedulers());
  }

  @Override
  public Observable<Response<Void>> pingHeartbeat(String token) {
    // The Response is returned unchanged, leaving callers to inspect its status.
    return mHeartbeatService.pingHeartbeat(token).compose(AsyncHelper.applySchedulers());
  }
}
