// Backend replacement: the catalogue file read into memory, rendered in the REST and GraphQL shapes the app's models read.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalogue {

    static final JsonNodeFactory F = JsonNodeFactory.instance;

    /** Per-customer flags that the renderers fold into each asset; the server's state answers them. */
    interface Personal {
        boolean remembered(int assetId);

        boolean seen(int assetId);

        int playtimePercentage(int assetId);

        boolean hasRight(int assetId, String offer);

        /** When the customer last saved a resume position in the asset; null without one. */
        Long resumedAt(int assetId);
    }

    final JsonNode root;
    final Map<Integer, JsonNode> assets = new LinkedHashMap<>();
    final Map<Integer, JsonNode> reviews = new LinkedHashMap<>();

    Catalogue(File file) throws IOException {
        root = new ObjectMapper().readTree(file);
        for (JsonNode a : root.path("assets")) {
            assets.put(a.path("id").asInt(), a);
        }
        for (JsonNode m : root.path("maxperts")) {
            for (JsonNode r : m.path("reviews")) {
                reviews.put(r.path("metaId").asInt(), r);
            }
        }
    }

    JsonNode account(String email) {
        for (JsonNode a : root.path("accounts")) {
            if (a.path("email").asText().equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    JsonNode maxpert(int id) {
        for (JsonNode m : root.path("maxperts")) {
            if (m.path("id").asInt() == id) {
                return m;
            }
        }
        return null;
    }

    /** Titles, descriptions, genres and cast in lower case, for search and suggestions. */
    boolean matches(JsonNode a, String kind, String term) {
        String t = term.toLowerCase(Locale.GERMAN);
        if (t.isEmpty()) {
            return true;
        }
        switch (kind) {
            case "actor":
            case "director":
            case "studio":
                for (JsonNode c : a.path("cast")) {
                    if ((kind.equals("actor") ? c.path("type").asText().toLowerCase(Locale.ROOT).contains("actor") : c.path("type").asText().equals(kind))
                            && c.path("name").asText().toLowerCase(Locale.GERMAN).contains(t)) {
                        return true;
                    }
                }
                return false;
            case "genre":
                return hasGenre(a, term);
            case "movie":
            case "series":
                return a.path("type").asText().equals(kind) && a.path("title").asText().toLowerCase(Locale.GERMAN).contains(t);
            default:
                if (a.path("title").asText().toLowerCase(Locale.GERMAN).contains(t)) {
                    return true;
                }
                for (JsonNode c : a.path("cast")) {
                    if (c.path("name").asText().toLowerCase(Locale.GERMAN).contains(t)) {
                        return true;
                    }
                }
                return hasGenre(a, term);
        }
    }

    boolean hasGenre(JsonNode a, String genre) {
        for (JsonNode g : a.path("genres")) {
            if (g.asText().equalsIgnoreCase(genre)) {
                return true;
            }
        }
        return false;
    }

    /** A named backend filter (AssetFilter values, tags in the catalogue first), a "kind~term" search or a genre name. */
    boolean passesFilter(JsonNode a, String filter) {
        for (JsonNode f : a.path("filters")) {
            if (f.asText().equals(filter)) {
                return true;
            }
        }
        String type = a.path("type").asText();
        int tilde = filter.indexOf('~');
        if (tilde >= 0) {
            return matches(a, filter.substring(0, tilde), filter.substring(tilde + 1));
        }
        switch (filter) {
            case "contentTypeMovie":
                return type.equals("movie");
            case "contentTypeFullSeries":
                return type.equals("series");
            case "contentTypeSeriesOrMovies":
                return type.equals("movie") || type.equals("series");
            case "hdPiff": // the product filters (BackendFilter's ProductMenu), from the asset's data as rest() marks it
                return a.path("hd").asBoolean();
            case "originalVersionPiff":
                for (JsonNode l : a.path("languages")) {
                    if (!l.asText().equals("de")) {
                        return true;
                    }
                }
                return false;
            case "downloadInPackage":
                return a.path("offer").asText("svod").equals("svod");
            default:
                return hasGenre(a, filter);
        }
    }

    List<JsonNode> topLevel() {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode a : assets.values()) {
            String type = a.path("type").asText();
            if (type.equals("movie") || type.equals("series")) {
                out.add(a);
            }
        }
        return out;
    }

    static String image(String base, String name, int w, int h) {
        return base + "/images/" + name + "-" + w + "x" + h + ".png";
    }

    ArrayNode genres(JsonNode a) {
        ArrayNode out = F.arrayNode();
        for (JsonNode name : a.path("genres")) {
            for (JsonNode g : root.path("genres")) {
                if (g.path("value").asText().equals(name.asText())) {
                    out.add(g.deepCopy());
                }
            }
        }
        return out;
    }

    ArrayNode covers(String base, JsonNode a) {
        ArrayNode out = F.arrayNode();
        int id = a.path("id").asInt();
        out.addObject().put("url", image(base, "cover" + id, 240, 340)).put("usageType", "cover");
        out.addObject().put("url", image(base, "poster" + id, 480, 270)).put("usageType", "poster");
        out.addObject().put("url", image(base, "coverbig" + id, 480, 680)).put("usageType", "coverBig");
        return out;
    }

    static ArrayNode texts(JsonNode list) {
        ArrayNode out = F.arrayNode();
        for (JsonNode n : list) {
            out.add(n.asText());
        }
        return out;
    }

    /** The asset in the REST shape (de.jallalio.app.android.domain.model.Asset and its subtypes). */
    ObjectNode rest(String base, JsonNode a, Personal p) {
        int id = a.path("id").asInt();
        String type = a.path("type").asText();
        ObjectNode o = F.objectNode();
        o.put("@class", type.equals("movie") ? "AssetVideoFilm" : type.equals("series") ? "MultiAssetBundleTvSeries"
                : type.equals("season") ? "MultiAssetTvSeriesSeason" : "AssetVideoFilmTvSeries");
        o.put("id", id);
        o.put("title", a.path("title").asText());
        o.put("green", false);
        o.put("seen", p.seen(id));
        o.put("remembered", p.remembered(id));
        o.put("descriptionShort", a.path("descriptionShort").asText(""));
        o.put("descriptionLong", a.path("descriptionLong").asText(a.path("descriptionShort").asText("")));
        o.put("descriptionTeaser", a.path("descriptionShort").asText(""));
        o.put("duration", a.path("duration").asInt() / 60); // the catalogue counts seconds, the assets (REST, Retrofit 1, GraphQL) minutes
        o.put("productionYear", a.path("productionYear").asInt());
        o.put("ageRatingInfo", "FSK " + a.path("fsk").asText("0"));
        o.putObject("userrating").put("averageRating", a.path("rating").path(0).asDouble()).put("countTotal", a.path("rating").path(1).asInt());
        o.putObject("resumeContainer").put("playtimePercentage", p.playtimePercentage(id));
        o.set("salesPropertiesContainer", sales(a, p));
        o.putObject("image_hero").put("url", image(base, "hero" + id, 1280, 720)).put("raw_width", 1280).put("raw_height", 720);
        o.putObject("image_thumb").put("url", image(base, "thumb" + id, 320, 180)).put("raw_width", 320).put("raw_height", 180);
        o.set("coverList", covers(base, a));
        o.set("countryList", texts(a.path("countries")));
        o.set("languageList", texts(a.path("languages")));
        o.set("genreList", genres(a));
        ArrayNode credits = o.putArray("creditList");
        for (JsonNode c : a.path("cast")) {
            credits.addObject().put("creditType", c.path("type").asText()).put("value", c.path("name").asText());
        }
        ArrayNode markings = o.putArray("fullMarkingList").add("onlinePiff").add("hasDts");
        if (a.path("hd").asBoolean()) {
            markings.add("hdPiff");
        }
        if (a.path("offer").asText("svod").equals("svod")) {
            markings.add("inPremiumIncluded"); // in the subscription package: the detail pages' wishlist button is enabled for these only
        }
        ArrayNode trailers = o.putArray("videoTrailerMp4List");
        if (a.has("trailer")) {
            trailers.addObject().put("id", a.path("trailer").asInt()).put("marker", "MAIN").put("duration", 90);
        }
        o.set("copyrightHolderList", copyrightHolders(a));
        o.put("hasHD", a.path("hd").asBoolean());
        ArrayNode reviews = o.putArray("reviews"); // the maxperts' reviews of this asset (the movie page's review module)
        for (JsonNode m : root.path("maxperts")) {
            for (JsonNode r : m.path("reviews")) {
                if (r.path("assetId").asInt() == id) {
                    reviews.add(reviewOf(base, m, r));
                }
            }
        }
        if (type.equals("series")) {
            List<JsonNode> seasons = new ArrayList<>();
            for (JsonNode s : a.path("seasons")) {
                seasons.add(rest(base, assets.get(s.asInt()), p));
            }
            o.set("seasons", paged(seasons, 0, seasons.size()));
            o.set("nextEpisode", rest(base, nextEpisode(a, p), p));
        } else if (type.equals("season")) {
            o.put("number", a.path("number").asInt());
            o.put("seriesId", a.path("series").asInt());
        } else if (type.equals("episode")) {
            JsonNode season = assets.get(a.path("season").asInt());
            o.put("episodeNumber", a.path("number").asInt());
            o.put("seasonNumber", season.path("number").asInt());
            o.put("episodeTitle", a.path("title").asText());
            o.put("seasonId", a.path("season").asInt());
            o.put("seriesId", a.path("series").asInt());
            o.put("title", assets.get(a.path("series").asInt()).path("title").asText());
        }
        return o;
    }

    /** The asset's copyright holders ({"name"}); a season and an episode have their series'. */
    ArrayNode copyrightHolders(JsonNode a) {
        ArrayNode out = F.arrayNode();
        for (JsonNode name : (a.has("series") ? assets.get(a.path("series").asInt()) : a).path("copyright")) {
            out.addObject().put("name", name.asText());
        }
        return out;
    }

    /**
     * The series' episode to play next: the one after the episode in which the customer last saved a resume position (that
     * episode itself when it is the last one), or the first one.
     */
    JsonNode nextEpisode(JsonNode series, Personal p) {
        List<JsonNode> episodes = new ArrayList<>();
        for (JsonNode s : series.path("seasons")) {
            for (JsonNode e : assets.get(s.asInt()).path("episodes")) {
                episodes.add(assets.get(e.asInt()));
            }
        }
        int last = -1;
        Long lastAt = null;
        for (int i = 0; i < episodes.size(); i++) {
            Long at = p.resumedAt(episodes.get(i).path("id").asInt());
            if (at != null && (lastAt == null || at >= lastAt)) {
                last = i;
                lastAt = at;
            }
        }
        return episodes.get(Math.min(last + 1, episodes.size() - 1));
    }

    /** The asset in the Retrofit 1 shape (webservices.model.asset.VideoAsset): the REST shape plus green, FSK levels, the trailer's container format and parent ids. */
    ObjectNode legacy(String base, JsonNode a, Personal p) {
        ObjectNode o = rest(base, a, p);
        // green when available: one of its offers has an option that orders it (the older episode list shows only these)
        o.put("green", o.path("salesPropertiesContainer").findValues("green").stream().anyMatch(JsonNode::asBoolean));
        o.putArray("fskLevelList").add("FSK " + a.path("fsk").asText("0"));
        if (a.has("trailer")) {
            o.putArray("videoContainerFormatList").add("mp4trailer");
        }
        if (a.has("season")) {
            o.putArray("parentIdList").add(a.path("season").asInt());
            o.putArray("grandParentIdList").add(a.path("series").asInt());
        } else if (a.has("series")) {
            o.putArray("parentIdList").add(a.path("series").asInt());
        }
        return o;
    }

    /**
     * Sales properties: every offer is listed (rent and buy, each also per quality; an offer the asset lacks has no
     * options), and userHasActiveLicense holds only what the server granted. A green option marks the way the asset
     * is ordered (a subscription streams and downloads, a rental streams); it grants nothing.
     */
    ObjectNode sales(JsonNode a, Personal p) {
        int id = a.path("id").asInt();
        ObjectNode c = F.objectNode();
        boolean tvod = a.path("offer").asText("svod").equals("tvod");
        String[][] kinds = {{"salesPropertiesRent", tvod ? "rent" : "subscription"}, {"salesPropertiesBuy", tvod ? "buy" : null}};
        for (String[] k : kinds) {
            boolean licensed = k[1] != null && p.hasRight(id, k[1]);
            for (String quality : new String[] {"", "HD", "SD"}) {
                boolean offered = k[1] != null && !(quality.equals("HD") && !a.path("hd").asBoolean());
                ObjectNode s = c.putObject(k[0] + quality);
                s.put("availableStatus", offered ? "available" : "notavailable").put("green", false).put("userHasActiveLicense", licensed);
                ArrayNode streaming = s.putArray("purchaseOptionsStreaming");
                ArrayNode download = s.putArray("purchaseOptionsDownload");
                if (offered) {
                    ObjectNode option = F.objectNode();
                    option.set("languageList", texts(a.path("languages")));
                    option.put("green", !k[1].equals("buy")).put("userHasActiveLicense", licensed);
                    streaming.add(option);
                    download.add(option.deepCopy().put("green", k[1].equals("subscription")));
                }
            }
        }
        return c;
    }

    /** The asset in the GraphQL shape (de.jallalio.model.domain.Asset and its subtypes). */
    ObjectNode gql(String base, JsonNode a, Personal p) {
        int id = a.path("id").asInt();
        String type = a.path("type").asText();
        ObjectNode o = F.objectNode();
        o.put("__typename", type);
        o.put("id", id);
        o.put("title", a.path("title").asText());
        o.put("green", false);
        o.put("seen", p.seen(id));
        o.put("remembered", p.remembered(id));
        o.set("coverList", covers(base, a));
        o.putObject("resumeContainer").put("playtimePercentage", p.playtimePercentage(id));
        ArrayNode trailers = o.putArray("videoTrailerMp4List");
        if (a.has("trailer")) {
            trailers.addObject().put("id", a.path("trailer").asInt()).put("marker", "MAIN").put("duration", 90);
        }
        o.put("descriptionTeaser", a.path("descriptionShort").asText(""));
        ArrayNode genres = o.putArray("genreList");
        for (JsonNode g : genres(a)) {
            genres.addObject().put("value", g.path("value").asText()).put("genreType", g.path("genreType").asText());
        }
        o.set("languageList", texts(a.path("languages")));
        o.putObject("userrating").put("averageRating", a.path("rating").path(0).asDouble());
        o.put("productionYear", a.path("productionYear").asInt());
        ArrayNode quality = o.putArray("markingList");
        if (a.path("hd").asBoolean()) {
            quality.add("hd");
        }
        o.set("countryList", texts(a.path("countries")));
        o.set("copyrightHolderList", copyrightHolders(a));
        switch (type) {
            case "movie":
                o.put("duration", a.path("duration").asInt() / 60);
                break;
            case "episode":
                o.put("duration", a.path("duration").asInt() / 60);
                o.put("episodeNumber", a.path("number").asInt());
                o.put("seasonNumber", assets.get(a.path("season").asInt()).path("number").asInt());
                o.putArray("grandParentIdList").add(a.path("series").asInt());
                o.putArray("parentIdList").add(a.path("season").asInt());
                break;
            case "season":
                o.put("number", a.path("number").asInt());
                o.putArray("parentIdList").add(a.path("series").asInt());
                break;
            case "series":
                int count = a.path("seasons").size();
                o.putObject("seasons").putObject("pageInfo").put("start", 1).put("size", count).put("total", count);
                o.put("productionYearMin", a.path("productionYear").asInt());
                o.put("productionYearMax", a.path("productionYear").asInt() + Math.max(0, count - 1));
                o.set("nextEpisode", gql(base, nextEpisode(a, p), p));
                break;
            default:
                break;
        }
        return o;
    }

    ObjectNode restMaxpert(String base, JsonNode m) {
        int id = m.path("id").asInt();
        ObjectNode o = F.objectNode();
        o.put("component_type", "maxpert");
        o.put("meta_id", id);
        o.put("id", id);
        o.put("firstname", m.path("firstname").asText());
        o.put("surname", m.path("surname").asText());
        o.put("title", m.path("title").asText());
        o.put("type", m.path("type").asText());
        o.put("bio", m.path("bio").asText());
        o.put("introduction_short", m.path("introductionShort").asText());
        o.put("introduction_long", m.path("bio").asText());
        JsonNode quoted = assets.get(m.path("quoteAsset").asInt());
        o.putObject("quote").put("content", m.path("quote").asText()).put("actionTitle", quoted.path("title").asText())
                .put("assetClass", quoted.path("type").asText().equals("movie") ? "AssetVideoFilm" : "MultiAssetBundleTvSeries").put("assetId", quoted.path("id").asInt());
        o.putObject("image_background").put("url", image(base, "maxpert" + id, 1280, 720)).put("raw_width", 1280).put("raw_height", 720);
        o.putObject("image_background_phone").put("url", image(base, "maxpert" + id, 720, 1280)).put("raw_width", 720).put("raw_height", 1280);
        o.putObject("image_left_color").put("url", image(base, "maxpertc" + id, 400, 400)).put("raw_width", 400).put("raw_height", 400);
        o.putObject("image_left_sw").put("url", image(base, "maxpertsw" + id, 400, 400)).put("raw_width", 400).put("raw_height", 400);
        return o;
    }

    ObjectNode gqlMaxpert(String base, JsonNode m) {
        int id = m.path("id").asInt();
        ObjectNode o = F.objectNode();
        o.put("meta_id", id);
        o.put("firstname", m.path("firstname").asText());
        o.put("surname", m.path("surname").asText());
        o.put("title", m.path("title").asText());
        ObjectNode images = o.putObject("images");
        images.putArray("left_color").addObject().put("url", image(base, "maxpertc" + id, 400, 400)).put("raw_width", 400).put("raw_height", 400);
        images.putArray("left_sw").addObject().put("url", image(base, "maxpertsw" + id, 400, 400)).put("raw_width", 400).put("raw_height", 400);
        return o;
    }

    /** A maxpert review in the REST component shape. */
    ObjectNode restReview(String base, JsonNode m, JsonNode r, Personal p) {
        ObjectNode o = F.objectNode().put("component_type", "review");
        o.setAll(reviewOf(base, m, r));
        o.set("asset", rest(base, assets.get(r.path("assetId").asInt()), p));
        return o;
    }

    /** A maxpert review without its asset, as the asset's own review list holds it. */
    ObjectNode reviewOf(String base, JsonNode m, JsonNode r) {
        ObjectNode o = F.objectNode();
        o.put("meta_id", r.path("metaId").asInt());
        o.put("headline", r.path("headline").asText());
        o.put("content", r.path("text").asText());
        o.put("spoiler", false);
        o.put("published", r.path("published").asText());
        o.putObject("image_hero").put("url", image(base, "review" + r.path("metaId").asInt(), 1280, 720)).put("raw_width", 1280).put("raw_height", 720);
        o.set("maxpert", restMaxpert(base, m));
        return o;
    }

    JsonNode maxpertOfReview(int metaId) {
        for (JsonNode m : root.path("maxperts")) {
            for (JsonNode r : m.path("reviews")) {
                if (r.path("metaId").asInt() == metaId) {
                    return m;
                }
            }
        }
        return null;
    }

    /** {"items": [...], "pageInfo": {"start", "size", "total"}} over one page of a list; start is the page's number from 1, as the app reads it (GenericPageInfo). */
    static ObjectNode paged(List<? extends JsonNode> all, int start, int size) {
        ObjectNode o = F.objectNode();
        ArrayNode items = o.putArray("items");
        int from = Math.max(0, Math.min(start, all.size()));
        int to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        for (int i = from; i < to; i++) {
            items.add(all.get(i));
        }
        o.putObject("pageInfo").put("start", size <= 0 ? 1 : from / size + 1).put("size", to - from).put("total", all.size());
        return o;
    }
}
