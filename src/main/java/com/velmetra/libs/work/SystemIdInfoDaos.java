/*
 * Static adapters that split a WorkGenerationalId into its work spec id and generation before
 * calling SystemIdInfoDao, so each lookup or delete targets one generation of a work item.
 * getSystemIdInfo and removeSystemIdInfo forward to lookupSystemIdInfo and deleteSystemIdInfo.
 */
package com.velmetra.libs.work;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfoDaos {
    public static SystemIdInfo lookupSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        // A null id is rejected here with an exception; the dao argument is not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        return systemIdInfoDao.getSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
    }

    public static void deleteSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        systemIdInfoDao.removeSystemIdInfo(id.getWorkSpecId(), id.getGeneration());
    }

    public static SystemIdInfo getSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        return lookupSystemIdInfo(systemIdInfoDao, id);
    }

    public static void removeSystemIdInfo(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId id) {
        deleteSystemIdInfo(systemIdInfoDao, id);
    }

}
