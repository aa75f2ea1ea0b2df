/*
 * Stand-in for the game's own activity server (server.example:9448), which is not available here.
 * It answers the posts of cn.sytaNia.cpp.HttpSend from its own small tables: the wheel's awards and
 * the redeem codes below. Start it with: java stubs/server/actserver/ActivityServer.java
 */
package actserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityServer {
	public static final int PORT = 9448;

	/** The wheel: award id and its probability. */
	static final int[][] WHEEL = { { 1, 10 }, { 2, 30 }, { 3, 60 } };

	/** Redeem codes and their awards, as "id,num|id,num". */
	static final Map<String, String> CODES = Map.of("GIFT2026", "3,100|5,2", "NEWBIE", "1,1");

	/** The prize details that winners submitted, as "phone,name,address". */
	public static final List<String> PRIZE_DETAILS = new CopyOnWriteArrayList<>();

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", ActivityServer::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("activity server on 127.0.0.1:" + PORT);
	}

	static void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String answer = answer(exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery(), body);
		byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	static String answer(String path, String query, String body) {
		String act = query == null ? "" : query.replaceFirst("^act=", "");
		if (path.equals("/complain/index.php") && act.equals("feedback")) {
			return field(body, "content").isEmpty() ? "fail" : "ok";
		}
		if (!path.equals("/act/award.php")) {
			return null;
		}
		switch (act) {
		case "status":
			return "{\"ActivityEnabled\":true}";
		case "click":
			StringBuilder probability = new StringBuilder();
			for (int[] award : WHEEL) {
				probability.append(probability.length() == 0 ? "" : ",").append(award[1]);
			}
			return "{\"UserEnabled\":-1,\"Probability\":[" + probability + "]}";
		case "getAward":
			boolean inWheel = false;
			for (int[] award : WHEEL) {
				inWheel |= String.valueOf(award[0]).equals(field(body, "AwardID"));
			}
			return "{\"SaveSuccessful\":" + inWheel + "}";
		case "exchange":
			boolean filled = !field(body, "PhoneNum").isEmpty() && !field(body, "UserName").isEmpty()
					&& !field(body, "Address").isEmpty();
			if (filled) {
				PRIZE_DETAILS.add(field(body, "PhoneNum") + "," + field(body, "UserName") + "," + field(body, "Address"));
			}
			return "{\"Successful\":" + filled + "}";
		case "getCode":
			String code = CODES.get(field(body, "awardCode"));
			return code == null ? "{\"status\":\"0\"}"
					: "{\"status\":\"1\",\"code\":\"" + code + "\",\"note\":\"兑换成功，奖励已发放\"}";
		default:
			return null;
		}
	}

	/** A top-level field of the flat JSON object that the game posts; "" when it is absent. */
	static String field(String json, String name) {
		Matcher m = Pattern.compile("\"" + name + "\":(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}]*)").matcher(json);
		if (!m.find()) {
			return "";
		}
		return m.group(2) != null ? m.group(2) : m.group(1);
	}
}
