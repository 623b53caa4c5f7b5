/*
 * Creates one shared TLSv1.2 SSLContext when the class loads and gives callers socket factories
 * built from that single context.
 */
package com.zalvolio.sniffwebkit.net;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SSLTool {

    public static SSLContext sslContext;

    static {
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            // Default trust managers, so server certificates are verified
            sslContext.init(null, null, new SecureRandom());
        } catch (Exception e) {
        }
    }

    public static SSLSocketFactory getSocketFactory() {
        return sslContext.getSocketFactory();
    }

}
