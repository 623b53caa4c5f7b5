// Stand-in for sardine-android's DavResource (com.thegrizzlylabs.sardineandroid): one entry of a
// WebDAV PROPFIND multistatus answer.
package com.thegrizzlylabs.sardineandroid;

import java.util.Date;

public class DavResource {
    private final String href;
    private final String displayName;
    private final Date modified;

    public DavResource(String href, String displayName, Date modified) {
        this.href = href;
        this.displayName = displayName;
        this.modified = modified;
    }

    /** The path of the resource as the server gave it. */
    public String getHref() {
        return href;
    }

    /** The last segment of the decoded path, without a trailing slash. */
    public String getName() {
        String path = href.endsWith("/") ? href.substring(0, href.length() - 1) : href;
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            return java.net.URLDecoder.decode(name.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return name;
        }
    }

    /** The server's displayname property, or the name when the server sends none. */
    public String getDisplayName() {
        return displayName != null && !displayName.isEmpty() ? displayName : getName();
    }

    /** The getlastmodified property, or null. */
    public Date getModified() {
        return modified;
    }
}
