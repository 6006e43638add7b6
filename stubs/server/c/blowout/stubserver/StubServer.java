// Backend stand-in (not app code): the app's REST backend, uploads, static pages, Socket.IO chat and the
// outside events API, all on 127.0.0.1:5000, over the in-memory Store.
package c.blowout.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Start with {@link #start()} (idempotent), clear with {@link #reset()}, or run alone with main.
 * REST: POST /api/&lt;path&gt;; files: GET /uploads/{profileImages,eventImages,groupimages,facilityimages}/;
 * pages: /aboutus.html, /privacy-policy.html, /terms-conditions.html; Socket.IO: /socket.io/;
 * outside events API: GET /discovery/v2/events.
 */
public final class StubServer {
    public static final int PORT = 5000;
    public static final String BASE = "http://127.0.0.1:" + PORT;
    static final String[] FOLDERS = {"profileImages", "eventImages", "groupimages", "facilityimages"};
    /** Robolectric may load this class once per sandbox; the port's current holder leaves its stopper here. */
    private static final String STOPPER = "c.blowout.stubserver.stopper";
    private static StubServer running;

    final Store store = new Store();
    final Path uploads;
    private final Api api;
    private final Server jetty;
    private final SocketIoNamespace chat;

    private StubServer() throws Exception {
        uploads = Files.createTempDirectory("stub-server-uploads");
        for (String f : FOLDERS) Files.createDirectories(uploads.resolve(f));
        api = new Api(this);
        EngineIoServerOptions opts = EngineIoServerOptions.newFromDefault();
        opts.setAllowedCorsOrigins(EngineIoServerOptions.ALLOWED_CORS_ORIGIN_ALL);
        EngineIoServer eio = new EngineIoServer(opts);
        chat = new SocketIoServer(eio).namespace("/");
        chat.on("connection", args -> ((SocketIoSocket) args[0]).on("sendGroupMsg", this::onGroupMessage));

        jetty = new Server(new InetSocketAddress("127.0.0.1", PORT));
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        ctx.setMaxFormContentSize(50 << 20);
        ServletHolder io = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                eio.handleRequest(req, resp);
            }
        });
        io.setAsyncSupported(true);
        ctx.addServlet(io, "/socket.io/*");
        ServletHolder http = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                serve(req, resp);
            }
        });
        http.getRegistration().setMultipartConfig(new MultipartConfigElement(uploads.toString(), 50 << 20, 60 << 20, 1 << 20));
        ctx.addServlet(http, "/");
        jetty.setHandler(ctx);
    }

    /** Starts the stand-in on 127.0.0.1:5000 once; later calls return the running one. */
    public static synchronized StubServer start() {
        if (running != null && running.jetty.isStarted()) return running;
        Object other = System.getProperties().get(STOPPER);
        if (other instanceof Runnable) ((Runnable) other).run();
        try {
            StubServer s = new StubServer();
            s.jetty.start();
            running = s;
            Runnable stopper = () -> {
                try {
                    s.jetty.stop();
                } catch (Exception ignored) {
                }
            };
            System.getProperties().put(STOPPER, stopper);
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in could not start on port " + PORT, e);
        }
    }

    /** Empties the store (users, events, groups, chat, outbox, ...). */
    public StubServer reset() {
        synchronized (store) {
            store.clear();
        }
        return this;
    }

    /** The running stand-in's store; synchronize on it while reading. */
    public static Store store() {
        return start().store;
    }

    /** Every e-mail the stand-in has sent, oldest first. */
    public static List<Store.Mail> outbox() {
        return store().outbox;
    }

    /** The last code (sign-up or reset) e-mailed to this address, or null. */
    public static String lastCode(String email) {
        Store s = store();
        synchronized (s) {
            return s.lastCode(email);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[stand-in] backend on " + BASE + "/api/, Socket.IO on " + BASE + "/socket.io/, outside events on "
                + BASE + "/discovery/v2/events; uploads in " + running.uploads);
        running.jetty.join();
    }

    void mail(String to, String kind, String code) {
        store.outbox.add(new Store.Mail(to, kind, code));
        System.out.println("[stand-in outbox] to " + to + ": your " + kind + " code is " + code);
    }

    /** Stores an uploaded file under folder with a fresh name and returns that bare name. */
    String save(String folder, Req.FilePart f) throws IOException {
        String n = f.name == null ? "" : f.name;
        String ext = n.lastIndexOf('.') >= 0 ? n.substring(n.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
        String name = folder.substring(0, 1).toLowerCase() + System.currentTimeMillis() + "_" + store.next() + ext;
        Files.write(uploads.resolve(folder).resolve(name), f.bytes);
        return name;
    }

    private void serve(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getRequestURI();
        if (path.startsWith("/api/") && "POST".equals(req.getMethod())) {
            Req r = Req.read(req);
            JsonElement out;
            synchronized (store) {
                out = api.handle(path.substring(5), r);
            }
            if (out == null) {
                resp.sendError(404);
                return;
            }
            send(resp, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/uploads/") && path.split("/").length == 4 && List.of(FOLDERS).contains(path.split("/")[2])) {
            Path file = uploads.resolve(path.split("/")[2]).resolve(path.split("/")[3]);
            if (!Files.isRegularFile(file) || path.contains("..")) {
                resp.sendError(404);
                return;
            }
            String type = Files.probeContentType(file);
            send(resp, type == null ? "image/jpeg" : type, Files.readAllBytes(file));
        } else if (path.equals("/discovery/v2/events")) {
            send(resp, "application/json", outsideEvents(req).toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/discovery/v2/images/") && path.endsWith(".png")) {
            // Outside-event pictures are generated here rather than served from real image files:
            // each is a 64×36 plain PNG whose colour comes from the request path's hash, so the
            // same URL always gives the same colour but the image carries no content.
            send(resp, "image/png", png(path.hashCode()));
        } else if (path.length() > 1 && Store.DATA.getAsJsonObject("pages").has(path.substring(1))) {
            JsonObject p = Store.DATA.getAsJsonObject("pages").getAsJsonObject(path.substring(1));
            String title = p.get("title").getAsString();
            send(resp, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + p.get("text").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            resp.sendError(404);
        }
    }

    private static void send(HttpServletResponse resp, String type, byte[] body) throws IOException {
        resp.setStatus(200);
        resp.setContentType(type);
        resp.setContentLength(body.length);
        resp.getOutputStream().write(body);
    }

    /** Socket.IO sendGroupMsg: store the message in its chat group, then tell every socket its groupID. */
    private void onGroupMessage(Object[] args) {
        if (args.length == 0 || !(args[0] instanceof JSONObject)) return;
        JSONObject in = (JSONObject) args[0];
        int groupID = Req.toInt(in.optString("groupID"));
        synchronized (store) {
            if (store.user(Req.toInt(in.optString("userID"))) == null || !api.chatExists(groupID)) return;
            Store.Message m = new Store.Message();
            m.id = store.next();
            m.groupID = groupID;
            m.eventID = Req.toInt(in.optString("eventID"));
            m.userID = Req.toInt(in.optString("userID"));
            m.text = in.optString("message");
            m.type = in.optString("messageTYPE", "text");
            m.sent = System.currentTimeMillis() / 1000;
            store.messages.add(m);
        }
        try {
            chat.broadcast((String) null, "getGroupMsg", new JSONObject().put("groupID", String.valueOf(groupID)));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The outside events API: events of data.json filtered by startDateTime, countryCode and latitude/longitude. */
    private static JsonObject outsideEvents(HttpServletRequest q) {
        String host = "http://" + q.getHeader("Host");
        LocalDateTime from = null;
        try {
            from = LocalDateTime.parse(q.getParameter("startDateTime").replace("Z", ""));
        } catch (Exception ignored) {
        }
        String country = q.getParameter("countryCode");
        Double lat = Req.toDouble(q.getParameter("latitude")), lng = Req.toDouble(q.getParameter("longitude"));
        Double radius = Req.toDouble(q.getParameter("radius"));
        boolean km = "km".equalsIgnoreCase(q.getParameter("unit"));
        JsonArray events = new JsonArray();
        for (JsonElement el : Store.DATA.getAsJsonArray("outsideEvents")) {
            JsonObject e = el.getAsJsonObject(), v = e.getAsJsonObject("venue");
            // The fixed events in data.json carry a day offset instead of a date, so each one
            // falls inDays after today by the local clock and never drops into the past.
            LocalDate day = LocalDate.now().plusDays(e.get("inDays").getAsInt());
            LocalTime time = LocalTime.parse(e.get("time").getAsString());
            if (from != null && day.atTime(time).isBefore(from)) continue;
            if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(v.get("countryCode").getAsString())) continue;
            if (lat != null && lng != null) {
                double miles = Api.miles(lat, lng, v.get("latitude").getAsDouble(), v.get("longitude").getAsDouble());
                if ((km ? miles * 1.609344 : miles) > (radius == null ? 100 : radius)) continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", e.get("name").getAsString());
            o.addProperty("type", "event");
            o.addProperty("id", e.get("id").getAsString());
            o.addProperty("url", e.get("url").getAsString());
            o.addProperty("info", e.get("info").getAsString());
            o.addProperty("pleaseNote", e.get("pleaseNote").getAsString());
            JsonObject img = new JsonObject();
            img.addProperty("url", host + "/discovery/v2/images/" + e.get("id").getAsString() + ".png");
            img.addProperty("width", 640);
            img.addProperty("height", 360);
            img.addProperty("ratio", "16_9");
            o.add("images", Api.arr(img));
            if (e.has("product")) o.add("products", Api.arr(e.get("product")));
            JsonObject start = new JsonObject();
            start.addProperty("localDate", day.toString());
            start.addProperty("localTime", time.toString().length() == 5 ? time + ":00" : time.toString());
            start.addProperty("dateTime", day.atTime(time) + "Z");
            JsonObject dates = new JsonObject();
            dates.add("start", start);
            o.add("dates", dates);
            JsonObject venue = new JsonObject();
            venue.addProperty("name", v.get("name").getAsString());
            venue.add("address", named("line1", v.get("address").getAsString()));
            venue.add("city", named("name", v.get("city").getAsString()));
            venue.add("state", named("name", v.get("state").getAsString()));
            JsonObject c = named("name", v.get("country").getAsString());
            c.addProperty("countryCode", v.get("countryCode").getAsString());
            venue.add("country", c);
            JsonObject loc = named("latitude", v.get("latitude").getAsString());
            loc.addProperty("longitude", v.get("longitude").getAsString());
            venue.add("location", loc);
            JsonObject emb = new JsonObject();
            emb.add("venues", Api.arr(venue));
            o.add("_embedded", emb);
            events.add(o);
        }
        JsonObject emb = new JsonObject(), page = new JsonObject(), out = new JsonObject();
        emb.add("events", events);
        // Paging is fixed: every matching event comes back in this one response with page number
        // 0, even past 20 matches, and any page or size parameter in the query is never read.
        page.addProperty("size", 20);
        page.addProperty("totalElements", events.size());
        // With no matches there are zero pages, otherwise exactly one, since all results sit on
        // this page.
        page.addProperty("totalPages", events.size() == 0 ? 0 : 1);
        page.addProperty("number", 0);
        out.add("_embedded", emb);
        out.add("page", page);
        return out;
    }

    private static JsonObject named(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    /** A plain one-colour PNG for an outside event's picture. */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 36; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x404040 | (seed & 0xBFBFBF));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A request's fields, whatever the encoding: form, multipart (text parts and files) or a JSON body. */
    static final class Req {
        static final class FilePart {
            final String name;
            final byte[] bytes;

            FilePart(String name, byte[] bytes) {
                this.name = name;
                this.bytes = bytes;
            }
        }

        final Map<String, String> fields = new HashMap<>();
        final Map<String, FilePart> files = new HashMap<>();
        JsonObject json = new JsonObject();

        static Req read(HttpServletRequest req) throws IOException {
            Req r = new Req();
            String type = req.getContentType() == null ? "" : req.getContentType().toLowerCase();
            if (type.startsWith("multipart/")) {
                try {
                    for (Part p : req.getParts()) {
                        byte[] b = p.getInputStream().readAllBytes();
                        if (p.getSubmittedFileName() != null) r.files.put(p.getName(), new FilePart(p.getSubmittedFileName(), b));
                        else r.fields.put(p.getName(), new String(b, StandardCharsets.UTF_8));
                    }
                } catch (jakarta.servlet.ServletException e) {
                    throw new IOException(e);
                }
            } else if (type.startsWith("application/json")) {
                String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isBlank()) r.json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.fields.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                for (Map.Entry<String, String[]> e : req.getParameterMap().entrySet()) r.fields.put(e.getKey(), e.getValue()[0]);
            }
            return r;
        }

        /** The field's text, trimmed; "" when absent. */
        String s(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            return toInt(fields.get(key));
        }

        static int toInt(String v) {
            try {
                return v == null ? 0 : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        static Double toDouble(String v) {
            try {
                return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
