// Stand-in for the app's backend server (a reward game server that cannot be had here).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * A small HTTP server on 127.0.0.1:8866 that answers what NetworkClient asks, keeping its state in
 * memory. Every answer is {"code":…,"msg":…,"data":…}. Tests and the start command start it.
 */
public final class BackendServer {
  public static final int PORT = 8866;
  private static final Gson GSON = new Gson();
  private static HttpServer server;
  private static final Map<String, Function<JsonObject, Object>> ROUTES = new HashMap<>();
  /** The user token of the request being answered (handled one at a time). */
  private static String token = "";

  /** A refused request: its code and message go to the client's error path. */
  static final class Refusal extends RuntimeException {
    final int code;

    Refusal(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static {
    ROUTES.put("api/ip/query", BackendServer::queryIp);
    ROUTES.put("api/setting/list", params -> settings());
    ROUTES.put("api/withdraw/target", BackendServer::targetWithdraw);
    ROUTES.put("api/answer/submit", BackendServer::submitAnswer);
    ROUTES.put("api/answer/home", params -> Map.of("bind_wx", false, "bind_ali", false,
        "ctivity_rules_link", "http://127.0.0.1:" + PORT + "/rules"));
  }

  private BackendServer() {
  }

  /** Starts the server once per process. */
  public static synchronized void start() throws IOException {
    if (server != null) {
      return;
    }
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
    server.createContext("/", BackendServer::handle);
    server.start();
  }

  private static synchronized void handle(HttpExchange exchange) throws IOException {
    token = String.valueOf(exchange.getRequestHeaders().getFirst("token"));
    JsonObject answer = new JsonObject();
    try {
      Function<JsonObject, Object> route = ROUTES.get(exchange.getRequestURI().getPath().substring(1));
      if (route == null) {
        throw new Refusal(404, "no such request");
      }
      JsonObject params = GSON.fromJson(
          new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
      Object data = route.apply(params == null ? new JsonObject() : params);
      answer.addProperty("code", 200);
      answer.addProperty("msg", "success");
      answer.add("data", GSON.toJsonTree(data));
    } catch (Refusal refusal) {
      answer.addProperty("code", refusal.code);
      answer.addProperty("msg", refusal.getMessage());
    }
    byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  static String text(JsonObject params, String name) {
    return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsString() : "";
  }

  // ---- the 1-yuan withdrawal: once a user

  private static final java.util.Set<String> TARGET_WITHDRAWN = new java.util.HashSet<>();

  private static Object targetWithdraw(JsonObject params) {
    if (!TARGET_WITHDRAWN.add(token)) {
      throw new Refusal(400, "已提现");
    }
    return Map.of("money", "1.00");
  }

  // ---- answers: counted a user

  private static final Map<String, Integer> ANSWERS = new HashMap<>();

  private static Object submitAnswer(JsonObject params) {
    String user = text(params, "user_id");
    if (user.isEmpty() || text(params, "card_id").isEmpty() || text(params, "time").isEmpty()) {
      throw new Refusal(400, "参数错误");
    }
    return Map.of("card_id", text(params, "card_id"), "answer_count", ANSWERS.merge(user, 1, Integer::sum));
  }

  // ---- user center settings

  private static Map<String, Object> item(String title, boolean highlight, String redDot) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("title", title);
    item.put("isHighlight", highlight);
    item.put("redDot", redDot);
    item.put("iconUrl", "");
    return item;
  }

  private static Object settings() {
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("avatarUrl", "");
    data.put("sdkList", "第三方SDK：无");
    data.put("cancelText", "注销后账号信息将被清空");
    data.put("topItems", java.util.List.of(item("我的钱包", true, "1")));
    data.put("items", java.util.List.of(item("清除缓存", false, null), item("注销账号", false, null)));
    data.put("bottomItems", java.util.List.of(item("当前版本", false, null), item("关于我们", false, null)));
    return data;
  }

  // ---- IP lookup: a small table of address ranges (first, last, country, province, city, isp)

  private static final String[][] IP_RANGES = {
      {"1.0.1.0", "1.0.3.255", "中国", "福建", "福州", "电信"},
      {"36.96.0.0", "36.127.255.255", "中国", "", "", "电信"},
      {"114.114.114.0", "114.114.114.255", "中国", "江苏", "南京", "114DNS"},
      {"8.8.8.0", "8.8.8.255", "美国", "", "", "Google"},
      {"127.0.0.0", "127.255.255.255", "本机", "", "", ""},
      {"192.168.0.0", "192.168.255.255", "局域网", "", "", ""},
  };

  private static long ipValue(String ip) {
    long value = 0;
    for (String part : ip.split("\\.")) {
      value = value * 256 + Integer.parseInt(part);
    }
    return value;
  }

  private static Object queryIp(JsonObject params) {
    String ip = text(params, "ip");
    if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
      throw new Refusal(400, "IP地址格式错误");
    }
    long value = ipValue(ip);
    Map<String, String> result = new LinkedHashMap<>();
    result.put("ip", ip);
    for (String[] range : IP_RANGES) {
      if (ipValue(range[0]) <= value && value <= ipValue(range[1])) {
        result.put("country", range[2]);
        result.put("province", range[3]);
        result.put("city", range[4]);
        result.put("isp", range[5]);
      }
    }
    return result;
  }
}
