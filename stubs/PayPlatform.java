/*
 * Stand-in for the payment platform's HTTP server, for trying the library on this machine; it is
 * not the platform. It listens on 127.0.0.1, prints each body posted to it and answers the four
 * paths that the library posts to under /huanTVPay/ in XML. It checks no keys and keeps no state.
 *
 * Run: java stubs/PayPlatform.java 8090
 */
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.sun.net.httpserver.HttpServer;

public class PayPlatform {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/huanTVPay/", exchange -> {
			String action = exchange.getRequestURI().getPath().substring("/huanTVPay/".length());
			String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			System.out.println(action + " <- " + body);
			Map<String, String> form = parse(body);
			String xml;
			int status = 200;
			if (action.equals("consumptionAction_initPay.action") || action.equals("pcWebPayAction_initPay.action")) {
				xml = form.containsKey("sign") ? "<tokenId>TK" + form.get("appSerialNo") + "</tokenId>"
						: "<errorInfo>no sign</errorInfo>";
			} else if (action.equals("createBusinessAction.action")) {
				xml = "<respCode>0</respCode><appPayKey>" + UUID.randomUUID().toString().replace("-", "") + "</appPayKey>";
			} else if (action.equals("businessDistributeAction.action")) {
				xml = "<respCode>0</respCode><respInfo>ok</respInfo><appPayKey>" + form.get("appPayKey")
						+ "</appPayKey><huanID>" + form.get("huanID") + "</huanID><availableAmount>"
						+ form.get("amount") + "</availableAmount>";
			} else {
				xml = "<errorInfo>unknown action</errorInfo>";
				status = 404;
			}
			byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>" + xml + "</response>").getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(status, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		System.out.println("payment platform stand-in on http://127.0.0.1:" + port + "/");
	}

	private static Map<String, String> parse(String body) throws java.io.IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}
}
