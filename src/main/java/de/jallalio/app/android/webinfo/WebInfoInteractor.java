/*
 * Loads web info content for an info type as a Single list of strings.
 */
package de.jallalio.app.android.webinfo;

import java.util.List;

import rx.Single;

public interface WebInfoInteractor {

    public Single<List<String>> getWebInfoContent(String infoType);
}
