// Stand-in for the runtime: opens an XML document from a file path, or (mode 1) from XML text.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

import java.nio.charset.StandardCharsets;

public final class WDAPIXmlDINO
{
	private WDAPIXmlDINO() { }

	public static WDObjet xmlOuvre(WDObjet source)
	{
		byte[] contenu = WDAPIFichier.fChargeBuffer(source.getString()).getDonneeBinaire();
		return WDXMLDocument.lire(new String(contenu, StandardCharsets.UTF_8));
	}

	public static WDObjet xmlOuvre(WDObjet source, int mode)
	{
		return mode == 1 ? WDXMLDocument.lire(source.getString()) : xmlOuvre(source);
	}
}
