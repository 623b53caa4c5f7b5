// Stand-in for the base class of type-3 source spiders (com.github.catvod.crawler), which the app
// loads from a jar at run time and no registry here serves. A spider overrides what its source
// offers; this base answers every request with no content.
package com.github.catvod.crawler;

import java.util.HashMap;
import java.util.List;

public class Spider {
    /** The source's categories (and filters when asked), as JSON. */
    public String homeContent(boolean filter) {
        return "";
    }

    /** One page of a category, as JSON. */
    public String categoryContent(String tid, String page, boolean filter,
            HashMap<String, String> extend) {
        return "";
    }

    /** The details of the given items, as JSON. */
    public String detailContent(List<String> ids) {
        return "";
    }

    /** One page of the source's videos matching key, as JSON. */
    public String searchContent(String key, boolean quick, String pg) {
        return "";
    }

    /** Where and how to play an episode, as JSON. */
    public String playerContent(String flag, String id, List<String> vipFlags) {
        return "";
    }

    /** Runs an action the source offers on an item. */
    public String action(String action) {
        return "";
    }

    /** Whether this spider decides by itself which urls are videos. */
    public boolean manualVideoCheck() {
        return false;
    }

    public boolean isVideoFormat(String url) {
        return false;
    }
}
