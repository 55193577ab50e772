/*
 * A plain mutable box for a VideoOrderStep. CheckAvsPinStep overwrites it with each accepted
 * answer before completing, so readers see the newest answer.
 */
package de.jallalio.vop.shareddata;

import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep;

/**
 * The order step the backend answered last; the dynamic steps read what they need from it. Null until set.
 */
public class VideoOrderStepHolder {

    private VideoOrderStep value;

    public VideoOrderStep getValue() {
        return value;
    }

    public void setValue(VideoOrderStep value) {
        this.value = value;
    }
}
