/*
 * Creates one shared TLSv1.2 SSLContext when the class loads and hands out its socket factory.
 * Every call to getSslSocketFactory draws from that same context.
 */
package com.velmetra.libs.ssl;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class Tls12Ssl {

    public static SSLContext sslContext;

    static {
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            // Default trust managers validate server certificates.
            sslContext.init(null, null, new SecureRandom());
        } catch (Exception e) {
        }
    }

    public static SSLSocketFactory getSslSocketFactory() {
        return sslContext.getSocketFactory();
    }
}
