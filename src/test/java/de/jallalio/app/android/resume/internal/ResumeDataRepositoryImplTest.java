/*
 * Writes two resume items through one repository, then reads them through a second repository
 * built from a fresh configuration with the same settings. It checks that the stored id, position
 * and timestamp come back, that getAll sees both items, and that an unknown content id reads as
 * null.
 */
package de.jallalio.app.android.resume.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.jallalio.app.android.resume.ResumeItem;

import io.realm.u;
import io.realm.z;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Resume positions put through one repository are read back through a new one on a new store instance, as after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResumeDataRepositoryImplTest {

    /**
     * Built anew for each call, so the second repository gets its own configuration object with
     * equal settings.
     */
    private static z configuration() {
        // as DatabaseModule configures the resume store
        return new z.a_2().a("ResumeData.realm").a(2L).a();
    }

    @Test
    public void resumePositionsAreReadBackFromANewStoreInstance() {
        u.a(RuntimeEnvironment.getApplication());
        ResumeDataRepositoryImpl first = new ResumeDataRepositoryImpl(configuration());
        // The item returned by put is kept so that its id, whatever put assigned, can be compared
        // with the one read back.
        ResumeItem stored = first.put(new ResumeItem(-1L, 4711, 1234, 99L));
        first.put(new ResumeItem(-1L, 815, 60, 100L));

        ResumeDataRepositoryImpl second = new ResumeDataRepositoryImpl(configuration());
        ResumeItem read = second.get(4711).toBlocking().first();

        assertEquals(stored.getId(), read.getId());
        assertEquals(Integer.valueOf(1234), read.getResumePosition());
        assertEquals(Long.valueOf(99L), read.getResumeTimestamp());
        assertEquals(2, second.getAll().toBlocking().first().size());
        // Content id 1 was never stored, so the lookup must emit null; emitting nothing would make
        // first() throw instead.
        assertNull(second.get(1).toBlocking().first());
    }
}
