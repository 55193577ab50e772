/*
 * Runs a background thread for the lifetime of the service. While the user is logged in and a data
 * connection exists, the thread sends a keep-alive request through the app's webservices and then
 * waits 30 minutes before the next round. When either condition fails, it only rechecks every 2
 * minutes. onCreate starts the thread, onDestroy cancels it, and the binder hands bound clients
 * this service instance.
 */
package de.jallalio.app.android.login;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.utils.DebuggingUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KeepAliveService extends Service {

	private KeepAliveThread keepAliveThread;

	private IBinder binder;

	@Override
	public IBinder onBind(final Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		binder = new KeepAliveBinder();
		JallalioApplication application = (JallalioApplication) getApplication();
		keepAliveThread = new KeepAliveThread(application);
		keepAliveThread.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		keepAliveThread.cancel();
	}

	public class KeepAliveBinder extends Binder {

		KeepAliveService getService() {
			return KeepAliveService.this;
		}
	}

	private static class KeepAliveThread extends Thread {

		/**
		 * 30 minutes in milliseconds (1000 * 60 * 30 = 1,800,000). The thread waits this long
		 * after each request, whether the request succeeds or fails.
		 */
		private static final long WAIT_TIME_SUCCESS = 1000 * 60 * 30;
		/**
		 * 2 minutes (120,000 ms) between checks while logged out or offline.
		 */
		private static final long WAIT_TIME_FAILURE = 1000 * 60 * 2;

		private JallalioApplication application;

		private boolean canceled;

		private long mStartTime;

		public KeepAliveThread(final JallalioApplication application) {
			super();
			setName("jallalio-KeepAliveThread");
			this.application = application;
			canceled = false;
		}

		@Override
		public void run() {
			while (!canceled) {
				if (application.isLoggedIn() && application.hasDataConnection()) {
                    // The success callback reads this to log the elapsed time; each loop round
                    // overwrites it.
                    mStartTime = System.currentTimeMillis();
					application.getWebservices().sendKeepAlive(new Callback<Response>() {
						@Override
						public void success(Response response, Response response2) {
                            DebuggingUtils.d("NewWebserviceTiming", "Request KeepAliveService took : "+(System.currentTimeMillis() - mStartTime)+" ms");
							DebuggingUtils.i(this, "Keep alive success");
						}

						@Override
						public void failure(RetrofitError error) {
                            DebuggingUtils.e(this, "Keep alive failure");
						}
					});

					try {
						synchronized (this) {
							wait(WAIT_TIME_SUCCESS);
						}
					} catch (InterruptedException e) {
						// An interrupt only shortens the wait; the loop continues and rechecks
						// canceled.
						writeServiceInteruptedError(e);
						// Thread interrupted so just wait again
					}
				} else {
					try {
						synchronized (this) {
							wait(WAIT_TIME_FAILURE);
						}
					} catch (final InterruptedException e) {
						writeServiceInteruptedError(e);
					}
				}
			}
		}

		private void writeServiceInteruptedError(
				final InterruptedException e) {
			DebuggingUtils.debug(this, "Service interrupted", e);
		}

		public void cancel() {
			// Setting the flag alone would leave run asleep for up to 30 minutes. notify on the
			// same monitor wakes the wait, so the loop sees the flag and exits.
			canceled = true;
			synchronized (this) {
				notify();
			}
		}
	}
}
