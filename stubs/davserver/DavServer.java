/*
 * Stand-in for the outside WebDAV server the app backs up to (job 32). A small WebDAV server on
 * NanoHTTPD, kept in a folder: Basic auth with one account, MKCOL, PUT, GET, DELETE and PROPFIND
 * (Depth 1: the resource and its children, with displayname and getlastmodified).
 * Start: DavServer.startOnLoopback(root, user, password); the app's account URL is url().
 */
package davserver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import fi.iki.elonen.NanoHTTPD;

public class DavServer extends NanoHTTPD {
    private final File root;
    private final String auth;

    public DavServer(int port, File root, String user, String password) {
        super("127.0.0.1", port);
        this.root = root;
        this.auth = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    public static DavServer startOnLoopback(File root, String user, String password) throws IOException {
        DavServer server = new DavServer(0, root, user, password);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    /** The base URL of the share, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + getListeningPort() + "/dav/";
    }

    @Override
    public Response serve(IHTTPSession session) {
        // The body is read before any answer, as a server does: left unread, it would start the next
        // request on the kept-alive connection.
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
        if (!auth.equals(session.getHeaders().get("authorization"))) {
            Response r = newFixedLengthResponse(Response.Status.UNAUTHORIZED, MIME_PLAINTEXT, "");
            r.addHeader("WWW-Authenticate", "Basic realm=\"dav\"");
            return r;
        }
        try {
            String path = URLDecoder.decode(session.getUri(), "UTF-8");
            if (!path.startsWith("/dav/")) return status(Response.Status.NOT_FOUND);
            File file = new File(root, path.substring(5));
            switch (session.getMethod()) {
                case MKCOL:
                    if (file.exists()) return status(Response.Status.METHOD_NOT_ALLOWED);
                    // MKCOL runs mkdirs, so any missing parent folders are made too and a nested
                    // path still gets 201 here; a WebDAV server following RFC 4918 answers 409
                    // Conflict when a parent is missing.
                    return file.mkdirs() ? status(Response.Status.CREATED) : status(Response.Status.CONFLICT);
                case PUT: {
                    if (!file.getParentFile().isDirectory()) return status(Response.Status.CONFLICT);
                    byte[] data = files.containsKey("content") ? Files.readAllBytes(new File(files.get("content")).toPath()) : new byte[0];
                    Files.write(file.toPath(), data);
                    // PUT answers 201 even when it replaces an existing file, where HTTP servers
                    // answer 200 or 204 for a replaced resource.
                    return status(Response.Status.CREATED);
                }
                case GET:
                    if (!file.isFile()) return status(Response.Status.NOT_FOUND);
                    return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", new FileInputStream(file), file.length());
                case DELETE:
                    if (!file.exists()) return status(Response.Status.NOT_FOUND);
                    delete(file);
                    return status(Response.Status.NO_CONTENT);
                case PROPFIND: {
                    if (!file.exists()) return status(Response.Status.NOT_FOUND);
                    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:multistatus xmlns:d=\"DAV:\">");
                    // The Depth header is never read, so every PROPFIND on a folder lists its
                    // children. Under RFC 4918, Depth 0 gives only the resource itself.
                    String href = path.endsWith("/") || !file.isDirectory() ? path : path + "/";
                    entry(xml, href, file);
                    File[] children = file.isDirectory() ? file.listFiles() : null;
                    if (children != null) {
                        for (File child : children) entry(xml, href + child.getName() + (child.isDirectory() ? "/" : ""), child);
                    }
                    xml.append("</d:multistatus>");
                    byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
                    return newFixedLengthResponse(Response.Status.MULTI_STATUS, "application/xml; charset=utf-8", new ByteArrayInputStream(body), body.length);
                }
                // MOVE, COPY, OPTIONS and LOCK all get 405 in this stub, though RFC 4918 servers
                // support MOVE and COPY.
                default:
                    return status(Response.Status.METHOD_NOT_ALLOWED);
            }
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    private static void entry(StringBuilder xml, String href, File file) {
        SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        rfc1123.setTimeZone(TimeZone.getTimeZone("GMT"));
        xml.append("<d:response><d:href>").append(href).append("</d:href><d:propstat><d:prop><d:displayname>")
                .append(file.getName()).append("</d:displayname><d:getlastmodified>")
                .append(rfc1123.format(new Date(file.lastModified())))
                .append("</d:getlastmodified></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static Response status(Response.Status status) {
        return newFixedLengthResponse(status, MIME_PLAINTEXT, "");
    }
}
