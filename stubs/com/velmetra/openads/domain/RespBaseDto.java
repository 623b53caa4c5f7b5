// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads.domain;

/** The envelope of the ad-config answer (read with Gson). */
public class RespBaseDto {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
