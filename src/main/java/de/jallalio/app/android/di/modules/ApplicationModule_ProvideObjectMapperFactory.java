package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import com.fasterxml.jackson.databind.s;

import de.jallalio.app.android.resume.ResumeDataRepository;

import javax.a.a_2;

/**
 * Supplies the s instance from module.provideObjectMapper, which takes ResumeDataRepository as its
 * only input.
 */
public final class ApplicationModule_ProvideObjectMapperFactory
  implements d<s>
{
  private final ApplicationModule module;
  private final a_2<ResumeDataRepository> resumeDataRepositoryProvider;

  public ApplicationModule_ProvideObjectMapperFactory(ApplicationModule module, a_2<ResumeDataRepository> resumeDataRepositoryProvider)
  {
    this.module = module;
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
  }

  /**
   * ResumeDataRepository is fetched on every call, so each get() hands the module the repository
   * current at that moment.
   */
  @Override
  public s get()
  {
    return g.a(module.provideObjectMapper(resumeDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<s> create(ApplicationModule module, a_2<ResumeDataRepository> resumeDataRepositoryProvider)
  {
    return new ApplicationModule_ProvideObjectMapperFactory(module, resumeDataRepositoryProvider);
  }

  /**
   * Direct call with no check on the returned value.
   */
  public static s proxyProvideObjectMapper(ApplicationModule module, ResumeDataRepository resumeDataRepository)
  {
    return module.provideObjectMapper(resumeDataRepository);
  }
}
