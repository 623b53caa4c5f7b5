// Stand-in for sardine-android's WebDAV client (com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine):
// PROPFIND (multistatus parsed with XmlPullParser), GET, PUT, MKCOL and DELETE over OkHttp, with
// HTTP Basic credentials. A failed request throws an IOException naming the HTTP status.
// MKCOL on a collection that is already there fails (HTTP 405), as WebDAV servers answer it.
package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class OkHttpSardine {
    private static final String DAV = "DAV:";
    private static final MediaType XML = MediaType.get("text/xml; charset=utf-8");
    /**
     * Of the properties asked for here, parseMultistatus reads only displayname and
     * getlastmodified, so each DavResource this stub returns carries just href, display name and
     * modified date, with no resourcetype, size, ETag or content type, unlike sardine-android's
     * DavResource, which reports those as well.
     */
    private static final String PROPFIND_BODY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<d:propfind xmlns:d=\"DAV:\"><d:prop><d:displayname/><d:getlastmodified/>"
            + "<d:resourcetype/></d:prop></d:propfind>";

    private final OkHttpClient client;
    private String authorization;

    public OkHttpSardine() {
        this(new OkHttpClient());
    }

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    /** Sends these as HTTP Basic credentials with every request; a null user sends none. */
    public void setCredentials(String username, String password) {
        authorization = username == null ? null : Credentials.basic(username, password == null ? "" : password);
    }

    /** The resource at url followed by its direct children (PROPFIND, Depth 1). */
    public List<DavResource> list(String url) throws IOException {
        try (Response response = call(propfind(url, "1"))) {
            return parseMultistatus(response.body().byteStream());
        }
    }

    /** The body of the file at url; the caller closes the stream. */
    public InputStream get(String url) throws IOException {
        return call(request(url).get().build()).body().byteStream();
    }

    public void put(String url, byte[] data) throws IOException {
        call(request(url).put(RequestBody.create(data, null)).build()).close();
    }

    public void put(String url, InputStream data) throws IOException {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (Source source = Okio.source(data)) {
                    sink.writeAll(source);
                }
            }
        };
        call(request(url).put(body).build()).close();
    }

    public void createDirectory(String url) throws IOException {
        call(request(url).method("MKCOL", null).build()).close();
    }

    /** Whether a resource is at url (PROPFIND, Depth 0): false on 404. */
    public boolean exists(String url) throws IOException {
        try (Response response = client.newCall(propfind(url, "0")).execute()) {
            if (response.code() == 404) return false;
            if (!response.isSuccessful()) throw failure(response);
            return true;
        }
    }

    public void delete(String url) throws IOException {
        call(request(url).delete().build()).close();
    }

    private Request propfind(String url, String depth) {
        return request(url).header("Depth", depth)
                .method("PROPFIND", RequestBody.create(PROPFIND_BODY, XML)).build();
    }

    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (authorization != null) builder.header("Authorization", authorization);
        return builder;
    }

    private Response call(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw failure(response);
        }
        return response;
    }

    private static IOException failure(Response response) {
        return new IOException(response.request().method() + " " + response.request().url()
                + " failed: HTTP " + response.code() + " " + response.message());
    }

    /** Reads each DAV:response of a DAV:multistatus, taking the properties of its 2xx propstat. */
    private static List<DavResource> parseMultistatus(InputStream in) throws IOException {
        List<DavResource> resources = new ArrayList<>();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(in, null);
            String href = null;
            String displayName = null;
            Date modified = null;
            String propStatus = null;
            String propDisplayName = null;
            Date propModified = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) continue;
                if (!DAV.equals(parser.getNamespace())) continue;
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    switch (name) {
                        case "response":
                            href = null;
                            displayName = null;
                            modified = null;
                            break;
                        case "propstat":
                            propDisplayName = null;
                            propModified = null;
                            break;
                        case "href":
                            href = parser.nextText().trim();
                            break;
                        case "displayname":
                            propDisplayName = parser.nextText().trim();
                            break;
                        case "getlastmodified":
                            propModified = parseDate(parser.nextText().trim());
                            break;
                        case "status":
                            propStatus = parser.nextText().trim();
                            break;
                        default:
                            break;
                    }
                } else if ("propstat".equals(name)) {
                    // "HTTP/1.1 200 OK": only properties the server found count.
                    String[] status = propStatus == null ? new String[0] : propStatus.split(" ");
                    if (status.length > 1 && status[1].startsWith("2")) {
                        if (propDisplayName != null) displayName = propDisplayName;
                        if (propModified != null) modified = propModified;
                    }
                    propStatus = null;
                } else if ("response".equals(name) && href != null) {
                    resources.add(new DavResource(href, displayName, modified));
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException("Malformed multistatus answer", e);
        }
        return resources;
    }

    /** getlastmodified is an RFC 1123 date. */
    private static Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
