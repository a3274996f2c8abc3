package moviestub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the movie server that the app asks, which can't be had here. It answers every path
 * of MovieApi from the catalogue file (stubs/catalogue.json), on 127.0.0.1 only. The image and
 * video URLs that it hands out lead back to itself: each image is a plain PNG of one colour, and a
 * video is a 404. Whether the service is on is the catalogue's "active", or the system property
 * stub.active where it is set. Run alone: MovieServer [port] (0 or none takes a free one).
 */
public class MovieServer {
    public final HttpServer http;
    public final JsonArray categories;
    public final JsonArray movies;
    public volatile boolean active;
    /** Every path asked, in order. */
    public final List<String> asked = new CopyOnWriteArrayList<>();

    public MovieServer(int port, String catalogue) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(catalogue))) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        categories = data.getAsJsonArray("categories");
        movies = data.getAsJsonArray("movies");
        active = Boolean.parseBoolean(System.getProperty("stub.active", data.get("active").getAsString()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        asked.add(path);
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i].replace("+", "%2B"), "UTF-8");
        }
        byte[] body = null;
        String type = "application/json";
        if (segments.length == 3 && segments[1].equals("images")) {
            body = image(segments[2]);
            type = "image/png";
        } else {
            JsonElement json = route(segments);
            if (json != null) {
                body = json.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** The answer to a path of MovieApi, or null for any other path. */
    public JsonElement route(String[] s) {
        int n = s.length;
        if (n < 3 || !s[1].equals("chayabaji")) {
            return null;
        }
        if (n == 3 && s[2].equals("status")) {
            JsonObject status = new JsonObject();
            status.addProperty("is_active", active);
            return status;
        }
        if (n == 3 && s[2].equals("categories")) {
            return categories;
        }
        if (s[2].equals("movies")) {
            if (n == 3) {
                return select(movie -> true, 0, Integer.MAX_VALUE);
            }
            if (n == 4 && (s[3].equals("popular") || s[3].equals("featured"))) {
                return select(movie -> movie.get(s[3]).getAsBoolean(), 0, Integer.MAX_VALUE);
            }
            return null;
        }
        if (n < 5 || !s[2].equals("categories")) {
            return null;
        }
        Predicate<JsonObject> inCategory = movie -> movie.get("category").getAsString().equals(s[3]);
        if (n == 5 && s[4].equals("movies")) {
            return select(inCategory, 0, Integer.MAX_VALUE);
        }
        if (n == 6 && s[4].equals("nextTwoHundredMovies")) {
            return select(inCategory, Integer.parseInt(s[5]), 200);
        }
        if (n == 7 && s[4].equals("movies") && s[5].equals("year")) {
            return select(inCategory.and(movie -> movie.get("year").getAsString().equals(s[6])), 0, Integer.MAX_VALUE);
        }
        if (n == 6 && s[4].equals("movies")) {
            String text = s[5].toLowerCase();
            return select(inCategory.and(movie -> movie.get("title").getAsString().toLowerCase().contains(text)), 0, Integer.MAX_VALUE);
        }
        return null;
    }

    /** The movies that keep holds for, after skipping skip of them, at most limit, with URLs to here. */
    public JsonArray select(Predicate<JsonObject> keep, int skip, int limit) {
        JsonArray result = new JsonArray();
        for (JsonElement element : movies) {
            JsonObject movie = element.getAsJsonObject();
            if (keep.test(movie) && skip-- <= 0 && result.size() < limit) {
                JsonObject copy = movie.deepCopy();
                copy.addProperty("image_url", url() + movie.get("image_url").getAsString().substring(1));
                copy.addProperty("video_url", url() + movie.get("video_url").getAsString().substring(1));
                result.add(copy);
            }
        }
        return result;
    }

    /** A small PNG of one colour, which the name picks. */
    public static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 36];
        Arrays.fill(pixels, name.hashCode() & 0xffffff);
        image.setRGB(0, 0, 64, 36, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        MovieServer server = new MovieServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, "stubs/catalogue.json");
        System.out.println("Movie server stand-in at " + server.url() + (server.active ? " (service on)" : " (service off)"));
    }
}
