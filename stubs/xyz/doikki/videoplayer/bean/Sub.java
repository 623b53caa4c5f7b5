/*
 * Stand-in for xyz.doikki.videoplayer.bean.Sub of the app's forked video player library (not
 * served): one side-loaded subtitle as a source's "subs" JSON gives it (url, name, lang, format).
 */
package xyz.doikki.videoplayer.bean;

public class Sub {
    public String url;
    public String name;
    public String lang;
    public String format;

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return name;
    }

    public String getLanguage() {
        return lang;
    }

    public String getMimeType() {
        return format;
    }
}
