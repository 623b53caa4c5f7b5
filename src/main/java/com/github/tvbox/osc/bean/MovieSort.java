package com.github.tvbox.osc.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/** The categories of a site. */
@Root(name = "class", strict = false)
public class MovieSort implements Serializable {
    @ElementList(entry = "ty", inline = true, required = false)
    public List<SortData> sortList;

    /** One category ({@code <ty id="1">name</ty>} in the XML API) with its filters. */
    @Root(name = "ty", strict = false)
    public static class SortData implements Serializable {
        @Attribute(name = "id", required = false)
        public String id;
        @Text(required = false)
        public String name;
        public List<SortFilter> filters;
        /** The chosen value of each filter, by filter key. */
        public HashMap<String, String> filterSelect = new HashMap<>();
    }

    /**
     * A filter of a category: key, name and values (shown name to value). The filter dialog also
     * lists one row per value, with the filter's key as parentKey.
     */
    public static class SortFilter implements Serializable {
        public String key;
        public String name;
        public String parentKey;
        public boolean isSelected;
        public boolean isTitle;
        public LinkedHashMap<String, String> values = new LinkedHashMap<>();
    }
}
