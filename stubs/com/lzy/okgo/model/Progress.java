// Stand-in for OkGo 3's transfer progress (com.lzy.okgo.model.Progress): bytes done and in total.
package com.lzy.okgo.model;

public final class Progress {
    public long currentSize;
    /** -1 when the length is not known. */
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
