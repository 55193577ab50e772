/*
 * Read and write contract for one source of content lines keyed by info type.
 */
package de.jallalio.app.android.webinfo.internal;

import java.util.List;

import rx.Single;

public interface WebInfoRepository {

    Single<List<String>> getInfo(String infoType);

    void setInfo(String infoType, List<String> contents);

}
