// Stand-in for the runtime: HTTP requests. A request posts when data are given, else gets; its
// result is kept for HTTPDonneResultat of the same thread, and HTTPJauge's gauge shows its progress.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class WDAPIHttp
{
	private static final ThreadLocal<byte[]> resultat = ThreadLocal.withInitial(() -> new byte[0]);
	private static final ThreadLocal<WDObjet> jauge = new ThreadLocal<>();

	private WDAPIHttp() { }

	public static WDObjet HTTPRequete(String url) { return requete(url, null, null, null); }

	/**
	 * The referent argument is not sent in this stub, unlike WLanguage's HTTPRequete, which passes
	 * it as the request's Referer header.
	 */
	public static WDObjet HTTPRequete(String url, String agent, WDObjet referent, WDObjet donnees, String type)
	{
		return requete(url, agent, donnees, type);
	}

	public static WDObjet HTTPDonneResultat() { return new WDBuffer(resultat.get()); }

	/** The gauge that the next requests of this thread move. */
	public static void HTTPJauge(WDObjet champ) { jauge.set(champ); }

	private static WDObjet requete(String url, String agent, WDObjet donnees, String type)
	{
		resultat.set(new byte[0]);
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(15000);
			c.setReadTimeout(60000);
			if (agent != null) c.setRequestProperty("User-Agent", agent);
			if (donnees != null)
			{
				byte[] corps = donnees.getValeur().isBinaire() ? donnees.getValeur().getDonneeBinaire() : donnees.getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
				c.setDoOutput(true);
				c.setRequestMethod("POST");
				c.setRequestProperty("Content-Type", type);
				try (OutputStream o = c.getOutputStream()) { o.write(corps); }
			}
			if (c.getResponseCode() >= 400) return new WDBooleen(false);
			long total = c.getContentLengthLong();
			ByteArrayOutputStream lu = new ByteArrayOutputStream();
			try (InputStream in = c.getInputStream())
			{
				byte[] b = new byte[8192];
				for (int n; (n = in.read(b)) > 0; )
				{
					lu.write(b, 0, n);
					progression(lu.size(), total);
				}
			}
			progression(1, 1);
			resultat.set(lu.toByteArray());
			return new WDBooleen(true);
		}
		catch (Exception e) { return new WDBooleen(false); }
	}

	private static void progression(long lu, long total)
	{
		WDObjet j = jauge.get();
		if (j instanceof WDJauge && total > 0) j.setValeur((int) (lu * ((WDJauge) j).getMaximum() / total));
	}
}
