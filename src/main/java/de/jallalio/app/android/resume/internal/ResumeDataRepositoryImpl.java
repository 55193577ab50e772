/*
 * Keeps resume items in a Realm store described by the configuration given at construction,
 * converting between ResumeItem and RealmResumeItem at every boundary. put, deleteAll and
 * clearResumeDataRepository run at once on the calling thread, while get and getAll defer their
 * work until subscription, so the scheduler the subscriber applies decides where it runs. Every
 * operation obtains its own handle from u.b(mRealmConfig) and passes it to IOUtils.closeSilently
 * in finally, so no handle is kept between calls. updateResumeContainer blocks on get to adjust a
 * container's playtime percentage.
 */
package de.jallalio.app.android.resume.internal;

import de.jallalio.app.android.domain.model.asset.misc.ResumeContainer;
import de.jallalio.app.android.download.realm.AbstractRepository;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeItem;
import de.jallalio.app.android.resume.realm.RealmResumeItem;
import de.jallalio.app.android.utils.IOUtils;

import io.realm.u;
import io.realm.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func0;
import rx.observables.BlockingObservable;
import rx.Observable;

public class ResumeDataRepositoryImpl extends AbstractRepository implements ResumeDataRepository {

    /**
     * Passed to u.b at the start of every operation; no handle is cached in a field.
     */
    private final z mRealmConfig;

    public ResumeDataRepositoryImpl(final z realmConfig) {
        super(RealmResumeItem.class, "id");
        mRealmConfig = realmConfig;
    }

    /**
     * An item with id -1 gets getNextFreeId before conversion, which also writes that id into the
     * caller's object; the returned item is converted from what realm.b hands back.
     */
    @Override
    public ResumeItem put(final ResumeItem resume) {
        u realm = null;
        try {
            realm = u.b(mRealmConfig);
            realm.b();
            if (resume.getId() == -1L) {
                resume.setId(getNextFreeId(realm));
            }

            RealmResumeItem realmResumeItem = transform(resume);
            RealmResumeItem copiedRealmResumeItem = realm.b(realmResumeItem);
            ResumeItem ret = transform(copiedRealmResumeItem);

            realm.c();
            return ret;
        }
        finally {
            IOUtils.closeSilently(realm);
        }
    }

    /**
     * Emits exactly one value: the converted item, or null when nothing matches the asset id,
     * which createOrUpdateResumeItem depends on. Conversion happens inside try, before the finally
     * closes the handle.
     */
    @Override
    public Observable<ResumeItem> get(final int assetId) {
        return Observable.defer((Func0<Observable<ResumeItem>>) () -> {
            u realm = null;
            try {
                realm = u.b(mRealmConfig);
                RealmResumeItem item = realm.a(RealmResumeItem.class).a("assetId", assetId).d();
                return Observable.just(transform(item));
            }
            finally {
                IOUtils.closeSilently(realm);
            }
        });
    }

    /**
     * Emits one list; a null query result turns into an empty list.
     */
    @Override
    public Observable<List<ResumeItem>> getAll() {
        return Observable.defer((Func0<Observable<List<ResumeItem>>>) () -> {
            u realm = null;
            try {
                realm = u.b(mRealmConfig);
                return Observable.<List<ResumeItem>>just(transform(realm.a(RealmResumeItem.class).c()));
            }
            finally {
                IOUtils.closeSilently(realm);
            }
        });
    }

    /**
     * Items with id -1 were never stored and are skipped, as are ids without a row, so a list
     * naming the same id twice deletes it once and skips the repeat.
     */
    @Override
    public void deleteAll(final List<ResumeItem> list) {
        u realm = null;
        try {
            realm = u.b(mRealmConfig);
            realm.b();
            for (ResumeItem item : list) {
                if (item.getId() == -1L) {
                    continue;
                }
                RealmResumeItem realmResumeItem = realm.a(RealmResumeItem.class)
                    .a("id", item.getId())
                    .d();
                if (realmResumeItem == null) {
                    continue;
                }

                realmResumeItem.deleteFromRealm();
            }
            realm.c();
        }
        finally {
            IOUtils.closeSilently(realm);
        }
    }

    @Override
    public void clearResumeDataRepository() {
        u realm = null;
        try {
            realm = u.b(mRealmConfig);
            realm.b();
            realm.j();
            realm.c();
        }
        finally {
            IOUtils.closeSilently(realm);
        }
    }

    /**
     * Runs synchronously and does nothing when no item is stored. Example: duration 90 and
     * percentage 50 give 90*60/100*50 = 2700; a stored position of 3000 exceeds it and sets the
     * percentage to (int)(3000*100/5400) = 55.
     */
    @Override
    public void updateResumeContainer(final int assetId, final int duration, final ResumeContainer container) {
        BlockingObservable.from(get(assetId))
            .forEach(item -> {
                if (item == null) {
                    return;
                }
                final int threshold = duration * 60 / 100 * container.getPlaytimePercentage();
                if (item.getResumePosition() > threshold) {
                    container.setPlaytimePercentage((int) (item.getResumePosition() * 100.0F / (duration * 60.0F)));
                }
            });
    }

    /**
     * Maps null to null and any null field to 0; the getters return boxed values of primitive
     * fields.
     */
    private static RealmResumeItem transform(final ResumeItem resume) {
        if (resume == null) {
            return null;
        }
        RealmResumeItem resumeItem = new RealmResumeItem(
            resume.getId() == null
                ? 0
                : resume.getId(),
            resume.getAssetId() == null
                ? 0
                : resume.getAssetId(),
            resume.getResumePosition() == null
                ? 0
                : resume.getResumePosition(),
            resume.getResumeTimestamp() == null
                ? 0
                : resume.getResumeTimestamp()
        );

        return resumeItem;
    }

    private static ResumeItem transform(final RealmResumeItem resumeItem) {
        if (resumeItem == null) {
            return null;
        }

        return new ResumeItem(
            resumeItem.getId(),
            resumeItem.getAssetId(),
            resumeItem.getResumePosition(),
            resumeItem.getResumeTimestamp()
        );
    }

    /**
     * Keeps the order; a null list yields an empty list.
     */
    private static List<ResumeItem> transform(final List<RealmResumeItem> realmResumeItemList) {
        if (realmResumeItemList == null) {
            return Collections.emptyList();
        }
        final List<ResumeItem> list = new ArrayList<>(realmResumeItemList.size());
        for (RealmResumeItem resumeItem : realmResumeItemList) {
            list.add(transform(resumeItem));
        }
        return list;
    }
}
