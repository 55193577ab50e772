/*
 * Supplies a VideoCastInteractor by passing an Activity and an e instance, each taken from its own
 * provider, to ActivityInteractorModule.provideVideoCastInteractor. The providers are resolved on
 * every get(), so each call builds a new interactor from whatever the providers return at that
 * moment. create wraps the module and the providers, and proxyProvideVideoCastInteractor calls the
 * module directly.
 */
package de.jallalio.app.android.clean.interactor.activity;

import dagger.internal.Factory;

import android.app.Activity;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import javax.inject.Provider;

public final class ActivityInteractorModule_ProvideVideoCastInteractorFactory implements Factory<VideoCastInteractor> {
	private final ActivityInteractorModule module;
	private final Provider<Activity> activityProvider;
	private final Provider<e> videoCastManagerProvider;

	public ActivityInteractorModule_ProvideVideoCastInteractorFactory(ActivityInteractorModule module, Provider<Activity> activityProvider, Provider<e> videoCastManagerProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
		this.videoCastManagerProvider = videoCastManagerProvider;
	}

	@Override
	public VideoCastInteractor get() {
		VideoCastInteractor result = module.provideVideoCastInteractor(activityProvider.get(), videoCastManagerProvider.get());
		// A null result fails fast with a NullPointerException; the proxy method has no such
		// check.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<VideoCastInteractor> create(ActivityInteractorModule module, Provider<Activity> activityProvider, Provider<e> videoCastManagerProvider) {
		return new ActivityInteractorModule_ProvideVideoCastInteractorFactory(module, activityProvider, videoCastManagerProvider);
	}

	public static VideoCastInteractor proxyProvideVideoCastInteractor(ActivityInteractorModule instance, Activity activity, e videoCastManager) {
		return instance.provideVideoCastInteractor(activity, videoCastManager);
	}
}
