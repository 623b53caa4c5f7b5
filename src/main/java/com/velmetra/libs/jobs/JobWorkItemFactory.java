/*
 * Creates a JobWorkItem from an Intent in one static call, passing the intent to its constructor
 * unchanged.
 */
package com.velmetra.libs.jobs;

import android.app.job.JobWorkItem;
import android.content.Intent;

/**
 * 任务工作项工厂（生产 JobWorkItem 工具）
 */
public final class JobWorkItemFactory {
    public static JobWorkItem newJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
