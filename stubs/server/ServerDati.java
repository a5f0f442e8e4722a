// Stand-in for the company's data server, written from the app's requests. HTTP on a loopback port;
// it answers the POSTed <request> by its <method>, working on the data folder given to it:
//   file_list          the names of the *.table files changed since <data> (all when empty), joined by ;
//   file_download      a zip of those files; an empty body when there are none
//   file_upload        <data> is the Base64 of a zip (sopralluogo.table and photos): kept under ricevuti/
//   check_sopralluogo  the received sopralluoghi at the same zona, strada, macroarea and civico
// Start: java -cp target/classes server.ServerDati <data folder> [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public final class ServerDati
{
	private final File dati;
	private final HttpServer server;

	private ServerDati(File dati, int porta) throws IOException
	{
		this.dati = dati;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
		server.createContext("/", this::rispondi);
		server.start();
	}

	/** Starts the server on the port (0: any free one). */
	public static ServerDati avvia(File dati, int porta) throws IOException { return new ServerDati(dati, porta); }

	public int getPorta() { return server.getAddress().getPort(); }

	public void ferma() { server.stop(0); }

	public static void main(String[] args) throws IOException
	{
		ServerDati s = avvia(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("Data server on http://127.0.0.1:" + s.getPorta() + "/ serving " + args[0]);
	}

	private void rispondi(HttpExchange scambio) throws IOException
	{
		byte[] risposta;
		int codice = 200;
		try
		{
			Element richiesta = leggi(scambio.getRequestBody().readAllBytes());
			String metodo = testo(richiesta, "method");
			switch (metodo)
			{
				case "file_list": risposta = xml("<data>" + String.join(";", nomi(tabelle(testo(richiesta, "data")))) + "</data>"); break;
				case "file_download": risposta = zip(tabelle(testo(richiesta, "data"))); break;
				case "file_upload": ricevi(Base64.getDecoder().decode(testo(richiesta, "data").trim())); risposta = xml("<data>OK</data>"); break;
				case "check_sopralluogo": risposta = xml(simili(richiesta)); break;
				default: codice = 400; risposta = xml("<error>unknown method " + metodo + "</error>");
			}
		}
		catch (Exception e)
		{
			codice = 500;
			risposta = xml("<error>" + e + "</error>");
		}
		scambio.sendResponseHeaders(codice, risposta.length == 0 ? -1 : risposta.length);
		try (OutputStream o = scambio.getResponseBody()) { o.write(risposta); }
	}

	private static byte[] xml(String contenuto)
	{
		return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>" + contenuto + "</response>").getBytes(StandardCharsets.UTF_8);
	}

	private static Element leggi(byte[] xml) throws Exception
	{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
	}

	private static String testo(Element e, String nome)
	{
		NodeList l = e.getElementsByTagName(nome);
		return l.getLength() == 0 ? "" : l.item(0).getTextContent();
	}

	/** The *.table files changed after the date (YYYYMMDDHHMMSS and hundredths), all when it is empty. */
	private List<File> tabelle(String dal)
	{
		long limite = 0;
		String d = dal.trim();
		if (d.length() >= 14)
			limite = LocalDateTime.parse(d.substring(0, 14), DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
				+ (d.length() >= 16 ? Long.parseLong(d.substring(14, 16)) * 10 + 9 : 999);
		List<File> l = new ArrayList<>();
		File[] f = dati.listFiles((cartella, n) -> n.endsWith(".table"));
		if (f != null) for (File t : f) if (t.lastModified() > limite) l.add(t);
		l.sort(null);
		return l;
	}

	private static List<String> nomi(List<File> file)
	{
		List<String> n = new ArrayList<>();
		for (File f : file) n.add(f.getName());
		return n;
	}

	private static byte[] zip(List<File> file) throws IOException
	{
		if (file.isEmpty()) return new byte[0];
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(b))
		{
			for (File f : file)
			{
				z.putNextEntry(new ZipEntry(f.getName()));
				z.write(Files.readAllBytes(f.toPath()));
				z.closeEntry();
			}
		}
		return b.toByteArray();
	}

	/** Keeps the files of an upload in a new folder under ricevuti/. */
	private synchronized void ricevi(byte[] zip) throws IOException
	{
		File ricevuti = new File(dati, "ricevuti");
		File cartella = new File(ricevuti, Integer.toString(ricevuti.list() == null ? 1 : ricevuti.list().length + 1));
		cartella.mkdirs();
		try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(zip)))
		{
			for (ZipEntry e; (e = z.getNextEntry()) != null; )
			{
				File f = new File(cartella, new File(e.getName()).getName());
				Files.copy(z, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	/** The received sopralluoghi at the place of the request. */
	private synchronized String simili(Element richiesta) throws Exception
	{
		StringBuilder sb = new StringBuilder();
		File[] cartelle = new File(dati, "ricevuti").listFiles();
		if (cartelle == null) return "";
		for (File c : cartelle)
		{
			File tabella = new File(c, "sopralluogo.table");
			if (!tabella.isFile()) continue;
			Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(tabella);
			NodeList l = d.getElementsByTagName("sopralluogo");
			for (int i = 0; i < l.getLength(); i++)
			{
				Element s = (Element) l.item(i);
				if (testo(s, "sopr_zona").equals(testo(richiesta, "zona")) && testo(s, "sopr_stra").equals(testo(richiesta, "strada"))
					&& testo(s, "sopr_macr").equals(testo(richiesta, "macroarea")) && testo(s, "sopr_civico").equals(testo(richiesta, "civico")))
					sb.append("<sopralluogo><data>").append(testo(s, "sopr_data")).append("</data><ora>").append(testo(s, "sopr_ora"))
						.append("</ora><descrizione>").append(escape(testo(s, "sopr_descrizione"))).append("</descrizione></sopralluogo>");
			}
		}
		return sb.toString();
	}

	private static String escape(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
