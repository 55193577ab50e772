/*
 * Contract for local storage of resume items: lookups by asset id, deletes by item id, a full
 * wipe, and raising a container's playtime percentage from a stored position.
 */
package de.jallalio.app.android.resume;

import de.jallalio.app.android.domain.model.asset.misc.ResumeContainer;

import java.util.List;

import rx.Observable;

public interface ResumeDataRepository {

    ResumeItem put(ResumeItem resume);

    Observable<ResumeItem> get(int assetId);

    Observable<List<ResumeItem>> getAll();

    void deleteAll(List<ResumeItem> list);

    void clearResumeDataRepository();

    void updateResumeContainer(int assetId, int duration, ResumeContainer container);
}
