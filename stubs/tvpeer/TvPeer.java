/*
 * Stand-in for the TV app, the LAN peer the phone syncs with on port 9978 (jobs 33, 34, 48). It
 * cannot be had here, so this small NanoHTTPD server plays its part on loopback: it keeps what the
 * phone sends and serves it back.
 *
 *   GET  /                   "ok" (the phone's reachability check)
 *   GET  /deviceYSC          {"name","ip","type":"tv"} of this peer (device discovery)
 *   POST /sync/upload        keeps the form fields playHistory, playbackProgress, mainSite
 *   POST /sync/downloadV2    {"playHistory" (still URL-encoded),"playbackProgress","mainSite"} as last kept
 *   POST /sync/talk|token|link|sendWebDavBean   keeps the form fields
 *   POST /sync/localPackage|apk                 multipart: keeps the "file" part under fileName
 *   POST /action?do=castYSC  a cast: keeps "do" and the form field config (CastBean JSON)
 *
 * Start: TvPeer.startOnLoopback(folder); address() is "127.0.0.1:port"; received(path) gives the
 * fields a path got last; file(name) a file it got.
 */
package tvpeer;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

public class TvPeer extends NanoHTTPD {
    private final File folder;
    private final Map<String, Map<String, String>> received = new ConcurrentHashMap<>();

    public TvPeer(int port, File folder) {
        super("127.0.0.1", port);
        this.folder = folder;
    }

    public static TvPeer startOnLoopback(File folder) throws IOException {
        TvPeer peer = new TvPeer(0, folder);
        peer.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return peer;
    }

    public String address() {
        return "127.0.0.1:" + getListeningPort();
    }

    public Map<String, String> received(String path) {
        return received.get(path);
    }

    public File file(String name) {
        return new File(folder, name);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        try {
            if (session.getMethod() == Method.GET) {
                if ("/".equals(path)) return text("ok");
                if ("/deviceYSC".equals(path)) {
                    JsonObject device = new JsonObject();
                    device.addProperty("name", "IP投屏_TV");
                    device.addProperty("ip", "http://" + address() + "/");
                    device.addProperty("type", "tv");
                    return newFixedLengthResponse(Response.Status.OK, "application/json", device.toString());
                }
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
            }
            if (session.getMethod() != Method.POST || !(path.startsWith("/sync/") || "/action".equals(path))) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
            }
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            Map<String, String> fields = new HashMap<>(session.getParms());
            if (files.containsKey("file")) {
                String name = fields.containsKey("fileName") ? fields.get("fileName") : new File(fields.get("file")).getName();
                folder.mkdirs();
                Files.copy(new File(files.get("file")).toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                fields.put("file", name);
            }
            if ("/sync/downloadV2".equals(path)) {
                Map<String, String> up = received.get("/sync/upload");
                if (up == null) return text("");
                JsonObject body = new JsonObject();
                body.addProperty("playHistory", up.get("playHistory"));
                body.addProperty("playbackProgress", java.net.URLDecoder.decode(up.get("playbackProgress"), "UTF-8"));
                body.addProperty("mainSite", up.get("mainSite"));
                return text(body.toString());
            }
            received.put(path, fields);
            return text("已收到");
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    private static Response text(String body) {
        return newFixedLengthResponse(Response.Status.OK, "text/plain; charset=utf-8", body);
    }
}
