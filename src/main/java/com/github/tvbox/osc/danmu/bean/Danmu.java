/*
 * Maps danmaku XML, a root i holding repeated d entries that each have a p attribute and text,
 * through Simple XML's Persister. Neither parse nor the getters return null: a failed read gives
 * an empty instance, and missing lists or strings come back empty.
 */
package com.github.tvbox.osc.danmu.bean;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;
import org.simpleframework.xml.core.Persister;

/**
 * strict = false makes the read ignore unknown elements and attributes in the XML instead of
 * failing.
 */
@Root(name = "i", strict = false)
public class Danmu {
    @ElementList(entry = "d", inline = true, required = false)
    private List<Data> items;

    public static Danmu parse(String xml) {
        try {
            return new Persister().read(Danmu.class, xml);
        } catch (Exception e) {
            return new Danmu();
        }
    }

    public List<Data> getItems() {
        return items == null ? Collections.emptyList() : items;
    }


    public static class Data {
        @Attribute(name = "p", required = false)
        public String params;

        @Text
        public String text;

        public String getParams() {
            return TextUtils.isEmpty(params) ? "" : params;
        }

        public String getText() {
            return TextUtils.isEmpty(text) ? "" : text;
        }
    }

}
