// Stand-in for the runtime: a request or response entity of a web service. Its members are child
// elements reached with get; a repeated member is an array (get(n), PROP_OCCURRENCE).
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

public class WDWSEntiteXSD extends WDXMLNoeud
{
	public WDWSEntiteXSD(String service, String type) { super(null, type, true); }
}
