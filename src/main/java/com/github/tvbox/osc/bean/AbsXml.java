package com.github.tvbox.osc.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/** A site's answer: {@code <rss><list>..</list></rss>}; spKey is the key of the site it came from. */
@Root(name = "rss", strict = false)
public class AbsXml {
    @Element(name = "list", required = false)
    public Movie movie;
    public String spKey;

    /** The videos whose name holds the search word; all of them when the word is empty. */
    public List<Movie.Video> getFilterVideoList(String wd) {
        List<Movie.Video> result = new ArrayList<>();
        if (movie == null || movie.videoList == null) return result;
        for (Movie.Video video : movie.videoList) {
            if (wd == null || wd.isEmpty() || (video.name != null && video.name.contains(wd))) {
                result.add(video);
            }
        }
        return result;
    }
}
