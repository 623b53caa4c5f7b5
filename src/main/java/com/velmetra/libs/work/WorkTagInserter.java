/*
 * Inserts one WorkTag row per tag for the given work id. insertWorkTags forwards to addWorkTags,
 * and an empty tag set inserts nothing.
 */
package com.velmetra.libs.work;

import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class WorkTagInserter {
    public static void addWorkTags(WorkTagDao workTagDao, String workId, Set<String> tags) {
        Intrinsics.checkNotNullParameter(workId, "id");
        Intrinsics.checkNotNullParameter(tags, "tags");
        for (String tag : tags) {
            // WorkTag takes the tag first and the work id second.
            workTagDao.insert(new WorkTag(tag, workId));
        }
    }

    public static void insertWorkTags(WorkTagDao workTagDao, String workId, Set<String> tags) {
        addWorkTags(workTagDao, workId, tags);
    }

}
