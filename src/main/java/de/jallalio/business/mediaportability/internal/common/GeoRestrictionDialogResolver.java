/*
 * Turns a geo-restriction dialog into an rx Single of GeoRestrictionResolution. Subclasses supply
 * a presenter that drives the dialog and reports the outcome through a ResolutionSubscriber.
 * Subscribing creates the presenter and shows its dialog. Unsubscribing cancels the presenter.
 */
package de.jallalio.business.mediaportability.internal.common;

import de.jallalio.business.mediaportability.GeoRestrictionResolution;

import java.util.concurrent.atomic.AtomicReference;

import rx.Single;
import rx.SingleSubscriber;

public abstract class GeoRestrictionDialogResolver<T extends DialogFragmentWithCallbacks.Callbacks
		& Cancellable> {
	private final DialogManager dialogManager;

	protected GeoRestrictionDialogResolver(DialogManager aDialogManager) {
		dialogManager = aDialogManager;
	}

	public final Single<GeoRestrictionResolution> resolve() {
		// defer gives each subscription its own presenter holder, so separate subscribers never
		// share or cancel each other's presenter.
		return Single.defer(() -> {
			final AtomicReference<T> presenter = new AtomicReference<>();
			return Single.<GeoRestrictionResolution>create(aSubscriber -> {
				// The holder lets the unsubscribe action reach the presenter created inside this
				// callback.
				presenter.set(createPresenter(new ResolutionSubscriber(aSubscriber)));
				dialogManager.showDialog(presenter.get());
			}).doOnUnsubscribe(() -> {
				presenter.get().cancel();
			});
		});
	}

	protected abstract T createPresenter(ResolutionSubscriber aSubscriber);

	/**
	 * Wraps the Single's subscriber for presenters; once onSuccess or onError has been delivered,
	 * unsubscribe() does nothing.
	 */
	public static class ResolutionSubscriber {
		private final SingleSubscriber<? super GeoRestrictionResolution> subscriber;
		private boolean eventHasBeenSeen;

		ResolutionSubscriber(SingleSubscriber<? super GeoRestrictionResolution> aSubscriber) {
			subscriber = aSubscriber;
		}

		public void onSuccess(GeoRestrictionResolution aResolution) {
			subscriber.onSuccess(aResolution);
			eventHasBeenSeen = true;
		}

		public void onError(Throwable throwable) {
			subscriber.onError(throwable);
			eventHasBeenSeen = true;
		}

		public void unsubscribe() {
			// Skipping after an event or an earlier unsubscribe keeps the wrapped subscriber from
			// being unsubscribed again.
			if (eventHasBeenSeen || subscriber.isUnsubscribed()) {
				return;
			}

			subscriber.unsubscribe();
		}
	}
}
