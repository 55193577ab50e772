package de.jallalio.network.common;

import rx.k;

public interface RetryStrategy {

    <T> k<T> addRetryLogic(k<T> source);

}
