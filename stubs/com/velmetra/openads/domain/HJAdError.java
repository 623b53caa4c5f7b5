// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads.domain;

public class HJAdError {
    public static final int NO_AD = 1001;
    public static final int NOT_READY = 1002;

    public final int code;
    public final String msg;

    public HJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
