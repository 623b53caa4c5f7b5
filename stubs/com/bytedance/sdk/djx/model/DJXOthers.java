// Stand-in for the closed Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry here serves.
package com.bytedance.sdk.djx.model;

/** Paging details that come with a result. */
public class DJXOthers {
    public boolean hasMore;
}
