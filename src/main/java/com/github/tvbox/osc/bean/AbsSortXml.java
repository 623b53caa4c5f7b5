package com.github.tvbox.osc.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * A site's home answer: its categories ({@code <class>} in the XML API, "class" and "filters" in
 * JSON), the videos it lists and the home recommendations shown on the first page.
 */
@Root(name = "rss", strict = false)
public class AbsSortXml {
    @Element(name = "class", required = false)
    public MovieSort classes;
    @Element(name = "list", required = false)
    public Movie list;
    public List<Movie.Video> videoList;
}
