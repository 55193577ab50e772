/*
 * Dagger factory for the Jackson ObjectMapper: get fetches a ResumeDataRepository, passes it to
 * ApplicationModule.provideObjectMapper, and throws NullPointerException if the module returns
 * null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.resume.ResumeDataRepository;

import javax.inject.Provider;

/**
 * Supplies the ObjectMapper instance from module.provideObjectMapper, which takes ResumeDataRepository as its
 * only input.
 */
public final class ApplicationModule_ProvideObjectMapperFactory
  implements Factory<ObjectMapper>
{
  private final ApplicationModule module;
  /**
   * Resolved per get, so a ResumeDataRepository is only obtained when an ObjectMapper is
   * requested.
   */
  private final Provider<ResumeDataRepository> resumeDataRepositoryProvider;

  public ApplicationModule_ProvideObjectMapperFactory(ApplicationModule module, Provider<ResumeDataRepository> resumeDataRepositoryProvider)
  {
    this.module = module;
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
  }

  @Override
  public ObjectMapper get()
  {
    // Without a scope around this factory, each call causes a separate module call and possibly a
    // separate mapper.
    return Preconditions.checkNotNull(module.provideObjectMapper(resumeDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(ApplicationModule module, Provider<ResumeDataRepository> resumeDataRepositoryProvider)
  {
    return new ApplicationModule_ProvideObjectMapperFactory(module, resumeDataRepositoryProvider);
  }

  /**
   * Direct path with a caller-supplied repository and no null check on the returned mapper.
   */
  public static ObjectMapper proxyProvideObjectMapper(ApplicationModule module, ResumeDataRepository resumeDataRepository)
  {
    return module.provideObjectMapper(resumeDataRepository);
  }
}
