// Stand-in for the runtime: an XML document, the unnamed node above the root element.
package fr.pcsoft.wdjava.xml.dino;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDXMLDocument extends WDXMLNoeud
{
	public WDXMLDocument() { super(null); }

	/** The document that an XML text describes; an error for text that is not XML. */
	public static WDXMLDocument lire(String xml)
	{
		WDXMLDocument doc = new WDXMLDocument();
		try
		{
			SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), new DefaultHandler()
			{
				private WDXMLNoeud courant = doc;
				private final java.util.Deque<WDXMLNoeud> parents = new java.util.ArrayDeque<>();
				private final StringBuilder texte = new StringBuilder();

				@Override
				public void startElement(String uri, String local, String qName, Attributes a)
				{
					courant.setValeur(courant.getString() + texte.toString().trim());
					texte.setLength(0);
					parents.push(courant);
					courant = courant.ajouterEnfant(qName);
				}

				@Override
				public void endElement(String uri, String local, String qName)
				{
					courant.setValeur(courant.getString() + (courant.getEnfants().isEmpty() ? texte.toString() : texte.toString().trim()));
					texte.setLength(0);
					courant = parents.pop();
				}

				@Override
				public void characters(char[] ch, int debut, int longueur) { texte.append(ch, debut, longueur); }
			});
		}
		catch (Exception e) { throw new WDException("XML invalide : " + e.getMessage(), e); }
		return doc;
	}
}
