/*
 * Contract for decorating a Single with retry behaviour while keeping its element type.
 */
package de.jallalio.network.common;

import rx.Single;

public interface RetryStrategy {

    <T> Single<T> addRetryLogic(Single<T> source);

}
