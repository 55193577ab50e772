/*
 * Immutable value class behind ResumeInfoContainer that wraps a list of ResumeInfo items, rejects
 * a null list, and bases equals and hashCode on the list's contents.
 */
package de.jallalio.app.android.resume.internal.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_ResumeInfoContainer extends ResumeInfoContainer {

  private final List<ResumeInfo> resumeInfoList;

  AutoValue_ResumeInfoContainer(
      List<ResumeInfo> resumeInfoList) {
    // The factory in ResumeInfoContainer swaps null for an empty list, so this check only fires
    // for direct callers.
    if (resumeInfoList == null) {
      throw new NullPointerException("Null resumeInfoList");
    }
    this.resumeInfoList = resumeInfoList;
  }

  @Override
  @JsonProperty("playbackList")
  public List<ResumeInfo> getResumeInfoList() {
    return resumeInfoList;
  }

  @Override
  public String toString() {
    return "ResumeInfoContainer{"
        + "resumeInfoList=" + resumeInfoList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResumeInfoContainer) {
      ResumeInfoContainer that = (ResumeInfoContainer) o;
      // List.equals compares the items in order, each one by ResumeInfo.equals.
      return this.resumeInfoList.equals(that.getResumeInfoList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.resumeInfoList.hashCode();
    return h;
  }
}
