/*
 * Wraps a list of ResumeInfo entries into a JSON object with a single playbackList array that
 * holds each entry's JSON in list order. A list must be supplied through createResumeInfoContainer
 * or setResumeInfoList before addResumeInfo or toJsonString is called.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResumeInfoContainer {
  private String playbackList;
  private List<ResumeInfo> resumeInfoList;

  /**
   * An empty list yields {"playbackList":[]}. Otherwise entries appear in the order of the list.
   */
  public String toJsonString() {
      JSONObject jsonObject = new JSONObject();
      JSONArray jsonArray = new JSONArray();

      try {
          for (ResumeInfo resumeInfo : resumeInfoList) {
              jsonArray.put(resumeInfo.toJsonObject());
          }
          jsonObject.put("playbackList", jsonArray);
      } catch (JSONException e) {
          d(e.toString());
      }

      return jsonObject.toString();
  }

  /**
   * Appends to the same list object that was set, so the caller's list also gains the entry.
   */
  public ResumeInfoContainer addResumeInfo(ResumeInfo resumeInfo) {
    resumeInfoList.add(resumeInfo);
    return this;
  }

  public ResumeInfoContainer setResumeInfoList(List<ResumeInfo> resumeInfoList) {
    this.resumeInfoList = resumeInfoList;
    return this;
  }

  public static ResumeInfoContainer createResumeInfoContainer(List<ResumeInfo> resumeInfoList) {
    return new ResumeInfoContainer()
        .setResumeInfoList(resumeInfoList);
  }
}
