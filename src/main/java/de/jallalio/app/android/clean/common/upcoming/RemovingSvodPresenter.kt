/*
 * Decides whether the removing-SVOD or shutdown-SVOD dialog should be shown, each with its own
 * persisted show counter and latch. A check reads the counter and treats a missing value as zero.
 * It stores the incremented count and calls the dialog callback only if the latch reports a first
 * check, the count is under its cap and the current time falls in that dialog's date window. The
 * removing window ends where the shutdown window begins, so the two are never due in the same
 * period.
 */
package de.jallalio.app.android.clean.common.upcoming

import com.f2prateek.rx.preferences.Preference
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch
import de.jallalio.app.android.di.annotations.RemovingSvod
import de.jallalio.app.android.di.annotations.ShutdownSvod
import de.jallalio.core.app.ActivityScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@ActivityScope
class RemovingSvodPresenter @Inject internal constructor(@RemovingSvod private val removingSvodPreference: Preference<Int>,
                                                         @RemovingSvod private val removingSvodLatch: FirstCheckLatch,
                                                         @ShutdownSvod private val shutdownSvodPreference: Preference<Int>,
                                                         @ShutdownSvod private val shutdownSvodLatch: FirstCheckLatch) {
    fun checkRemovingSvodDialogNeeded(removingSvodDialog: RemovingSvodDialog) {
        var numTimesAlreadyShown = removingSvodPreference.get()
        if (numTimesAlreadyShown == null) {
            numTimesAlreadyShown = 0
        }
        // Counter example: null counts as 0, so the first pass stores 1 and the second stores 2.
        // From then on 2 is not below the cap of 2, so the dialog is shown at most twice.
        if (removingSvodLatch.isFirstCheck && numTimesAlreadyShown < REMOVING_SVOD_DIALOG_MAX_TIMES_SHOWN && isTargetDate(REMOVING_SVOD_TARGET_DATE) && isBeforeDate(SHUTDOWN_SVOD_TARGET_DATE)) {
            removingSvodPreference.set(numTimesAlreadyShown + 1)
            removingSvodDialog.showRemovingSvodDialog()
        }
    }

    fun checkShutdownSvodDialogNeeded(shutdownSvodDialog: ShutdownSvodDialog) {
        var numTimesAlreadyShown = shutdownSvodPreference.get()
        if (numTimesAlreadyShown == null) {
            numTimesAlreadyShown = 0
        }
        if (shutdownSvodLatch.isFirstCheck && numTimesAlreadyShown < SHUTDOWN_SVOD_DIALOG_MAX_TIMES_SHOWN && isTargetDate(SHUTDOWN_SVOD_TARGET_DATE)) {
            shutdownSvodPreference.set(numTimesAlreadyShown + 1)
            shutdownSvodDialog.showShutdownSvodDialog()
        }
    }

    private fun isTargetDate(targetDate: String): Boolean {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        val currentDate = calendar.time
        // The pattern has no time part, so the parsed date is midnight in the default time zone,
        // and the check is true from that instant on.
        return currentDate.compareTo(dateFormat.parse(targetDate)) >= 0
    }

    private fun isBeforeDate(targetDate: String): Boolean {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        val currentDate = calendar.time
        return currentDate.compareTo(dateFormat.parse(targetDate)) < 0
    }

    companion object {
        private const val REMOVING_SVOD_TARGET_DATE = "25.08.2020"
        private const val REMOVING_SVOD_DIALOG_MAX_TIMES_SHOWN = 2
        private const val SHUTDOWN_SVOD_TARGET_DATE = "21.09.2020"
        private const val SHUTDOWN_SVOD_DIALOG_MAX_TIMES_SHOWN = 2
        private const val DATE_PATTERN = "dd.MM.yyyy"
    }
}
