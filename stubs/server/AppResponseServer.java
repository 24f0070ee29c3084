/*
 * Stand-in for the start-up server that GetStartedProcess posts to
 * (http://devapps.example/app/response.php), which cannot be had here. It runs on the JDK alone:
 *
 *     java stubs/server/AppResponseServer.java PORT
 *
 * POST /app/response.php with a JSON object holding "device_id" (and "app_id") counts the starts of
 * that app on that device and answers {"status": "<count>"}: "1" the first time, "2" the next, and
 * so on. A body that is not a JSON object, or has no device_id, gets HTTP 400 and no status.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppResponseServer {

	private static final String STRING = "\"(?:[^\"\\\\]|\\\\.)*\"";
	private static final String VALUE = "(?:" + STRING + "|-?\\d+(?:\\.\\d+)?|true|false|null)";
	/** A JSON object whose values are strings, numbers, booleans or null. */
	private static final Pattern FLAT_OBJECT = Pattern.compile(
			"\\s*\\{\\s*(?:" + STRING + "\\s*:\\s*" + VALUE + "\\s*(?:,\\s*" + STRING + "\\s*:\\s*" + VALUE + "\\s*)*)?\\}\\s*");

	private static final Map<String, Integer> starts = new HashMap<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/app/response.php", AppResponseServer::respond);
		server.start();
		System.out.println("AppResponseServer listening on 127.0.0.1:" + args[0]);
	}

	private static void respond(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String device = FLAT_OBJECT.matcher(body).matches() ? field(body, "device_id") : null;
		if (!"POST".equals(exchange.getRequestMethod())) {
			send(exchange, 405, "");
		} else if (device == null) {
			send(exchange, 400, "");
		} else {
			String key = field(body, "app_id") + "/" + device;
			int count;
			synchronized (starts) {
				count = starts.merge(key, 1, Integer::sum);
			}
			send(exchange, 200, "{\"status\": \"" + count + "\"}");
		}
	}

	/** The text of a string field, as written (escapes kept), or null. */
	private static String field(String body, String name) {
		Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
		return m.find() ? m.group(1) : null;
	}

	private static void send(HttpExchange exchange, int code, String reply) throws IOException {
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
