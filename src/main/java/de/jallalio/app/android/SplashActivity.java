/*
 * Shows the splash logo and decides where the app goes next. If the activity is not the root of
 * its task, it finishes right away. Otherwise, on each resume it runs auto-login when no one is
 * logged in and an auto-login PIN is set, and goes home in every other case. The login callbacks
 * are deferred through a task manager fragment and act on the activity instance that fragment
 * currently returns.
 */
package de.jallalio.app.android;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import de.jallalio.app.android.login.LoginActivity;
import de.jallalio.app.android.login.LoginController;
import de.jallalio.app.android.utils.TaskManagerFragment;

/**
 * Shows the splash screen and performs any initializing operation.
 */
public class SplashActivity extends TrackingActivity {

  private TaskManagerFragment<SplashActivity> taskManager;
  private LoginController loginController;

  @Override
  protected void doTracking() {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Resets the static exit flag on JallalioActivity before the base onCreate runs.
    JallalioActivity.setExit(false);
    super.onCreate(savedInstanceState);
    // When the activity is launched on top of a running app, it finishes at once and the task
    // manager and login controller stay unset; onResume repeats the check and finishes, so it
    // never uses them.
    if (!isTaskRoot()) {
      Log.d("!isTaskRoot", "Finishing.");   // Handling activity launches when app is already open
      finishSplashScreen();
    } else {
      setContentView(R.layout.splash);

      ImageView splashLogo = (ImageView) findViewById(R.id.splash_image);
      if (isPhone()) {
        splashLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_splashscreen_phone));
      } else {
        splashLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_splashscreen_tablet));
      }
      taskManager = new TaskManagerFragment<SplashActivity>();
      // Added without a view container under DEFAULT_TAG; both login callbacks later run through
      // it.
      getSupportFragmentManager().beginTransaction().add(taskManager, TaskManagerFragment.DEFAULT_TAG)
              .commit();

      JallalioApplication application = (JallalioApplication) getApplicationContext();
      loginController = new LoginController(application);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (!isTaskRoot()) {
      Log.d("!isTaskRoot", "Finishing."); // Handling activity launches when app is already open
      finish();
    } else {
      JallalioApplication application = (JallalioApplication) getApplicationContext();
      // A logged-in user, or a missing PIN, leads straight to the home screen.
      if (!application.isLoggedIn() && loginController.isAutoLoginPinSet()) {
        performAutoLogin();
      } else {
        finishSplashScreen();
      }
    }
  }

  private void finishSplashScreen() {
    showHome();
    finish();
  }

  private void performAutoLogin() {
    loginController.performAutoLogin(new LoginController.LoginCallback() {

      @Override
      public void success() {
        // The work is deferred through runWhenReady and applied to
        // taskManager.getCurrentActivity() rather than to the instance that started the login.
        taskManager.runWhenReady(new Runnable() {
          @Override
          public void run() {
            SplashActivity activity = taskManager.getCurrentActivity();
            activity.finishSplashScreen();
          }
        });
      }

      @Override
      public void failure(final int errorCode) {
        taskManager.runWhenReady(new Runnable() {
          @Override
          public void run() {
            // On failure the login screen receives the error code under the extra key "Login Error
            // Code Key", and the splash itself is not finished on this path.
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            intent.putExtra("Login Error Code Key", errorCode);
            SplashActivity activity = taskManager.getCurrentActivity();
            activity.startActivity(intent);
          }
        });
      }
    });
  }

}
