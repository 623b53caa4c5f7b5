/*
 * Describes a named group of logging categories, each with an enabled flag and a list of named
 * level filters. CategoryDialog reads the group name, its categories, and each category's name and
 * flag to build its checkboxes.
 */
package com.velmetra.libs.logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import lombok.Getter;

public class LogGroup {

    @Getter
    public String name;

    @Getter
    public List<Category> categories = new ArrayList<>();

    public LogGroup(final String name, final Category[] categories) {

        this.name = name;
        // Arrays.asList returns a fixed-size list backed by the given array, replacing the initial
        // ArrayList, so adding or removing categories later throws UnsupportedOperationException.
        this.categories = Arrays.asList(categories);
    }

    public static class Category {

        @Getter
        public String name;

        public List<LevelFilter> levelFilters = new ArrayList<>();

        public List<LevelFilter> pendingFilters = new ArrayList<>();

        /**
         * Not set by the constructor, so it starts false.
         */
        @Getter
        public boolean enabled;

        public Category(final String name, final LevelFilter[] filters) {

            this.name = name;
            this.levelFilters = Arrays.asList(filters);
        }
    }

    public static class LevelFilter {

        public String name;

        public Level level;

        public LevelFilter(String name, Level level) {

            this.name = name;
            this.level = level;
        }
    }
}
