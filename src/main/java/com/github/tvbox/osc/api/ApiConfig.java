/*
 * Loads the chosen config document from a file, the network or the network cache, unwraps it from
 * Base64 or AES when needed, and turns its JSON into the site, parse, flag, decoder and live-list
 * state held by one shared instance. loadConfig hands the body to parseConfig, which runs
 * parseServerContent and then parseJson. loadJar fetches the spider jar separately, and getCSP
 * loads site classes from it on demand. Both loaders report through LoadConfigCallback, and the
 * getters read whatever the last parse left.
 */
package com.github.tvbox.osc.api;

import android.util.Base64;

import com.github.catvod.crawler.Spider;
import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.IJKCode;
import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.bean.SourceBean;
import com.github.tvbox.osc.ui.activity.mobile.parse.Parse;
import com.github.tvbox.osc.ui.activity.mobile.util.OkGoCacheUtil;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.github.tvbox.osc.util.AES;
import com.github.tvbox.osc.util.M3UAdsUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import dalvik.system.DexClassLoader;

/**
 * The config the user chose (Hawk "api_url"): its sites, parses, live lists, spider jar, parse
 * flags and decoder settings, and the home site.
 */
public class ApiConfig {
    /**
     * The shared instance returned by get, getInstance and instance(). reset replaces it, and
     * references taken before that keep the old object.
     */
    public static ApiConfig instance = new ApiConfig();

    /** "clan://host/path" stands for "http://host/path". */
    public static final String clanPrefix = "clan://";
    /** Stored store addresses that are resolved before they are fetched. */
    public static final String byNameUrlPrefix = clanPrefix;
    /** Addresses on this device, which are fetched without the cache. */
    public static final String noCacheUrlPrefix = "http://127.0.0.1";

    /**
     * Sites by key, in config order. A repeated key replaces the earlier site's value but keeps
     * that site's first position.
     */
    private final LinkedHashMap<String, SourceBean> sourceBeans = new LinkedHashMap<>();
    private SourceBean homeSourceBean;
    private final List<Parse> parseBeanList = new ArrayList<>();
    private Parse defaultParse;
    private final List<String> vipParseFlags = new ArrayList<>();
    private final List<IJKCode> ijkCodes = new ArrayList<>();
    private final List<LiveSourceBean> liveSources = new ArrayList<>();
    private final List<LiveChannelGroup> channelGroupList = new ArrayList<>();
    /**
     * Spiders made by getCSP, one per site key. The map is emptied whenever loadJar settles on a
     * jar or on none.
     */
    private final HashMap<String, Spider> spiders = new HashMap<>();
    private String liveChannelUrl = "";
    private String liveLogoPattern = "";
    private String spider = "";
    private File jarFile;

    public interface LoadConfigCallback {
        void success();

        void error(String msg);
    }

    public static ApiConfig get() {
        return instance;
    }

    public static ApiConfig getInstance() {
        return instance;
    }

    public static ApiConfig instance() {
        return instance;
    }

    /** Drops the loaded config, so the next load starts anew. */
    public static void reset() {
        instance = new ApiConfig();
    }

    public static String getNoCacheUrlPrefix() {
        return noCacheUrlPrefix;
    }

    public static String getLocalPrefix() {
        return "file://";
    }

    public static String getUrlPrefix() {
        return clanPrefix;
    }

    public static String clanToHttp(String url) {
        return "http://" + url.substring(clanPrefix.length());
    }

    public static String byNameLoadUrl(String url) {
        return clanToHttp(url);
    }

    public static String resolvePrefixedUrl(String url) {
        return clanToHttp(url);
    }

    /** The logo address of a live channel, with "{name}" for the channel name. */
    public static String getLiveLogoPattern() {
        return instance.liveLogoPattern;
    }

    /**
     * The JSON text of a config or store document: as given, Base64-encoded, or encrypted with the
     * key (ext) that follows ";pk;" in its address. Null when it is none of these.
     */
    public static String parseServerContent(String body, String ext) {
        if (body == null) return null;
        String content = body.trim();
        // Plain JSON is tried first, so a body that is already an object is never decoded.
        if (isJson(content)) return content;
        try {
            // Base64.decode throws IllegalArgumentException on text that is not Base64, which
            // moves on to the AES step.
            String decoded = new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
            if (isJson(decoded)) return decoded;
        } catch (IllegalArgumentException ignored) {
        }
        // AES is tried only when the address carried a key after ";pk;".
        if (ext != null) {
            String decrypted = AES.decrypt(content, ext);
            if (decrypted != null && isJson(decrypted.trim())) return decrypted.trim();
        }
        return null;
    }

    private static boolean isJson(String text) {
        try {
            // Only a top-level object counts. An array, a bare value or text that fails to parse
            // gives false.
            return JsonParser.parseString(text).isJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void loadConfig(boolean isRefresh, LoadConfigCallback callback) {
        // With no config chosen, "-1" is reported as the error and no request is made.
        String apiUrl = Hawk.get("api_url", "");
        if (apiUrl == null || apiUrl.isEmpty()) {
            callback.error("-1");
            return;
        }
        String ext = apiUrl.contains(";pk;") ? apiUrl.split(";pk;")[1] : null;
        String url = apiUrl.contains(";pk;") ? apiUrl.split(";pk;")[0] : apiUrl;
        // clan addresses are turned into http addresses before the local check, so they are always
        // fetched over the network.
        if (url.startsWith(clanPrefix)) url = clanToHttp(url);
        if (url.startsWith(getLocalPrefix())) {
            try {
                parseConfig(FileIOUtils.readFile2String(url.substring(getLocalPrefix().length())), ext, callback);
            } catch (Exception e) {
                callback.error(e.getMessage());
            }
            return;
        }
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                parseConfig(response.body(), ext, callback);
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // A cached body goes through the same parse as a fresh one. When the cache mode
                // delivers both, parseJson runs twice and the later result replaces the earlier
                // one.
                parseConfig(response.body(), ext, callback);
            }

            @Override
            public void onError(Response<String> response) {
                Throwable exception = response.getException();
                callback.error(exception == null ? "" : exception.getMessage());
            }
        };
        // A refresh, or an address on this device, skips the cache. Other fetches are cached under
        // their url, with the mode and lifetime taken from OkGoCacheUtil.
        if (isRefresh || url.startsWith(noCacheUrlPrefix)) {
            OkGo.<String>get(url).execute(stringCallback);
        } else {
            OkGo.<String>get(url).cacheKey(url)
                    .cacheMode(OkGoCacheUtil.INSTANCE.getCacheMode())
                    .cacheTime(OkGoCacheUtil.INSTANCE.getCacheExpireTime())
                    .execute(stringCallback);
        }
    }

    private void parseConfig(String body, String ext, LoadConfigCallback callback) {
        String json = parseServerContent(body, ext);
        if (json == null) {
            // A body that is none of the three forms reports a format error and leaves the state
            // from the earlier load unchanged.
            callback.error("配置格式错误");
            return;
        }
        try {
            // If an entry fails to convert, the exception's message is reported, and the lists
            // keep what was added before that entry.
            parseJson(JsonParser.parseString(json).getAsJsonObject());
        } catch (RuntimeException e) {
            callback.error(e.getMessage());
            return;
        }
        callback.success();
    }

    private void parseJson(JsonObject config) {
        Gson gson = new Gson();
        // The lists are emptied first so that a second parse replaces the previous config instead
        // of adding to it. channelGroupList and liveChannelUrl are not touched here.
        sourceBeans.clear();
        parseBeanList.clear();
        vipParseFlags.clear();
        ijkCodes.clear();
        liveSources.clear();
        liveLogoPattern = "";
        // The spider string is kept as given; fetching the jar is loadJar's work.
        spider = config.has("spider") ? config.get("spider").getAsString() : "";
        for (JsonElement site : array(config, "sites")) {
            SourceBean bean = gson.fromJson(site, SourceBean.class);
            sourceBeans.put(bean.key, bean);
        }
        String homeKey = Hawk.get("home_api", "");
        // The home site is the one whose key is saved under "home_api", else the first site in
        // config order, else null when there are no sites.
        homeSourceBean = sourceBeans.containsKey(homeKey) ? sourceBeans.get(homeKey)
                : sourceBeans.isEmpty() ? null : sourceBeans.values().iterator().next();
        for (JsonElement parse : array(config, "parses")) {
            parseBeanList.add(gson.fromJson(parse, Parse.class));
        }
        // The first parse becomes the default on each load, replacing any choice made through
        // setDefaultParse.
        defaultParse = parseBeanList.isEmpty() ? null : parseBeanList.get(0);
        for (JsonElement flag : array(config, "flags")) {
            vipParseFlags.add(flag.getAsString());
        }
        for (JsonElement code : array(config, "ijk")) {
            ijkCodes.add(gson.fromJson(code, IJKCode.class));
        }
        for (JsonElement rule : array(config, "rules")) {
            M3UAdsUtil.loadRules(rule.getAsJsonObject());
        }
        for (JsonElement live : array(config, "lives")) {
            JsonObject object = live.getAsJsonObject();
            LiveSourceBean bean = new LiveSourceBean();
            bean.name = object.has("name") ? object.get("name").getAsString() : "";
            bean.sourceUrl = object.has("url") ? object.get("url").getAsString() : "";
            // Only the first live list that has a "logo" sets the pattern; the logos of later
            // lists are ignored.
            if (object.has("logo") && liveLogoPattern.isEmpty()) liveLogoPattern = object.get("logo").getAsString();
            liveSources.add(bean);
        }
    }

    private static JsonArray array(JsonObject config, String name) {
        // A missing key or a value that is not an array yields an empty array, so the loops above
        // skip it.
        return config.has(name) && config.get(name).isJsonArray() ? config.getAsJsonArray(name) : new JsonArray();
    }

    /**
     * Fetches the spider jar ("url", optionally followed by ";md5;…", which the jar must match) into
     * the cache; a config without one needs none.
     */
    public void loadJar(boolean isRefresh, String spider, LoadConfigCallback callback) {
        // With no spider, any earlier jar is dropped and loading counts as a success.
        if (spider == null || spider.isEmpty()) {
            jarFile = null;
            spiders.clear();
            callback.success();
            return;
        }
        String url = spider.split(";")[0];
        String md5 = spider.contains(";md5;") ? spider.split(";md5;")[1].trim() : "";
        if (url.startsWith(clanPrefix)) url = clanToHttp(url);
        File dir = new File(App.getInstance().getCacheDir(), "jar");
        // The file name comes from the url's hash code in hex, so the same url reuses the same
        // file in the cache's jar folder.
        String name = Integer.toHexString(url.hashCode()) + ".jar";
        File file = new File(dir, name);
        // A cached jar is reused without a request unless this is a refresh or its md5 differs.
        // With no md5 given, any existing file is accepted.
        if (!isRefresh && file.exists() && (md5.isEmpty() || md5.equalsIgnoreCase(FileUtils.getFileMD5ToString(file)))) {
            jarFile = file;
            // Emptying the spider map makes getCSP build new instances from the jar now chosen.
            spiders.clear();
            callback.success();
            return;
        }
        OkGo.<File>get(url).execute(new FileCallback(dir.getAbsolutePath(), name) {
            @Override
            public void onSuccess(Response<File> response) {
                // A jar that differs from the config's md5 is neither loaded nor kept.
                if (!md5.isEmpty() && !md5.equalsIgnoreCase(FileUtils.getFileMD5ToString(response.body()))) {
                    response.body().delete();
                    callback.error("md5 不符");
                    return;
                }
                jarFile = response.body();
                spiders.clear();
                callback.success();
            }

            @Override
            public void onError(Response<File> response) {
                Throwable exception = response.getException();
                callback.error(exception == null ? "" : exception.getMessage());
            }
        });
    }

    /** The spider of a site: the class its api names, from the loaded jar; a plain Spider if none loads. */
    public Spider getCSP(SourceBean sourceBean) {
        // The map holds failures too, as a plain Spider, so a class that failed to load is not
        // tried again until loadJar empties the map.
        Spider cached = spiders.get(sourceBean.key);
        if (cached != null) return cached;
        Spider loaded = null;
        if (jarFile != null) {
            try {
                // The optimized dex output goes to an "oat" folder next to the jar.
                File optimized = new File(jarFile.getParentFile(), "oat");
                optimized.mkdirs();
                // The app's class loader is the parent, so the jar's classes see the app's Spider
                // class and the cast below can succeed.
                DexClassLoader loader = new DexClassLoader(jarFile.getAbsolutePath(),
                        optimized.getAbsolutePath(), null, App.getInstance().getClassLoader());
                // The class named by the site's api needs a public no-argument constructor. Any
                // failure, including a class that is not a Spider, is swallowed and leads to the
                // plain Spider.
                loaded = (Spider) loader.loadClass(sourceBean.api).getDeclaredConstructor().newInstance();
            } catch (Throwable ignored) {
            }
        }
        if (loaded == null) loaded = new Spider();
        spiders.put(sourceBean.key, loaded);
        return loaded;
    }

    public SourceBean getHomeSourceBean() {
        return homeSourceBean;
    }

    public SourceBean getSourceBean() {
        return homeSourceBean;
    }

    /** Makes the site the home site, also for later starts. */
    public void setSourceBean(SourceBean bean) {
        homeSourceBean = bean;
        // A null bean clears the home site for this run but keeps the saved key.
        if (bean != null) Hawk.put("home_api", bean.key);
    }

    public SourceBean getSource(String key) {
        return key == null ? null : sourceBeans.get(key);
    }

    public List<SourceBean> getSourceBeanList() {
        // Returns a copy, so changing it leaves the sites unchanged. getParseBeanList and the
        // other list getters below hand out the live lists themselves.
        return new ArrayList<>(sourceBeans.values());
    }

    public List<SourceBean> getSearchableList() {
        // Keeps the sites for which isSearchable is true, in config order.
        List<SourceBean> list = new ArrayList<>();
        for (SourceBean bean : sourceBeans.values()) {
            if (bean.isSearchable()) list.add(bean);
        }
        return list;
    }

    public List<Parse> getParseBeanList() {
        return parseBeanList;
    }

    public Parse getDefaultParse() {
        return defaultParse;
    }

    public void setDefaultParse(Parse parse) {
        defaultParse = parse;
    }

    public List<String> getVipParseFlags() {
        return vipParseFlags;
    }

    public List<IJKCode> getIjkCodes() {
        return ijkCodes;
    }

    public String getSpider() {
        return spider;
    }

    public List<LiveSourceBean> getCurrentLiveUrls() {
        return liveSources;
    }

    public String getLiveChannelUrl() {
        return liveChannelUrl;
    }

    public void setLiveChannelUrl(String url) {
        // A null url is stored as "".
        liveChannelUrl = url == null ? "" : url;
    }

    /** Plays the chosen live list, else the config's first one. */
    public void selectLiveUrlAndLoad(LiveSourceBean bean) {
        // The chosen list is used only if its URL is not empty. Otherwise the config's first list
        // is used, and with no lists at all the URL stays as it was.
        if (bean != null && bean.sourceUrl != null && !bean.sourceUrl.isEmpty()) {
            setLiveChannelUrl(bean.sourceUrl);
        } else if (!liveSources.isEmpty()) {
            setLiveChannelUrl(liveSources.get(0).sourceUrl);
        }
    }

    public List<LiveChannelGroup> getChannelGroupList() {
        return channelGroupList;
    }

    /** True for a non-empty text of Base64 characters that decodes (URL-safe alphabet too). */
    public boolean isBase64Url(String url) {
        // The character check comes first; the text must then also decode, or false is returned.
        if (url == null || url.isEmpty() || !url.matches("[A-Za-z0-9+/_=-]+")) return false;
        try {
            Base64.decode(url, Base64.URL_SAFE | Base64.NO_WRAP);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
