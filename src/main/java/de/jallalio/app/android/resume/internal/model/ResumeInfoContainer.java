/*
 * JSON envelope that carries a list of ResumeInfo items under the key "playbackList", used as a
 * request body.
 */
package de.jallalio.app.android.resume.internal.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ResumeInfoContainer {

    private static final String JSON_FIELD_RESUME_INFO_LIST = "playbackList";

    @JsonCreator
    public static ResumeInfoContainer create(@JsonProperty(JSON_FIELD_RESUME_INFO_LIST) List<ResumeInfo> resumeInfoList) {
        // A null list becomes an empty list. Otherwise the caller's list is wrapped in an
        // unmodifiable view, so later changes the caller makes to that list still show through.
        return new AutoValue_ResumeInfoContainer(resumeInfoList != null ?
                Collections.unmodifiableList(resumeInfoList) : Collections.<ResumeInfo>emptyList());
    }

    @JsonProperty(JSON_FIELD_RESUME_INFO_LIST)
    public abstract List<ResumeInfo> getResumeInfoList();

}
