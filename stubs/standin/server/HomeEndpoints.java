/*
 * Stand-in for the app's REST backend (the real server can't be had): the home tab's endpoints
 * and the update download.
 *  - api/live/hots: the search screen's hot words, the seed's "hot_words" {word, url_link,
 *    obscode} in order (a url_link is a DynamicLink the app follows instead of searching).
 *  - the install packages of the seed's "app_versions" (url "/files/app-<version>.apk", which
 *    api/activity/index offers as the update): each answered with a small zip package made for
 *    that release, whole (200) or from a "Range: bytes=<n>-" offset (206), as the app's
 *    resumable DownloadManager asks.
 */
package standin.server;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class HomeEndpoints {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Store store;

    private HomeEndpoints(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        HomeEndpoints e = new HomeEndpoints(server.store());
        server.on("api/live/hots", e::hotWords);
        for (Map<String, Object> release : server.store().list("app_versions")) {
            Object url = release.get("url");
            if (url instanceof String path && path.startsWith("/files/")) {
                byte[] apk = apk(release);
                server.on(path, req -> serveRange(req, apk));
            }
        }
    }

    private Object hotWords(Req req) {
        return store.list("hot_words");
    }

    /** The bytes from the request's Range offset on (206), or all of them (200). */
    private static Object serveRange(Req req, byte[] bytes) {
        String range = req.header("Range");
        long from = 0;
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            // A range with an end, as bytes=100-199, is still answered from byte 100 to the last
            // byte, with a matching Content-Range, whereas an HTTP server that honours the end of
            // the range would send only bytes 100 to 199.
            from = Long.parseLong(range.substring("bytes=".length(), range.indexOf('-')));
        }
        if (from >= bytes.length && from > 0) {
            StandInServer.log(req.method() + " /" + req.path() + " -> 416");
            return new MockResponse().setResponseCode(416)
                    .setHeader("Content-Range", "bytes */" + bytes.length);
        }
        MockResponse response = new MockResponse().setHeader("Content-Type", APK_TYPE)
                .setHeader("Accept-Ranges", "bytes")
                .setBody(new Buffer().write(Arrays.copyOfRange(bytes, (int) from, bytes.length)));
        if (range != null && from > 0) {
            response.setResponseCode(206).setHeader("Content-Range",
                    "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        StandInServer.log(req.method() + " /" + req.path() + " -> " + (from > 0 ? 206 : 200)
                + " (" + (bytes.length - from) + " bytes)");
        return response;
    }

    /** A zip package for one release: its notes and some filler, so a download shows progress. */
    private static byte[] apk(Map<String, Object> release) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("release.txt"));
                zip.write(("version " + release.get("version") + "\n" + release.get("content"))
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                ZipEntry filler = new ZipEntry("assets/filler.bin");
                filler.setMethod(ZipEntry.STORED);
                byte[] data = new byte[256 * 1024];
                new Random(String.valueOf(release.get("version")).hashCode()).nextBytes(data);
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(data);
                filler.setSize(data.length);
                filler.setCrc(crc.getValue());
                zip.putNextEntry(filler);
                zip.write(data);
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
