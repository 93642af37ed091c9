/*
 * Stand-in for the game's web server (see README): keeps players and their scores in memory and answers
 * the services' POSTs to updateDB.php, updateScore.php and fetchWallPosts.php.
 * Start it with: java stubs/gameserver/GameServer.java [port]   (8080 by default)
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer {
	// user id -> score; a registered player starts at 0
	private final Map<String , Integer> scores = new ConcurrentHashMap<String , Integer>();
	private final HttpServer server;

	public GameServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost" , port) , 0);
		server.createContext("/updateDB.php" , new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String userId = form(exchange).get("USERID");
				if(userId == null) {
					answer(exchange , "0");
					return ;
				}
				scores.putIfAbsent(userId , 0);
				answer(exchange , "1000");
			}
		});
		server.createContext("/updateScore.php" , new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String , String> form = form(exchange);
				try {
					scores.put(form.get("USERID") , Integer.valueOf(form.get("SCORE")));
					answer(exchange , "1");
				} catch(RuntimeException e) {
					answer(exchange , "0");
				}
			}
		});
		server.createContext("/fetchWallPosts.php" , new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				form(exchange);
				StringBuilder data = new StringBuilder();
				scores.entrySet().stream().sorted(Map.Entry.<String , Integer>comparingByValue().reversed()).forEach(entry ->
					data.append(data.length() == 0 ? "" : ",").append("{\"ID\":\"")
						.append(entry.getKey().replace("\\" , "\\\\").replace("\"" , "\\\"")).append("\",\"SCORE\":").append(entry.getValue()).append('}'));
				answer(exchange , "{\"DATA\":[" + data + "]}");
			}
		});
		server.start();
	}

	public int getPort() {return server.getAddress().getPort();}

	public void stop() {server.stop(0);}

	private static Map<String , String> form(HttpExchange exchange) throws IOException {
		Map<String , String> form = new HashMap<String , String>();
		String body = new String(exchange.getRequestBody().readAllBytes() , StandardCharsets.ISO_8859_1);
		for(String pair : body.split("&")) {
			String[] keyValue = pair.split("=" , 2);
			if(keyValue.length == 2)
				form.put(URLDecoder.decode(keyValue[0] , StandardCharsets.ISO_8859_1) , URLDecoder.decode(keyValue[1] , StandardCharsets.ISO_8859_1));
		}
		return form ;
	}

	private static void answer(HttpExchange exchange , String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200 , bytes.length);
		try(OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Game server stand-in at http://localhost:" + server.getPort() + "/");
	}
}
