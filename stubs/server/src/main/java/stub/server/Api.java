/*
 * Stand-in backend for the passenger app (stubs/server): the HTTP side. Unwraps the app's request
 * envelope (DataBase: {"token", "deviceId", "areaCode", "data": "<request JSON>", "url"}), hands the
 * request to Backend and wraps the answer in the app's response envelope (HttpResponse:
 * {"code", "msg", "data": "<JSON text>", "url"}). Also serves uploaded avatars and the driver
 * console over HTTP (POST /stub/driver).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * HTTP front of the backend, on the JDK's built-in server.
 */
public class Api {

    private final Backend backend;
    private final Console console;
    private final Consumer<String> log;
    private HttpServer server;

    public Api(Backend backend, Console console, Consumer<String> log) {
        this.backend = backend;
        this.console = console;
        this.log = log;
    }

    /** Starts listening on host:port; returns the port actually bound (port 0 picks a free one). */
    public int start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        // a thread a request: the shared route's keep-alives wait for the car
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.createContext("/v1/", backend.route);
        server.createContext("/ws/", backend.route);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            // Uploaded avatars, invoices, adverts and the version's package are not read from
            // disk. They come from Backend's memory and are served back by this same server, so
            // they last only while the process runs.
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            if (path.equals("/stub/driver")) {
                String out = console.run(new String(body, StandardCharsets.UTF_8).trim());
                send(ex, 200, "text/plain; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Backend.Caller caller = new Backend.Caller();
            String host = ex.getRequestHeaders().getFirst("Host");
            caller.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
            caller.token = ex.getRequestHeaders().getFirst("X-Token");
            caller.areaCode = ex.getRequestHeaders().getFirst("X-CityCode");
            Reply reply;
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                JsonObject packet = packet(ex.getRequestURI().getRawQuery());
                fillCaller(caller, packet);
                if (path.equals("/fileFront/logFile/passenger/upload")) {
                    String data = packet == null ? "" : Backend.str(packet, "data");
                    reply = backend.uploadLog(caller.token, Backend.parseObject(data), filePart(body, contentType));
                } else {
                    reply = backend.uploadAvatar(caller.token, caller.baseUrl, filePart(body, contentType));
                }
                log.accept(path + " -> " + reply.code + (reply.isOk() ? "" : " " + reply.msg));
                if (reply.isOk() && reply.data != null) {
                    JsonObject data = reply.data.getAsJsonObject();
                    data.addProperty("fileUrl", data.get("url").getAsString());
                }
            } else {
                JsonObject envelope = Backend.parseObject(new String(body, StandardCharsets.UTF_8));
                JsonObject params = envelope == null ? new JsonObject() : envelope;
                if (envelope != null && envelope.has("data") && envelope.get("data").isJsonPrimitive()) {
                    JsonObject inner = Backend.parseObject(envelope.get("data").getAsString());
                    params = inner == null ? new JsonObject() : inner;
                    fillCaller(caller, envelope);
                } else if (envelope != null) {
                    fillCaller(caller, envelope);
                }
                reply = backend.handle(path, params, caller);
                log.accept(path + " -> " + reply.code + (reply.isOk() ? "" : " " + reply.msg));
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", reply.code);
            out.addProperty("msg", reply.msg);
            out.addProperty("data", dataText(reply.data));
            out.addProperty("url", path);
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log.accept("error on " + ex.getRequestURI() + ": " + e);
            JsonObject out = new JsonObject();
            out.addProperty("code", Reply.FAIL);
            out.addProperty("msg", "服务器异常");
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The data field as the app reads it: a JSON text, a bare string, or null. */
    static String dataText(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            return data.getAsString();
        }
        return data.toString();
    }

    private static void fillCaller(Backend.Caller c, JsonObject envelope) {
        if (envelope == null) {
            return;
        }
        String token = Backend.str(envelope, "token");
        if ((c.token == null || c.token.isEmpty()) && !token.isEmpty()) {
            c.token = token;
        }
        c.deviceId = Backend.str(envelope, "deviceId");
        if (c.areaCode == null || c.areaCode.isEmpty()) {
            c.areaCode = Backend.str(envelope, "areaCode");
        }
    }

    private static JsonObject packet(String rawQuery) {
        if (rawQuery == null) {
            return null;
        }
        for (String kv : rawQuery.split("&")) {
            if (kv.startsWith("packet=")) {
                return Backend.parseObject(URLDecoder.decode(kv.substring(7), StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    /** The bytes of the multipart part named "file", or null. */
    static byte[] filePart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headerEnd < 0) {
                return null;
            }
            String headers = new String(body, pos, headerEnd - pos, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                return null;
            }
            if (headers.contains("name=\"file\"")) {
                int end = next - 2; // the CRLF before the boundary
                byte[] out = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, out, 0, out.length);
                return out;
            }
            pos = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        boolean apk = parts.length == 4 && parts[2].equals("apk") && parts[3].endsWith(".apk");
        boolean pdf = parts.length == 4 && parts[2].equals("invoice") && parts[3].endsWith(".pdf");
        byte[] file = apk ? backend.apk(parts[3].substring(0, parts[3].length() - 4))
                : pdf ? backend.invoicePdf(parts[3].substring(0, parts[3].length() - 4))
                : parts.length == 4 && parts[2].equals("advert") ? backend.advertPicture(parts[3])
                : parts.length >= 3 ? backend.avatar(parts[2]) : null;
        if (file == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, apk ? "application/vnd.android.package-archive" : pdf ? "application/pdf" : "image/jpeg", file);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
