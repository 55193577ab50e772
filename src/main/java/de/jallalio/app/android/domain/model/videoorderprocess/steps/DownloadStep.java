/*
 * A ReadyStep that Jackson builds for the "DownloadStep" type name, with no fields of its own.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.steps;

public class DownloadStep extends ReadyStep {

}
