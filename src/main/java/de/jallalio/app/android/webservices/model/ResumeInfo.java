/*
 * Holds one playback-resume entry (asset, event time, position) and turns it into a JSONObject for
 * ResumeInfoContainer to collect. createResumeInfo sets all three fields in one chained call.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeInfo {
  private String assetId;
  private long eventDate;
  private int playbackPosition;

  /**
   * Returns the object rather than a string so the container can put it into its array. Numeric
   * fields that were never set are written as 0.
   */
  public JSONObject toJsonObject() {
      JSONObject jsonObject = new JSONObject();
      try {
          jsonObject.put("assetId", assetId);
          jsonObject.put("eventDate", eventDate);
          jsonObject.put("playbackPosition", playbackPosition);
      } catch (JSONException e) {
          d(e.toString());
      }
      return jsonObject;
  }

  /**
   * The id is stored as text, so asset 42 is sent as the JSON string "42" rather than the number.
   */
  public ResumeInfo setAssetId(int assetId) {
    this.assetId = String.valueOf(assetId);
    return this;
  }

  public ResumeInfo setResumeTimestamp(long eventDate) {
    this.eventDate = eventDate;
    return this;
  }

  public ResumeInfo setResumePosition(int playbackPosition) {
    this.playbackPosition = playbackPosition;
    return this;
  }

  public static ResumeInfo createResumeInfo(int assetId, long timestamp, int position) {
    return new ResumeInfo()
        .setAssetId(assetId)
        .setResumeTimestamp(timestamp)
        .setResumePosition(position);
  }
}
