// Stand-in for the closed Umeng analytics SDK (com.umeng), which no registry here serves: it
// keeps the settings it is given and reports nothing anywhere.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
