/*
 * Maps a site's video list onto plain objects. Simple XML fills Movie from the list element, each
 * Video from a video element and the play lists from dl and dd. strict=false skips unknown
 * elements, and required=false leaves a missing field at its default (null or 0). Fields without
 * annotations are never read from XML. UrlInfo keeps the raw urls text beside the parsed beanList,
 * and VodInfo.setVideo reads only beanList. Everything here is Serializable except nativeAdData,
 * which is transient.
 */
package com.github.tvbox.osc.bean;

import com.velmetra.openads.domain.HJNativeAdData;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The video list of a site's answer: {@code <list pagecount=".."><video>..</video></list>} in the
 * XML API, the same fields converted from the JSON API and from spiders.
 */
@Root(name = "list", strict = false)
public class Movie implements Serializable {
    /**
     * Read from the list element's attribute and stays 0 when the answer leaves it out.
     */
    @Attribute(required = false)
    public int pagecount;
    /**
     * inline=true means video elements sit directly under list with no wrapper. The field has no
     * initializer, so readers should allow for null.
     */
    @ElementList(entry = "video", inline = true, required = false)
    public List<Video> videoList;

    @Root(name = "video", strict = false)
    public static class Video implements Serializable {
        @Element(required = false)
        public String id;
        @Element(required = false)
        public String name;
        @Element(required = false)
        public String type;
        @Element(required = false)
        public String pic;
        @Element(required = false)
        public String area;
        /**
         * Read as a number, unlike the text fields around it, and stays 0 when absent.
         */
        @Element(required = false)
        public int year;
        @Element(required = false)
        public String state;
        @Element(required = false)
        public String note;
        @Element(required = false)
        public String actor;
        @Element(required = false)
        public String director;
        /**
         * Null when the video has no dl element; VodInfo.setVideo checks for that before reading
         * play lists.
         */
        @Element(name = "dl", required = false)
        public UrlBean urlBean;
        @Element(required = false)
        public String des;
        /** "folder" marks an entry that opens a further list (spiders). */
        public String tag;
        /** A spider action run instead of opening the video. */
        public String action;
        public String sourceKey;
        public int total;
        public String djxLabel;
        /**
         * transient, so it is not written when a Video is Java-serialized and comes back null.
         */
        public transient HJNativeAdData nativeAdData;

        public String getPic() {
            return pic;
        }

        /**
         * Exact, case-sensitive match, so a null tag is never a folder.
         */
        public boolean isFolder() {
            return "folder".equals(tag);
        }

        /** The play lists: one UrlInfo per flag, each "name$url#name$url". */
        @Root(name = "dl", strict = false)
        public static class UrlBean implements Serializable {
            /**
             * The dd entries sit directly under dl because the list is inline.
             */
            @ElementList(entry = "dd", inline = true, required = false)
            public List<UrlInfo> infoList = new ArrayList<>();

            @Root(name = "dd", strict = false)
            public static class UrlInfo implements Serializable {
                @Attribute(required = false)
                public String flag;
                /**
                 * The dd element's text content, the unsplit "name$url#name$url" string.
                 */
                @Text(required = false)
                public String urls;
                /**
                 * Not mapped from XML. VodInfo.setVideo skips any flag whose beanList is still
                 * empty, so that flag gets no play list.
                 */
                public List<InfoBean> beanList = new ArrayList<>();

                /**
                 * One episode: the name shown and the address played.
                 */
                public static class InfoBean implements Serializable {
                    public String name;
                    public String url;

                    public InfoBean(String name, String url) {
                        this.name = name;
                        this.url = url;
                    }
                }
            }
        }
    }
}
