// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx.model;

import java.util.ArrayList;
import java.util.List;

/** One drama as the SDK describes it. */
public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    /** The episode last watched. */
    public int index;
    public int levelLabel;
    public String desc;
    /** Further cover images, first one used when coverImage is empty. */
    public List<Image> coverImages2 = new ArrayList<>();

    public static class Image {
        public String url;
    }
}
