/*
 * Stand-in backend for the passenger app (stubs/server): the driver console. A person (or a test,
 * through POST /stub/driver) plays the driver of an order and a little of the operator: each
 * command changes the state in Backend, which publishes the matching push.
 */
package stub.server;

import java.util.Arrays;
import java.util.List;

/**
 * Text commands: one line in, one answer out.
 */
public class Console {

    static final String HELP = String.join("\n",
            "orders                              list orders",
            "accept [orderId] [name] [phone] [car]  driver accepts (default: newest open order)",
            "rob [orderId] [name] [phone] [car]  a driver grabs the waiting order (push rob)",
            "research [orderId] [banner]         the driver on the way gives up, the order is dispatched again",
            "arrive [orderId]                    driver at the pick-up point",
            "start [orderId]                     passenger on board, meter on",
            "end [orderId] <fare yuan>           trip over with the metered fare, e.g. end 23.5",
            "drive [orderId] <metres>            the car drives on towards the pick-up or the destination",
            "cancel [orderId]                    driver cancels",
            "nodriver [orderId]                  no driver found, the system cancels",
            "sms <phone>                         last SMS code sent to a phone",
            "topup <phone|userId> <yuan>         credit a balance (recharge paid at a counter)",
            "balance <phone|userId>              show a balance",
            "enterprise <phone|userId> <name|off> bind the user to an enterprise account that pays enterprise orders",
            "prepay <phone|userId> <on|off>      estimates ask the user to prepay the estimated fare",
            "health <phone|userId> <0|1|2> [url] health-code check before a call: none, passed, failed (opens url)",
            "redpacket <phone|userId> <yuan>     a red envelope to the balance (pushes /activity/register)",
            "lock <phone|userId> / unlock ...    lock an account (pushes /passenger/push/lock)",
            "rate <orderId> <1-5> [text]         rate a paid trip",
            "message <1|2|3> <title> <text> [link]  add an event (1), a notice (2) or a home notice (3);",
            "                                    a last word \"/wallet/user/mywallet\" or \"http…\" is what a tap opens",
            "notice <1|2|3> <title> <text> [link]  a home notice: placard with picture and text (1), picture (2), banner (3)",
            "notice clear                        withdraw the home notices",
            "version <name> <number>             version reported by /passenger/version/check",
            "car <lat> <lon>                     an idle car on the road (nearby cars)",
            "logs <phone|userId>                 ask the app for its logs (pushes /report/success)",
            "advert <picture file> [link] / advert off   launcher advert (/passenger/welcomepage/advertisement)",
            "help");

    private final Backend backend;

    public Console(Backend backend) {
        this.backend = backend;
    }

    /** Runs one command line and returns what to show. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        if (a.length == 0 || a[0].isEmpty()) {
            return "";
        }
        try {
            switch (a[0]) {
                case "orders": {
                    List<String> list = backend.listOrders();
                    return list.isEmpty() ? "no orders" : String.join("\n", list);
                }
                case "accept": {
                    String id = id(a, 1);
                    String name = arg(a, 2, "张师傅");
                    String phone = arg(a, 3, "13900000001");
                    String car = arg(a, 4, "苏B12345");
                    return done(backend.driverAccept(id, name, phone, car), "accepted " + id);
                }
                case "rob":
                    return done(backend.driverRob(id(a, 1), arg(a, 2, "张师傅"), arg(a, 3, "13900000001"), arg(a, 4, "苏B12345")), "taken by a driver (rob)");
                case "research": {
                    boolean banner = a[a.length - 1].equals("banner");
                    String id = a.length > (banner ? 2 : 1) ? a[1] : backend.latestOpenOrder();
                    return done(backend.driverResearch(id == null ? "" : id, banner), "dispatched again");
                }
                case "arrive":
                    return done(backend.driverArrive(id(a, 1)), "arrived");
                case "start":
                    return done(backend.driverStart(id(a, 1)), "started");
                case "end": {
                    boolean withId = a.length >= 3;
                    String id = withId ? a[1] : backend.latestOpenOrder();
                    String fare = withId ? a[2] : arg(a, 1, "");
                    if (fare.isEmpty()) {
                        return "usage: end [orderId] <fare yuan>";
                    }
                    long fen = Math.round(Double.parseDouble(fare) * 100);
                    return done(backend.driverEnd(id, fen), "ended, fare " + Backend.yuan(fen));
                }
                case "drive": {
                    boolean withId = a.length >= 3;
                    return backend.route.drive(withId ? a[1] : id(a, 2), Double.parseDouble(withId ? a[2] : arg(a, 1, "")));
                }
                case "cancel":
                    return done(backend.driverCancel(id(a, 1)), "cancelled by the driver");
                case "nodriver":
                    return done(backend.systemCancel(id(a, 1)), "cancelled by the system");
                case "sms": {
                    String code = backend.lastSmsCode(arg(a, 1, ""));
                    return code == null ? "no code for that phone" : code;
                }
                case "topup": {
                    long fen = Math.round(Double.parseDouble(arg(a, 2, "0")) * 100);
                    return backend.topUp(arg(a, 1, ""), fen) ? "balance " + Backend.yuan(backend.balanceOf(a[1])) : "unknown user or amount";
                }
                case "redpacket": {
                    long fen = Math.round(Double.parseDouble(arg(a, 2, "0")) * 100);
                    return backend.giveRedPacket(arg(a, 1, ""), fen) ? "red envelope sent, balance " + Backend.yuan(backend.balanceOf(a[1])) : "unknown user or amount";
                }
                case "balance": {
                    long b = backend.balanceOf(arg(a, 1, ""));
                    return b < 0 ? "unknown user" : Backend.yuan(b);
                }
                case "enterprise":
                    return backend.setEnterprise(arg(a, 1, ""), arg(a, 2, "off").equals("off") ? null : joined(a, 2))
                            ? "enterprise set" : "unknown user";
                case "prepay":
                    return backend.setPrepay(arg(a, 1, ""), arg(a, 2, "on").equals("on")) ? "prepay set" : "unknown user";
                case "health":
                    return backend.setHealth(arg(a, 1, ""), Integer.parseInt(arg(a, 2, "0")), arg(a, 3, ""))
                            ? "health check set" : "unknown user";
                case "lock":
                case "unlock":
                    return backend.lock(arg(a, 1, ""), a[0].equals("lock")) ? a[0] + "ed" : "unknown user";
                case "rate":
                    return backend.rate(arg(a, 1, ""), Integer.parseInt(arg(a, 2, "0")), joined(a, 3))
                            ? "rated" : "order not paid or stars not 1-5";
                case "message":
                case "notice": {
                    if (a[0].equals("notice") && arg(a, 1, "").equals("clear")) {
                        backend.clearNotices();
                        return "notices withdrawn";
                    }
                    String last = a[a.length - 1];
                    boolean link = a.length > 4 && (last.startsWith("/") || last.startsWith("http"));
                    String text = link ? joined(Arrays.copyOf(a, a.length - 1), 3) : joined(a, 3);
                    if (a[0].equals("notice")) {
                        backend.addNotice(Integer.parseInt(arg(a, 1, "3")), arg(a, 2, ""), text, link ? last : "");
                    } else {
                        backend.addMessage(Integer.parseInt(arg(a, 1, "2")), arg(a, 2, ""), text, link ? last : "");
                    }
                    return "added";
                }
                case "version":
                    backend.setVersion(arg(a, 1, "1.0.0"), Integer.parseInt(arg(a, 2, "1")));
                    return "version set";
                case "car":
                    backend.addIdleCar(Double.parseDouble(arg(a, 1, "")), Double.parseDouble(arg(a, 2, "")));
                    return "car added";
                case "logs": {
                    byte[] last = backend.uploadedLog(arg(a, 1, ""));
                    String batch = backend.requestLogs(arg(a, 1, ""));
                    return batch == null ? "no such user" : "asked for logs, batch " + batch
                            + (last == null ? "" : "; last archive " + last.length + " bytes");
                }
                case "advert": {
                    String file = arg(a, 1, "off");
                    if (file.equals("off")) {
                        backend.setAdvert(null, null, null);
                        return "advert off";
                    }
                    byte[] picture;
                    try {
                        picture = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file));
                    } catch (java.io.IOException e) {
                        return "cannot read " + file;
                    }
                    backend.setAdvert(picture, file.substring(file.lastIndexOf('.') + 1), arg(a, 2, ""));
                    return "advert set";
                }
                case "help":
                    return HELP;
                default:
                    return "unknown command, try: help";
            }
        } catch (NumberFormatException e) {
            return "not a number: " + e.getMessage();
        }
    }

    private String id(String[] a, int i) {
        String id = a.length > i ? a[i] : backend.latestOpenOrder();
        return id == null ? "" : id;
    }

    private static String arg(String[] a, int i, String def) {
        return a.length > i ? a[i] : def;
    }

    private static String joined(String[] a, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < a.length; i++) {
            sb.append(i > from ? " " : "").append(a[i]);
        }
        return sb.toString();
    }

    private static String done(String error, String ok) {
        return error == null ? ok : "refused: " + error;
    }
}
