// Stand-in for the runtime: writes an XML document as UTF-8 text.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import java.nio.charset.StandardCharsets;

public final class WDAPIXml
{
	private WDAPIXml() { }

	public static WDObjet xmlConstruitChaine(WDObjet document)
	{
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		((WDXMLNoeud) document.getValeur()).ecrire(sb);
		return new WDBuffer(sb.toString().getBytes(StandardCharsets.UTF_8));
	}
}
