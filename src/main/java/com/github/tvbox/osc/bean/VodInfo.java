package com.github.tvbox.osc.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A video as the player keeps it: its details, its play lists by flag (seriesMap), the chosen flag
 * and episode, and the per-video player settings (playerCfg, JSON).
 */
public class VodInfo implements Serializable {
    public String id;
    public String name;
    public String pic;
    public String type;
    public String area;
    public int year;
    public String note;
    public String actor;
    public String director;
    public String des;
    public String sourceKey;
    public String playFlag;
    public int playIndex;
    public String playNote;
    public String playerCfg = "";
    public String douBanScore;
    public boolean reverseSort;
    public LinkedHashMap<String, List<VodSeries>> seriesMap;
    public List<VodSeriesFlag> seriesFlags;
    public List<VodSeriesFlag> classifyList = new ArrayList<>();
    public VodSeries curVodSeries;

    /**
     * Takes the details and play lists of a video; the first flag becomes the play flag. A video
     * without play lists (a local one) keeps the episodes given before.
     */
    public void setVideo(Movie.Video video) {
        id = video.id;
        name = video.name;
        pic = video.pic;
        type = video.type;
        area = video.area;
        year = video.year;
        note = video.note;
        actor = video.actor;
        director = video.director;
        des = video.des;
        sourceKey = video.sourceKey;
        if (video.urlBean != null && video.urlBean.infoList != null && !video.urlBean.infoList.isEmpty()
                || seriesMap == null) {
            seriesFlags = new ArrayList<>();
            seriesMap = new LinkedHashMap<>();
        }
        if (video.urlBean != null && video.urlBean.infoList != null) {
            for (Movie.Video.UrlBean.UrlInfo info : video.urlBean.infoList) {
                if (info.beanList == null || info.beanList.isEmpty()) continue;
                List<VodSeries> series = new ArrayList<>();
                for (Movie.Video.UrlBean.UrlInfo.InfoBean bean : info.beanList) {
                    series.add(new VodSeries(bean.name, bean.url));
                }
                VodSeriesFlag flag = new VodSeriesFlag();
                flag.name = info.flag;
                seriesFlags.add(flag);
                seriesMap.put(info.flag, series);
            }
        }
        if (playFlag == null || !seriesMap.containsKey(playFlag)) {
            playFlag = seriesFlags.isEmpty() ? null : seriesFlags.get(0).name;
        }
    }

    /** Reverses the order of every play list. */
    public void reverse() {
        if (seriesMap == null) return;
        for (List<VodSeries> series : seriesMap.values()) {
            Collections.reverse(series);
        }
    }

    /** The episodes of the play flag. */
    public List<VodSeries> getAllSeries() {
        return seriesMap == null ? null : seriesMap.get(playFlag);
    }

    /** The episode playing now: the one chosen last, else the one at playIndex. */
    public VodSeries getCurVideo() {
        if (curVodSeries != null) return curVodSeries;
        List<VodSeries> series = getAllSeries();
        if (series == null || playIndex < 0 || playIndex >= series.size()) return null;
        return series.get(playIndex);
    }

    public String getCurPlayUrl() {
        VodSeries series = getCurVideo();
        return series == null || series.url == null ? "" : series.url;
    }

    public static class VodSeries implements Serializable {
        public String name;
        public String url;
        public boolean selected;
        /** The group (range of episodes) this episode is listed under. */
        public VodSeriesFlag vodSeriesFlag;

        public VodSeries(String name, String url) {
            this.name = name;
            this.url = url;
        }

        /** A link of the JianPian P2P scheme ("jianpian:" and the encoded address). */
        public boolean isJianPian() {
            return url != null && url.startsWith("jianpian:");
        }

        /** A link that the Thunder downloader plays (thunder, magnet, ed2k). */
        public boolean isThunderUrl() {
            return url != null && (url.startsWith("thunder://") || url.startsWith("magnet:")
                    || url.startsWith("ed2k://"));
        }
    }

    public static class VodSeriesFlag implements Serializable {
        public String name;
        public boolean selected;
    }
}
