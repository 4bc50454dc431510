// Stand-in for the number-lookup service at http://apis.juhe.cn/mobile/get: answers POST /mobile/get from
// segments.csv (segment,province,city,areacode,zip,company,card) by the posted phone's first 7 digits.
package lookup;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class LookupServer {

	public static HttpServer start(int port) throws IOException {
		Map<String, String[]> segments = new HashMap<>();
		for (String line : Files.readAllLines(Path.of("stubs/lookup/segments.csv"))) {
			segments.put(line.substring(0, 7), line.split(","));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/mobile/get", exchange -> {
			String phone = "";
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				if (pair.startsWith("phone=")) {
					phone = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
				}
			}
			String[] row = phone.length() >= 7 ? segments.get(phone.substring(0, 7)) : null;
			String json = row == null ? "{\"resultcode\":\"201\",\"reason\":\"unknown segment\"}"
					: String.format("{\"resultcode\":\"200\",\"result\":{\"province\":\"%2$s\",\"city\":\"%3$s\","
							+ "\"areacode\":\"%4$s\",\"zip\":\"%5$s\",\"company\":\"%6$s\",\"card\":\"%7$s\"}}", (Object[]) row);
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		System.out.println("lookup service on port " + start(Integer.parseInt(args[0])).getAddress().getPort());
	}
}
