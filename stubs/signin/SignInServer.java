/*
 * Stand-in for the sign-in service, which is not in this repository: an HTTP server on 127.0.0.1 that
 * accepts the one username and password it was started with. Usage: SignInServer USER PASSWORD [PORT]
 */
package signin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SignInServer {

	public static HttpServer start(final String username, final String password, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/login.jspx", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			String body = username.equals(query.get("username")) && password.equals(query.get("password"))
					? "{\"result\":1}" : "{\"result\":0,\"errorMsg\":\"Wrong username or password\"}";
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args[0], args[1], args.length > 2 ? Integer.parseInt(args[2]) : 0);
		System.out.println("Sign-in stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/api/login.jspx");
	}
}
