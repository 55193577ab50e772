/*
 * Declares the resume bindings at AppScope: the controller and syncer interfaces resolve to
 * ResumeControllerImpl and ResumeSyncerImpl, and ResumeInfoService is built by Retrofit.create
 * from the injected Retrofit.
 */
package de.jallalio.app.android.resume.internal;

import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeSyncer;
import de.jallalio.app.android.resume.internal.network.ResumeInfoService;
import de.jallalio.core.app.AppScope;

import retrofit2.Retrofit;

public abstract class ResumeModule {

    @AppScope
    public abstract ResumeController resumeController(ResumeControllerImpl controller);

    @AppScope
    public abstract ResumeSyncer resumeDataSyncer(final ResumeSyncerImpl resumeDataSyncer);

    @AppScope
    static ResumeInfoService provideService(Retrofit retrofit) {
        return retrofit.create(ResumeInfoService.class);
    }

}
