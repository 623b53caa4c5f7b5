/*
 * Stand-in for the outside video-source servers the app talks to (config, store, CMS "provide/vod"
 * APIs in JSON and XML, parser page, live lists, EPG, media). They cannot be had here, so this small
 * NanoHTTPD server serves them on loopback from the catalogue in stubs/sourceserver/catalogue.json.
 * Every answer is computed from that catalogue; every URL it hands out is built from the address the
 * client used to reach it (Host header), so the app only needs the config URL.
 *
 *   /config.json                    {sites[{key,name,type,api,searchable,quickSearch,filterable}],
 *                                    parses[{name,type,url}], lives[{name,type,url,epg}], flags, wallpaper,
 *                                    rules[{name,hosts,regex}]: the m3u8 proxy's ad rule for this host's /ads/ segments}
 *   /store.json                     {storeHouse[{sourceName,sourceUrl}]}
 *   /lines.json                     {urls[{name,url}]}
 *   /api.php/provide/vod/           type 1 site, JSON:  {code,msg,page,pagecount,limit,total,
 *                                    list[{vod_id,vod_name,type_id,type_name,vod_pic,vod_remarks,vod_year,
 *                                    vod_area,vod_lang,vod_actor,vod_director,vod_content,vod_time,
 *                                    vod_play_from,vod_play_url}], class[{type_id,type_name}]}
 *   /api.php/provide/vod/at/xml/    type 0 site, XML:   <rss><list page pagecount pagesize recordcount>
 *                                    <video><last/><id/><tid/><name/><type/><pic/><lang/><area/><year/>
 *                                    <state/><note/><actor/><director/><dl><dd flag="..">..</dd></dl><des/>
 *                                    </video></list><class><ty id="..">..</ty></class></rss>
 *       query: ac=list|videolist|detail, t=category, pg=page, wd=search word, ids=id,id
 *       play groups: vod_play_from / dd@flag joined by "$$$"; episodes "name$url" joined by "#"
 *   /media/{vid}/{group}/{n}.m3u8   HLS playlist of an episode; /media/silence.mp3 its segment
 *   /watch/{vid}/{group}/{n}        web page of an episode ("web" group: needs the parse job)
 *   /parse/?url={watch page}        parser page: requests the episode's .m3u8
 *   /live.m3u, /live.txt            live lists (M3U; "name,url" with "group,#genre#", "group_password,#genre#" when locked)
 *   /live/{channel}.m3u8            live HLS playlist (sliding window)
 *   /epg/?ch={name}&date=yyyy-MM-dd JSON {epg_data[{start,end,title}]}; /epg.xml XMLTV for today
 *   /pic/{name}.png                 solid-colour poster
 *
 * Start: SourceServer.startOnLoopback() (tests; loopback, free port) or main [port] [host].
 */
package sourceserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the app's video sources from one JSON catalogue that the constructor parses once. serve
 * routes each request by path to a handler, and the handlers compute their bodies from that
 * catalogue. Every link they hand out is built from the Host header the client sent. Unlike real
 * sources, nothing is fetched from elsewhere: all media is generated silence and every poster is a
 * solid colour.
 */
public class SourceServer extends NanoHTTPD {
    public static final String DEFAULT_DATA = "stubs/sourceserver/catalogue.json";
    static final int PAGE_SIZE = 3;
    static final String JSON_API = "/api.php/provide/vod/";
    static final String XML_API = "/api.php/provide/vod/at/xml/";
    static final ZoneId EPG_ZONE = ZoneId.of("Asia/Shanghai");
    static final int SEGMENT_SECONDS = 2;

    private final JsonObject catalogue;
    /**
     * Every episode and live playlist points at this one silent segment, so a player only ever
     * gets silence, where a real source serves the episode's own media.
     */
    private final byte[] segment = silentMp3(SEGMENT_SECONDS);

    public SourceServer(String host, int port, File data) throws IOException {
        super(host, port);
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** Starts on loopback on a free port with the catalogue in stubs/. */
    public static SourceServer startOnLoopback(File data) throws IOException {
        SourceServer server = new SourceServer("127.0.0.1", 0, data);
        server.start(SOCKET_READ_TIMEOUT, true);
        return server;
    }

    public static SourceServer startOnLoopback() throws IOException {
        return startOnLoopback(new File(System.getProperty("sourceserver.data", DEFAULT_DATA)));
    }

    /** Absolute URL of a path on this server, e.g. url("/config.json"). */
    public String url(String path) {
        return "http://" + getHostname() + ":" + getListeningPort() + path;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        SourceServer server = new SourceServer(host, port,
                new File(System.getProperty("sourceserver.data", DEFAULT_DATA)));
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("config: " + server.url("/config.json"));
        System.out.println("store:  " + server.url("/store.json"));
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        Map<String, String> q = session.getParms();
        String base = "http://" + headerOr(session, "host", getHostname() + ":" + getListeningPort());
        try {
            if (path.equals("/config.json")) return json(config(base));
            if (path.equals("/store.json")) return json(store(base));
            if (path.equals("/lines.json")) return json(lines(base));
            if (path.equals(XML_API) || path.equals(XML_API.substring(0, XML_API.length() - 1))) {
                return text("text/xml", vodXml(base, q));
            }
            if (path.equals(JSON_API) || path.equals(JSON_API.substring(0, JSON_API.length() - 1))) {
                return json(vodJson(base, q));
            }
            if (path.equals("/media/silence.mp3")) {
                return newFixedLengthResponse(Response.Status.OK, "audio/mpeg",
                        new ByteArrayInputStream(segment), segment.length);
            }
            if (path.startsWith("/media/") && path.endsWith(".m3u8")) return episodePlaylist(base, path);
            if (path.startsWith("/watch/")) return watchPage(path);
            if (path.startsWith("/parse")) return parsePage(base, q.get("url"));
            if (path.equals("/live.m3u")) return text("audio/x-mpegurl", liveM3u(base));
            if (path.equals("/live.txt")) return text("text/plain", liveTxt(base));
            if (path.startsWith("/live/") && path.endsWith(".m3u8")) return livePlaylist(base, path);
            if (path.startsWith("/epg.xml")) return text("text/xml", xmltv(q.get("date")));
            if (path.startsWith("/epg")) return json(epgJson(q.get("ch"), q.get("date")));
            if (path.startsWith("/pic/") && path.endsWith(".png")) {
                byte[] png = solidPng(path.hashCode());
                return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
            }
        } catch (RuntimeException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
        return notFound();
    }

    // ---- config, store ----

    JsonObject config(String base) {
        JsonObject o = new JsonObject();
        o.addProperty("wallpaper", base + "/pic/wallpaper.png");
        JsonArray sites = new JsonArray();
        sites.add(site("local_json", "本地JSON", 1, base + JSON_API));
        sites.add(site("local_xml", "本地XML", 0, base + XML_API));
        o.add("sites", sites);
        JsonArray parses = new JsonArray();
        JsonObject parse = new JsonObject();
        parse.addProperty("name", "本地解析");
        parse.addProperty("type", 0);
        parse.addProperty("url", base + "/parse/?url=");
        parses.add(parse);
        o.add("parses", parses);
        JsonArray lives = new JsonArray();
        lives.add(live("本地M3U", base + "/live.m3u", base + "/epg.xml"));
        lives.add(live("本地TXT", base + "/live.txt", base + "/epg.xml"));
        o.add("lives", lives);
        JsonArray flags = new JsonArray();
        flags.add("web");
        o.add("flags", flags);
        o.add("rules", JsonParser.parseString("[{\"name\":\"本地广告\",\"hosts\":[\"" + URI.create(base).getHost()
                + "\"],\"regex\":[\"/ads/\"]}]"));
        return o;
    }

    private static JsonObject site(String key, String name, int type, String api) {
        JsonObject s = new JsonObject();
        s.addProperty("key", key);
        s.addProperty("name", name);
        s.addProperty("type", type);
        s.addProperty("api", api);
        s.addProperty("searchable", 1);
        s.addProperty("quickSearch", 1);
        s.addProperty("filterable", 0);
        return s;
    }

    private static JsonObject live(String name, String url, String epg) {
        JsonObject l = new JsonObject();
        l.addProperty("name", name);
        l.addProperty("type", 0);
        l.addProperty("url", url);
        l.addProperty("epg", epg);
        return l;
    }

    JsonObject store(String base) {
        JsonObject entry = new JsonObject();
        entry.addProperty("sourceName", "本地仓库");
        entry.addProperty("sourceUrl", base + "/lines.json");
        JsonArray arr = new JsonArray();
        arr.add(entry);
        JsonObject o = new JsonObject();
        o.add("storeHouse", arr);
        return o;
    }

    JsonObject lines(String base) {
        JsonObject line = new JsonObject();
        line.addProperty("name", "本地线路");
        line.addProperty("url", base + "/config.json");
        JsonArray arr = new JsonArray();
        arr.add(line);
        JsonObject o = new JsonObject();
        o.add("urls", arr);
        return o;
    }

    // ---- the vod API ----

    /** The query's result: the videos it selects and the page of them. */
    static final class Page {
        final List<JsonObject> items = new ArrayList<>();
        int page, pageCount, total;
        boolean full;
    }

    /**
     * Filtering covers only an id list, an exact type id and a case-insensitive substring of the
     * name; any other parameter, such as h, is ignored. Pages hold a fixed three items, so five
     * hits give pagecount 2, and a page past the last yields an empty list.
     */
    Page query(Map<String, String> q) {
        String ac = q.getOrDefault("ac", "list");
        String t = q.get("t");
        String wd = q.get("wd");
        String ids = q.get("ids");
        Page p = new Page();
        // Only detail and videolist return the full fields and play URLs; any other ac value,
        // including an unknown one, is treated like list.
        p.full = ac.equals("detail") || ac.equals("videolist");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : videos()) {
            if (ids != null && !ids.isEmpty() && !("," + ids + ",").contains("," + str(v, "id") + ",")) continue;
            if (t != null && !t.isEmpty() && !t.equals(str(v, "type"))) continue;
            if (wd != null && !wd.isEmpty()
                    && !str(v, "name").toLowerCase(Locale.ROOT).contains(wd.trim().toLowerCase(Locale.ROOT))) continue;
            hits.add(v);
        }
        hits.sort((a, b) -> str(b, "updated").compareTo(str(a, "updated")));
        p.total = hits.size();
        p.pageCount = Math.max(1, (p.total + PAGE_SIZE - 1) / PAGE_SIZE);
        p.page = Math.max(1, parseInt(q.get("pg"), 1));
        int from = (p.page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(from + PAGE_SIZE, hits.size()); i++) p.items.add(hits.get(i));
        return p;
    }

    JsonObject vodJson(String base, Map<String, String> q) {
        Page p = query(q);
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "数据列表");
        o.addProperty("page", p.page);
        o.addProperty("pagecount", p.pageCount);
        o.addProperty("limit", String.valueOf(PAGE_SIZE));
        o.addProperty("total", p.total);
        JsonArray list = new JsonArray();
        for (JsonObject v : p.items) {
            JsonObject i = new JsonObject();
            i.addProperty("vod_id", str(v, "id"));
            i.addProperty("vod_name", str(v, "name"));
            i.addProperty("type_id", str(v, "type"));
            i.addProperty("type_name", categoryName(str(v, "type")));
            i.addProperty("vod_pic", base + "/pic/" + str(v, "id") + ".png");
            i.addProperty("vod_remarks", str(v, "note"));
            i.addProperty("vod_time", str(v, "updated"));
            i.addProperty("vod_play_from", playFrom(v));
            if (p.full) {
                i.addProperty("vod_year", str(v, "year"));
                i.addProperty("vod_area", str(v, "area"));
                i.addProperty("vod_lang", str(v, "lang"));
                i.addProperty("vod_actor", str(v, "actor"));
                i.addProperty("vod_director", str(v, "director"));
                i.addProperty("vod_content", str(v, "des"));
                i.addProperty("vod_play_url", playUrls(base, v));
            }
            list.add(i);
        }
        o.add("list", list);
        if (!p.full) {
            JsonArray classes = new JsonArray();
            for (JsonObject c : array("categories")) {
                JsonObject k = new JsonObject();
                k.addProperty("type_id", str(c, "id"));
                k.addProperty("type_name", str(c, "name"));
                classes.add(k);
            }
            o.add("class", classes);
        }
        return o;
    }

    String vodXml(String base, Map<String, String> q) {
        Page p = query(q);
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><rss version=\"5.1\">");
        x.append("<list page=\"").append(p.page).append("\" pagecount=\"").append(p.pageCount)
                .append("\" pagesize=\"").append(PAGE_SIZE).append("\" recordcount=\"").append(p.total).append("\">");
        for (JsonObject v : p.items) {
            x.append("<video>");
            tag(x, "last", str(v, "updated"));
            tag(x, "id", str(v, "id"));
            tag(x, "tid", str(v, "type"));
            tag(x, "name", str(v, "name"));
            tag(x, "type", categoryName(str(v, "type")));
            tag(x, "pic", base + "/pic/" + str(v, "id") + ".png");
            tag(x, "note", str(v, "note"));
            if (p.full) {
                tag(x, "lang", str(v, "lang"));
                tag(x, "area", str(v, "area"));
                tag(x, "year", str(v, "year"));
                tag(x, "state", "");
                tag(x, "actor", str(v, "actor"));
                tag(x, "director", str(v, "director"));
                x.append("<dl>");
                for (JsonObject g : groups(v)) {
                    x.append("<dd flag=\"").append(esc(str(g, "flag"))).append("\">")
                            .append(esc(episodes(base, v, g))).append("</dd>");
                }
                x.append("</dl>");
                tag(x, "des", str(v, "des"));
            }
            x.append("</video>");
        }
        x.append("</list>");
        if (!p.full) {
            x.append("<class>");
            for (JsonObject c : array("categories")) {
                x.append("<ty id=\"").append(esc(str(c, "id"))).append("\">").append(esc(str(c, "name"))).append("</ty>");
            }
            x.append("</class>");
        }
        return x.append("</rss>").toString();
    }

    private String playFrom(JsonObject v) {
        List<String> flags = new ArrayList<>();
        for (JsonObject g : groups(v)) flags.add(str(g, "flag"));
        return String.join("$$$", flags);
    }

    private String playUrls(String base, JsonObject v) {
        List<String> all = new ArrayList<>();
        for (JsonObject g : groups(v)) all.add(episodes(base, v, g));
        return String.join("$$$", all);
    }

    /** "name$url#name$url": the "web" group links web pages, the others playlists. */
    private String episodes(String base, JsonObject v, JsonObject g) {
        List<String> eps = new ArrayList<>();
        JsonArray names = g.getAsJsonArray("episodes");
        String flag = str(g, "flag");
        for (int n = 1; n <= names.size(); n++) {
            String where = flag.equals("web") ? "/watch/" + str(v, "id") + "/" + flag + "/" + n
                    : "/media/" + str(v, "id") + "/" + flag + "/" + n + ".m3u8";
            eps.add(names.get(n - 1).getAsString() + "$" + base + where);
        }
        return String.join("#", eps);
    }

    // ---- media, web page, parser page ----

    /** The episode named by /media|/watch/{vid}/{group}/{n}[.m3u8], or null. */
    private JsonObject episode(String path) {
        String[] parts = path.replace(".m3u8", "").split("/");
        if (parts.length != 5) return null;
        JsonObject v = video(parts[2]);
        if (v == null) return null;
        for (JsonObject g : groups(v)) {
            int n = parseInt(parts[4], 0);
            if (str(g, "flag").equals(parts[3]) && n >= 1 && n <= g.getAsJsonArray("episodes").size()) {
                JsonObject e = new JsonObject();
                e.addProperty("title", str(v, "name") + " " + g.getAsJsonArray("episodes").get(n - 1).getAsString());
                e.addProperty("media", "/media/" + parts[2] + "/" + parts[3] + "/" + n + ".m3u8");
                return e;
            }
        }
        return null;
    }

    private Response episodePlaylist(String base, String path) {
        if (episode(path) == null) return notFound();
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
        // The playlist is the same fixed three-entry VOD list of the one silent file for every
        // episode; the path is checked only to name an existing episode.
        for (int i = 0; i < 3; i++) {
            m.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(base).append("/media/silence.mp3\n");
        }
        return text("application/vnd.apple.mpegurl", m.append("#EXT-X-ENDLIST\n").toString());
    }

    private Response watchPage(String path) {
        JsonObject e = episode(path);
        if (e == null) return notFound();
        return text(MIME_HTML, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(e, "title"))
                + "</title></head><body><h1>" + esc(str(e, "title")) + "</h1><p>会员内容，请使用解析播放。</p></body></html>");
    }

    /** Finds the episode of the watch page given in url and has the browser request its playlist. */
    private Response parsePage(String base, String pageUrl) {
        JsonObject e = null;
        if (pageUrl != null) {
            int at = pageUrl.indexOf("/watch/");
            // The parser never loads the watch page: it cuts the /watch/ path out of the given
            // URL, drops any query or fragment, and maps that path straight to the episode's
            // playlist.
            if (at >= 0) e = episode(pageUrl.substring(at).split("[?#]")[0]);
        }
        if (e == null) return text(MIME_HTML, "<!DOCTYPE html><html><body>解析失败</body></html>");
        String media = base + str(e, "media");
        return text(MIME_HTML, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>解析</title></head><body>"
                + "<video id=\"v\" controls autoplay></video><script>var u='" + media + "';"
                + "fetch(u).then(function(){document.getElementById('v').src=u;});</script></body></html>");
    }

    // ---- live ----

    private List<String[]> channels() {
        List<String[]> out = new ArrayList<>();
        for (JsonObject g : array("live")) {
            for (JsonElement c : g.getAsJsonArray("channels")) {
                out.add(new String[]{str(g, "group"), str(c.getAsJsonObject(), "name"), str(g, "password")});
            }
        }
        return out;
    }

    String liveM3u(String base) {
        StringBuilder m = new StringBuilder("#EXTM3U x-tvg-url=\"" + base + "/epg.xml\"\n");
        for (String[] c : channels()) {
            m.append("#EXTINF:-1 tvg-name=\"").append(c[1]).append("\" tvg-logo=\"").append(base).append("/pic/")
                    .append(enc(c[1])).append(".png\" group-title=\"").append(c[0]).append("\",").append(c[1]).append('\n')
                    .append(base).append("/live/").append(enc(c[1])).append(".m3u8\n");
        }
        return m.toString();
    }

    String liveTxt(String base) {
        StringBuilder m = new StringBuilder();
        String group = null;
        for (String[] c : channels()) {
            if (!c[0].equals(group)) {
                m.append(group = c[0]).append(c[2].isEmpty() ? "" : "_" + c[2]).append(",#genre#\n");
            }
            m.append(c[1]).append(',').append(base).append("/live/").append(enc(c[1])).append(".m3u8\n");
        }
        return m.toString();
    }

    /** A live window: three segments whose sequence number follows the clock. */
    private Response livePlaylist(String base, String path) {
        String name = path.substring("/live/".length(), path.length() - ".m3u8".length());
        boolean known = false;
        for (String[] c : channels()) known |= c[1].equals(name);
        if (!known) return notFound();
        // The sequence number follows wall-clock time: at 1,000,000 s since the epoch with
        // 2-second segments it is 500,000. The three entries are always the same silent file, so
        // the window moves without new content.
        long seq = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:").append(seq).append('\n');
        for (int i = 0; i < 3; i++) {
            m.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(base).append("/media/silence.mp3\n");
        }
        return text("application/vnd.apple.mpegurl", m.toString());
    }

    /** The channel's programme titles, one per hour in turn, or null if it has no guide. */
    private JsonArray guide(String channel) {
        for (JsonObject g : array("live")) {
            for (JsonElement c : g.getAsJsonArray("channels")) {
                JsonObject ch = c.getAsJsonObject();
                if (str(ch, "name").equals(channel) && ch.has("epg")) return ch.getAsJsonArray("epg");
            }
        }
        return null;
    }

    JsonObject epgJson(String channel, String date) {
        JsonObject o = new JsonObject();
        String day = date == null || date.isEmpty() ? LocalDate.now(EPG_ZONE).toString() : date;
        o.addProperty("channel_name", channel == null ? "" : channel);
        o.addProperty("date", day);
        JsonArray data = new JsonArray();
        JsonArray titles = channel == null ? null : guide(channel.trim());
        if (titles != null) {
            // Every requested date gets the same 24 one-hour slots, and the date is only echoed.
            // Titles cycle through the channel's list, so a three-title list gives titles 0, 1, 2,
            // 0, … by hour.
            for (int h = 0; h < 24; h++) {
                JsonObject e = new JsonObject();
                e.addProperty("start", LocalTime.of(h, 0).toString());
                e.addProperty("end", h == 23 ? "23:59" : LocalTime.of(h + 1, 0).toString());
                e.addProperty("title", titles.get(h % titles.size()).getAsString());
                data.add(e);
            }
        }
        o.add("epg_data", data);
        return o;
    }

    String xmltv(String date) {
        LocalDate day = date == null || date.isEmpty() ? LocalDate.now(EPG_ZONE) : LocalDate.parse(date);
        String d = day.toString().replace("-", "");
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv>");
        List<String> guided = new ArrayList<>();
        for (String[] c : channels()) {
            if (guide(c[1]) == null) continue;
            guided.add(c[1]);
            x.append("<channel id=\"").append(esc(c[1])).append("\"><display-name>").append(esc(c[1]))
                    .append("</display-name></channel>");
        }
        for (String name : guided) {
            JsonArray titles = guide(name);
            for (int h = 0; h < 24; h++) {
                // The offset is fixed at +0800 to match EPG_ZONE. The last slot of the day stops
                // at midnight of the next day, not at 23:59 as in the JSON guide.
                String stop = h == 23 ? day.plusDays(1).toString().replace("-", "") + "000000"
                        : d + String.format(Locale.ROOT, "%02d0000", h + 1);
                x.append("<programme start=\"").append(d).append(String.format(Locale.ROOT, "%02d0000", h))
                        .append(" +0800\" stop=\"").append(stop).append(" +0800\" channel=\"").append(esc(name))
                        .append("\"><title>").append(esc(titles.get(h % titles.size()).getAsString()))
                        .append("</title></programme>");
            }
        }
        return x.append("</tv>").toString();
    }

    // ---- media made here ----

    /** MPEG-1 Layer III, 44.1 kHz, 128 kbit/s, mono frames with empty side info: silence. */
    static byte[] silentMp3(int seconds) {
        // Frames are rounded up: 2 seconds gives 2*44100/1152 = 76 whole frames plus one, which is
        // 77. Only each frame's header bytes are set and the rest stay zero.
        int frames = seconds * 44100 / 1152 + 1;
        byte[] out = new byte[frames * 417];
        for (int f = 0; f < frames; f++) {
            out[f * 417] = (byte) 0xFF;
            out[f * 417 + 1] = (byte) 0xFB;
            out[f * 417 + 2] = (byte) 0x90;
            out[f * 417 + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** A 16x16 PNG of one colour taken from seed. */
    static byte[] solidPng(int seed) {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (0x40 | (seed & 0x7F));
                raw[row + 2 + x * 3] = (byte) (0x40 | ((seed >> 8) & 0x7F));
                raw[row + 3 + x * 3] = (byte) (0x40 | ((seed >> 16) & 0x7F));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        int zlen = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0}, 13);
        chunk(png, "IDAT", buf, zlen);
        chunk(png, "IEND", new byte[0], 0);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data, int len) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data, 0, len);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---- catalogue helpers ----

    private List<JsonObject> array(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> videos() {
        return array("videos");
    }

    private JsonObject video(String id) {
        for (JsonObject v : videos()) if (str(v, "id").equals(id)) return v;
        return null;
    }

    private List<JsonObject> groups(JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : v.getAsJsonArray("play")) out.add(e.getAsJsonObject());
        return out;
    }

    private String categoryName(String id) {
        for (JsonObject c : array("categories")) if (str(c, "id").equals(id)) return str(c, "name");
        return "";
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int parseInt(String s, int or) {
        try {
            return s == null ? or : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return or;
        }
    }

    private static void tag(StringBuilder x, String name, String value) {
        x.append('<').append(name).append('>').append(esc(value)).append("</").append(name).append('>');
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String headerOr(IHTTPSession session, String name, String or) {
        String v = session.getHeaders().get(name);
        return v == null || v.isEmpty() ? or : v;
    }

    private static Response json(JsonObject o) {
        return text("application/json", o.toString());
    }

    private static Response text(String mime, String body) {
        return newFixedLengthResponse(Response.Status.OK, mime + "; charset=utf-8", body);
    }

    private static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
    }
}
