// Stand-in for the runtime: web services. The client posts a SOAP 1.1 envelope whose body holds
// <METHOD> with one child element per request member, and reads <METHODResponse> into the response
// entity. The address is the system property "<service>.url" when set, else the WSDL URL without ?wsdl.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WDWSManager
{
	/** The client of one web service. */
	public static final class ClientWS
	{
		private final String service;

		private ClientWS(String service) { this.service = service; }

		public WDObjet invoquerMethode(String methode, WDObjet requete)
		{
			StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><" + methode + ">");
			for (WDXMLNoeud membre : ((WDXMLNoeud) requete.getValeur()).getEnfants()) membre.ecrire(sb);
			sb.append("</").append(methode).append("></soap:Body></soap:Envelope>");
			String url = System.getProperty(service + ".url", adresses.getOrDefault(service, "").replace("?wsdl", ""));
			if (!WDAPIHttp.HTTPRequete(url, "AP21RDS", null, new WDBuffer(sb.toString().getBytes(StandardCharsets.UTF_8)), "text/xml; charset=utf-8").getBoolean())
				throw new WDException("Le web service " + service + " ne repond pas (" + methode + ")");
			WDXMLNoeud reponse = chercher(WDXMLDocument.lire(new String(WDAPIHttp.HTTPDonneResultat().getDonneeBinaire(), StandardCharsets.UTF_8)), methode + "Response");
			if (reponse == null) throw new WDException("Reponse invalide du web service " + service + " (" + methode + ")");
			WDWSEntiteXSD entite = new WDWSEntiteXSD(service, methode + "Response");
			copier(reponse, entite);
			return entite;
		}
	}

	private static final Map<String, String> adresses = new HashMap<>();

	private WDWSManager() { }

	public static void declarerWebService(String service, String wsdl) { adresses.put(service, wsdl); }

	public static ClientWS getClientWS(String service, String port) { return new ClientWS(service); }

	private static String local(String nom) { return nom.substring(nom.indexOf(':') + 1); }

	private static WDXMLNoeud chercher(WDXMLNoeud n, String nom)
	{
		for (WDXMLNoeud e : n.getEnfants())
		{
			if (local(e.getNomElement()).equals(nom)) return e;
			WDXMLNoeud r = chercher(e, nom);
			if (r != null) return r;
		}
		return null;
	}

	private static void copier(WDXMLNoeud source, WDXMLNoeud cible)
	{
		cible.setValeur(source.getString());
		for (WDXMLNoeud e : source.getEnfants()) copier(e, cible.ajouterEnfant(local(e.getNomElement())));
	}
}
