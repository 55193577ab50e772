/*
 * Parses a playlist reply into a four-level tree: the container holds items, each item holds
 * profiles, each profile holds formats, and each format holds video URLs. Each level's constructor
 * builds the next level from its array, in array order. Missing scalar keys become empty strings
 * or 0. The lists below the top are created empty up front, while the top-level item list is
 * created only when its array is present.
 */
package de.jallalio.app.android.webservices.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlaylistContainer {

  private String title;
  private String copyright;
    private List<PlaylistItem> playlistItemList;

      public PlaylistContainer(JSONObject jsonObject) {
          this.title = jsonObject.optString("title");
          this.copyright = jsonObject.optString("copyright");
          JSONArray jsonArray = jsonObject.optJSONArray("playlistItemList");
          if (jsonArray != null) {
              this.playlistItemList = new ArrayList<PlaylistItem>();
              for (int i = 0; i < jsonArray.length(); i++) {
                  this.playlistItemList.add(new PlaylistItem(jsonArray.optJSONObject(i)));
              }
          }
      }

  /**
   * Returns a new empty list when the reply had no playlistItemList, so callers can iterate
   * without a null check. Items added to that fallback are not kept, since each call returns a
   * fresh list.
   */
  public List<PlaylistItem> getPlaylistItemList() {
    return playlistItemList == null ? new ArrayList<PlaylistItem>() : playlistItemList;
  }

  public static class PlaylistItem {

    private int position;
    private String title;
    private String copyright;
    private final List<Profile> profileList = new ArrayList<Profile>();

      /**
       * Items keep their array order in the parent list. position is read into its own field and
       * is not used to sort them.
       */
      public PlaylistItem(JSONObject jsonObject) {
          this.position = jsonObject.optInt("position");
          this.title = jsonObject.optString("title");
          this.copyright = jsonObject.optString("copyright");
          JSONArray jsonArray = jsonObject.optJSONArray("profileList");
          if (jsonArray != null) {
              for (int i = 0; i < jsonArray.length(); i++) {
                  this.profileList.add(new Profile(jsonArray.optJSONObject(i)));
              }
          }
      }

    public List<Profile> getProfileList() {
      return profileList;
    }
  }

  public static class Profile {


    private String videoType;
    private String transmissionType;
    private final List<Format> formatList = new ArrayList<Format>();

      /**
       * videoType and transmissionType default to empty strings. Formats are appended in array
       * order, and a missing formatList leaves the list empty.
       */
      public Profile(JSONObject jsonObject) {
          this.videoType = jsonObject.optString("videoType");
          this.transmissionType = jsonObject.optString("transmissionType");
          JSONArray jsonArray = (jsonObject.optJSONArray("formatList"));

          if(jsonArray != null) {
              for (int i = 0; i < jsonArray.length(); i++) {
                  this.formatList.add(new Format(jsonArray.optJSONObject(i)));
              }
          }
      }

    public String getTransmissionType() {
      return transmissionType;
    }

    public List<Format> getFormatList() {
      return formatList;
    }

    public String getVideoType() {
      return videoType;
    }

  }

  public static class Format {

    private String language;
    private int videoVersionId;
    private String quality;
    private String bitrate;
    private String licenseUrl;
    private List<VideoUrl> urlList = new ArrayList<VideoUrl>();

      /**
       * videoVersionId defaults to 0 and the text fields to empty strings. bitrate is kept as text
       * and not parsed as a number.
       */
      public Format(JSONObject jsonObject) {
          this.language = jsonObject.optString("language");
          this.videoVersionId = jsonObject.optInt("videoVersionId");
          this.quality = jsonObject.optString("quality");
          this.bitrate = jsonObject.optString("bitrate");
          this.licenseUrl = jsonObject.optString("licenseUrl");
          JSONArray jsonArray = jsonObject.optJSONArray("urlList");
          if (jsonArray != null) {
              for (int i = 0; i < jsonArray.length(); i++) {
                  this.urlList.add(new VideoUrl(jsonArray.optJSONObject(i)));
              }
          }
      }

    public String getQuality() {
      return quality;
    }

    public String getBitrate() {
      return bitrate;
    }

    public String getLicenceUrl() {
      return licenseUrl;
    }

    /**
     * Returns the list the format itself holds, so changes made by the caller show up in this
     * format.
     */
    public List<VideoUrl> getUrlList() {
      return urlList == null ? new ArrayList<VideoUrl>() : urlList;
    }
  }

  public static class VideoUrl {

    private String cdn;
    private String videoUrl;

      /**
       * Keeps the cdn and videoUrl strings of one entry; missing keys give empty strings.
       */
      public VideoUrl(JSONObject jsonObject) {
          this.cdn = jsonObject.optString("cdn");
          this.videoUrl = jsonObject.optString("videoUrl");
      }

    public String getVideoUrl() {
      return videoUrl;
    }

  }
}
