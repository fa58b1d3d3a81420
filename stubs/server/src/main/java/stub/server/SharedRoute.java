/*
 * Stand-in for AMap's shared-route service (stubs/server), not AMap's code: it answers what the
 * passenger app's shared-route code (com.amap.api.col.passenger) asks during an order, from this
 * backend's orders. When a driver accepts, the car stands 0.006 degrees north and west of the
 * pick-up point; the console's `drive` moves it along straight legs (north-south, then east-west,
 * like the AMap stand-in's routes) to the pick-up and, once the trip has started, to the
 * destination; `arrive` puts it at the pick-up point and `end` at the destination.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves v1/order/route/query (the car's position, the route still to drive, remaining distance
 * and time) and v1/push/kpalive (a long poll that hands the same figures over as a "0_1" message
 * once the car has moved). Points are "lng,lat" texts, times yyyyMMddHHmmss, as the app parses them.
 * The websocket (ws/...) answers 404: the app would send the passenger's position over it, which it
 * does only with position upload turned on, and it never turns that on.
 */
final class SharedRoute implements HttpHandler {
    /** Drive speed for remaining times, metres per second (30 km/h, as the AMap stand-in's routes). */
    static final double SPEED = 30 / 3.6;
    /** Where a driver who accepts starts: this many degrees north and west of the pick-up point. */
    private static final double START_OFFSET = 0.006;
    /** How long a keep-alive waits for the car to move before it answers with no message, in ms. */
    private static final long HOLD_MS = 20000;

    /** The car of an order on its current leg: the order status of that leg, metres driven, last move. */
    private static final class Car {
        final int status;
        double driven;
        long movedAt = System.currentTimeMillis();

        Car(int status) {
            this.status = status;
        }
    }

    private final Backend backend;
    private final Map<String, Car> cars = new HashMap<>();
    private final AtomicLong messageIds = new AtomicLong();

    SharedRoute(Backend backend) {
        this.backend = backend;
    }

    /** Moves the car of an order metres along its leg (no further than its end); returns what to show. */
    String drive(String orderId, double metres) {
        synchronized (backend) {
            Backend.Order o = backend.order(orderId);
            List<double[]> leg = o == null ? null : leg(o);
            if (leg == null || leg.size() < 2) {
                return "refused: " + (o == null ? "no order " + orderId : "the car is not on its way");
            }
            Car car = car(o);
            car.driven = Math.min(length(leg), car.driven + Math.max(0, metres));
            car.movedAt = System.currentTimeMillis();
            List<double[]> rest = rest(leg, car.driven);
            double left = length(rest);
            return String.format(Locale.US, "car at %.6f,%.6f, %d m (%d s) to the %s", rest.get(0)[0], rest.get(0)[1],
                    Math.round(left), Math.round(left / SPEED), o.status == Backend.TRAVELING ? "destination" : "pick-up");
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String answer;
            if (path.equals("/v1/order/route/query")) {
                JsonObject p = Backend.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject data = p == null ? null : data(Backend.str(p, "orderId"));
                JsonObject out = new JsonObject();
                out.addProperty("errcode", data == null ? 2001 : 0);
                out.addProperty("errmsg", data == null ? "order not found" : "OK");
                out.add("data", data);
                answer = out.toString();
            } else if (path.equals("/v1/push/kpalive")) {
                answer = keepAlive(param(ex.getRequestURI().getRawQuery(), "orderId"));
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (InterruptedException e) {
            ex.close();
        }
    }

    /** Waits for the order's car to move or change legs, then hands its figures over as one "0_1" message. */
    private String keepAlive(String orderId) throws InterruptedException {
        String seen = state(orderId);
        long until = System.currentTimeMillis() + HOLD_MS;
        while (System.currentTimeMillis() < until) {
            Thread.sleep(200);
            if (!state(orderId).equals(seen)) {
                JsonObject arg = new JsonObject();
                arg.addProperty("dataType", "0_1");
                arg.add("data", data(orderId));
                JsonObject message = new JsonObject();
                message.addProperty("type", "0");
                message.addProperty("tm", System.currentTimeMillis());
                message.addProperty("msgId", String.valueOf(messageIds.incrementAndGet()));
                message.addProperty("arg", arg.toString());
                JsonArray messages = new JsonArray();
                messages.add(message);
                return messages.toString();
            }
        }
        return "[]";
    }

    private String state(String orderId) {
        synchronized (backend) {
            Backend.Order o = backend.order(orderId);
            if (o == null) {
                return "";
            }
            Car car = car(o);
            return car.status + "/" + car.driven;
        }
    }

    /** The order's figures as the app reads them, or null for an unknown order. */
    private JsonObject data(String orderId) {
        synchronized (backend) {
            Backend.Order o = backend.order(orderId);
            if (o == null) {
                return null;
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderStatus", o.status == Backend.DRIVER_COMING ? 1 : o.status == Backend.DRIVER_ARRIVE ? 2
                    : o.status == Backend.TRAVELING ? 3 : o.status >= Backend.END_TRAVELING ? 4 : 0);
            List<double[]> leg = leg(o);
            if (leg == null) {
                return d;
            }
            Car car = car(o);
            List<double[]> rest = rest(leg, car.driven);
            String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(car.movedAt));
            double left = length(rest);
            d.addProperty("driverPosition", text(rest.subList(0, 1)));
            d.addProperty("bearing", rest.size() > 1 ? bearing(rest.get(0), rest.get(1)) : 0);
            d.addProperty("positionTime", time);
            if (rest.size() > 1) {
                d.addProperty("points", text(rest));
                d.addProperty("routeTime", time);
            }
            d.addProperty("remainingDistance", Math.round(left));
            d.addProperty("remainingTime", Math.round(left / SPEED));
            return d;
        }
    }

    /** The car of the order, placed anew at the start of its leg when the order's status has changed. */
    private Car car(Backend.Order o) {
        Car car = cars.get(o.orderId);
        if (car == null || car.status != o.status) {
            car = new Car(o.status);
            cars.put(o.orderId, car);
        }
        return car;
    }

    /** The car's leg in the order's status; one point while it stands still, null without a driver. */
    private static List<double[]> leg(Backend.Order o) {
        double[] start = point(o.startPoint);
        double[] end = point(o.endPoint);
        if (start == null) {
            return null;
        }
        if (o.status == Backend.DRIVER_COMING) {
            return route(new double[]{start[0] + START_OFFSET, start[1] - START_OFFSET}, start);
        } else if (o.status == Backend.DRIVER_ARRIVE) {
            return route(start, start);
        } else if (o.status == Backend.TRAVELING) {
            return route(start, end == null ? start : end);
        } else if (o.status >= Backend.END_TRAVELING) {
            return route(end == null ? start : end, end == null ? start : end);
        }
        return null;
    }

    private static double[] point(JsonObject p) {
        return p == null ? null : new double[]{Backend.dbl(p, "lat"), Backend.dbl(p, "lon")};
    }

    /** From a to b: north-south to b's latitude, then east-west; legs under half a metre are left out. */
    private static List<double[]> route(double[] a, double[] b) {
        List<double[]> points = new ArrayList<>();
        points.add(a);
        for (double[] next : new double[][]{{b[0], a[1]}, b}) {
            if (metres(points.get(points.size() - 1), next) >= 0.5) {
                points.add(next);
            }
        }
        return points;
    }

    /** The route from the point metres along it to its end. */
    private static List<double[]> rest(List<double[]> route, double metres) {
        List<double[]> rest = new ArrayList<>();
        for (int i = 0; i + 1 < route.size(); i++) {
            double[] a = route.get(i);
            double[] b = route.get(i + 1);
            double d = metres(a, b);
            if (rest.isEmpty() && metres < d) {
                double f = metres / d;
                rest.add(new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f});
            }
            if (!rest.isEmpty()) {
                rest.add(b);
            }
            metres -= d;
        }
        if (rest.isEmpty()) {
            rest.add(route.get(route.size() - 1));
        }
        return rest;
    }

    private static double length(List<double[]> route) {
        double d = 0;
        for (int i = 0; i + 1 < route.size(); i++) {
            d += metres(route.get(i), route.get(i + 1));
        }
        return d;
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0]))
                * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Degrees clockwise from north, from a towards b. */
    private static double bearing(double[] a, double[] b) {
        double x = (b[1] - a[1]) * Math.cos(Math.toRadians(a[0]));
        return (Math.toDegrees(Math.atan2(x, b[0] - a[0])) + 360) % 360;
    }

    /** Points as "lng,lat;lng,lat". */
    private static String text(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        for (double[] p : points) {
            sb.append(sb.length() > 0 ? ";" : "").append(p[1]).append(',').append(p[0]);
        }
        return sb.toString();
    }

    private static String param(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                if (kv.startsWith(name + "=")) {
                    return URLDecoder.decode(kv.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}
