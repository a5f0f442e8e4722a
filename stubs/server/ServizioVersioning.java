// Stand-in for the versioning web service (SOAP 1.1 over HTTP on a loopback port). It is the
// licence server, so it always refuses: gwsActivate, gwsUpgrade and gwsUpdate answer stato 0 and
// gwsApplication answers an empty url. It accepts no code at all.
// Start: java -cp target/classes server.ServizioVersioning [port]
// and point the app at it with -DVERSIONING_WEB_SERVICE.url=http://127.0.0.1:<port>/
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServizioVersioning
{
	private final HttpServer server;

	private ServizioVersioning(int porta) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
		server.createContext("/", this::rispondi);
		server.start();
	}

	/** Starts the service on the port (0: any free one). */
	public static ServizioVersioning avvia(int porta) throws IOException { return new ServizioVersioning(porta); }

	public int getPorta() { return server.getAddress().getPort(); }

	public void ferma() { server.stop(0); }

	public static void main(String[] args) throws IOException
	{
		ServizioVersioning s = avvia(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
		System.out.println("Versioning web service on http://127.0.0.1:" + s.getPorta() + "/");
	}

	private void rispondi(HttpExchange scambio) throws IOException
	{
		String busta = new String(scambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?(\\w+)").matcher(busta);
		String metodo = m.find() ? m.group(1) : "";
		String risultato = metodo.equals("gwsApplication") ? "<url></url>" : "<stato>0</stato>";
		byte[] risposta = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
			+ "<" + metodo + "Response><" + metodo + "Result>" + risultato + "</" + metodo + "Result></" + metodo + "Response>"
			+ "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		scambio.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		scambio.sendResponseHeaders(metodo.isEmpty() ? 400 : 200, risposta.length);
		try (OutputStream o = scambio.getResponseBody()) { o.write(risposta); }
	}
}
