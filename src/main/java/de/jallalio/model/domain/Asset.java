/*
 * Jackson contract for a polymorphic asset: the "__typename" property in incoming JSON selects the
 * concrete season, series, episode or movie class, and most getters bind an attribute to a fixed
 * JSON key. Unknown JSON properties are skipped rather than causing a failure. The key strings are
 * constants, so other code can refer to the same names the getters use.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import de.jallalio.model.decorator.assets.DecoratableAsset;
import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.asset.Movie;
import de.jallalio.model.domain.asset.Season;
import de.jallalio.model.domain.asset.Series;
import de.jallalio.model.domain.asset.cover.Cover;
import de.jallalio.model.domain.asset.misc.ResumeContainer;
import de.jallalio.model.domain.component.teaser.CopyrightHolder;
import de.jallalio.model.domain.component.teaser.Genre;
import de.jallalio.model.domain.component.teaser.Label;
import de.jallalio.model.domain.component.teaser.Logo;
import de.jallalio.model.domain.component.teaser.UserRating;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.List;

/**
 * The "__typename" value must be one of the four names listed below; for example
 * {"__typename":"movie", ...} is read as a Movie, and "season" is read as a Season.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.NAME,
    property = "__typename"
)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
    @JsonSubTypes.Type(value = Season.class, name = "season"),
    @JsonSubTypes.Type(value = Series.class, name = "series"),
    @JsonSubTypes.Type(value = Episode.class, name = "episode"),
    @JsonSubTypes.Type(value = Movie.class, name = "movie")
})
public interface Asset extends DecoratableAsset {

  String JSON_FIELD_COPYRIGHT_HOLDERS = "copyrightHolderList";
  String JSON_FIELD_COUNTRY_LIST = "countryList";
  String JSON_FIELD_COVER_LIST = "coverList";
  String JSON_FIELD_DESCRIPTION_TEASER = "descriptionTeaser";
  String JSON_FIELD_DISRUPTOR = "disruptor";
  String JSON_FIELD_DISRUPTOR2 = "disruptor2";
  String JSON_FIELD_GENRE_LIST = "genreList";
  String JSON_FIELD_ID = "id";
  String JSON_FIELD_IS_GREEN = "green";
  String JSON_FIELD_IS_SEEN = "seen";
  String JSON_FIELD_LANGUAGE_LIST = "languageList";
  String JSON_FIELD_LOGO = "logo";
  String JSON_FIELD_MARKING_LIST = "markingList";
  String JSON_FIELD_PRODUCTION_YEAR = "productionYear";
  String JSON_FIELD_REMEMBERED = "remembered";
  String JSON_FIELD_RESUME_CONTAINER = "resumeContainer";
  String JSON_FIELD_TITLE = "title";
  String JSON_FIELD_TRAILERS = "videoTrailerMp4List";
  String JSON_FIELD_USER_RATING = "userrating";

  @JsonProperty(JSON_FIELD_COPYRIGHT_HOLDERS)
  List<CopyrightHolder> getCopyrightHolders();

  @JsonProperty(JSON_FIELD_COUNTRY_LIST)
  List<String> getCountryList();

  @JsonProperty(JSON_FIELD_COVER_LIST)
  List<Cover> getCoverList();

  // disruptor and disruptor2 are two separate Label values stored under distinct keys.
  @JsonProperty(JSON_FIELD_DISRUPTOR)
  Label getDisruptor();

  @JsonProperty(JSON_FIELD_DISRUPTOR2)
  Label getDisruptor2();

  @JsonProperty(JSON_FIELD_GENRE_LIST)
  List<Genre> getGenreList();

  // id and productionYear return primitive int, so they can never yield null.
  @JsonProperty(JSON_FIELD_ID)
  int getId();

  // Unlike the other accessors, getImageUrl carries no JsonProperty name here.
  String getImageUrl();

  @JsonProperty(JSON_FIELD_LANGUAGE_LIST)
  List<String> getLanguageList();

  @JsonProperty(JSON_FIELD_LOGO)
  Logo getLogo();

  @JsonProperty(JSON_FIELD_MARKING_LIST)
  List<String> getMarkingList();

  @JsonProperty(JSON_FIELD_PRODUCTION_YEAR)
  int getProductionYear();

  @JsonProperty(JSON_FIELD_RESUME_CONTAINER)
  ResumeContainer getResumeContainer();

  @JsonProperty(JSON_FIELD_DESCRIPTION_TEASER)
  String getTeaserDescription();

  @JsonProperty(JSON_FIELD_TITLE)
  String getTitle();

  @JsonProperty(JSON_FIELD_USER_RATING)
  UserRating getUserRating();

  @JsonProperty(JSON_FIELD_TRAILERS)
  List<VideoTrailer> getVideoTrailers();

  // The three flags use the keys "green", "remembered" and "seen", and as primitive booleans they
  // never return null.
  @JsonProperty(JSON_FIELD_IS_GREEN)
  boolean isGreen();

  @JsonProperty(JSON_FIELD_REMEMBERED)
  boolean isRemembered();

  @JsonProperty(JSON_FIELD_IS_SEEN)
  boolean isSeen();

}
