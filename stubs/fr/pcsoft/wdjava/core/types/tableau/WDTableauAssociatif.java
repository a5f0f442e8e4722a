// Stand-in for the runtime: an associative array; reading a key that is absent creates its entry.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.LinkedHashMap;
import java.util.Map;

public class WDTableauAssociatif extends WDObjet
{
	private final Map<String, WDObjet> entrees = new LinkedHashMap<>();

	/** options, default value, key type, then the element type (16: string). */
	public WDTableauAssociatif(int options, WDObjet defaut, int typeCle, int taille, int type) { }

	@Override
	public WDObjet get(String cle) { return entrees.computeIfAbsent(cle, k -> new WDChaineU()); }

	@Override
	public WDObjet get(WDObjet cle) { return get(cle.getValeur().getString()); }

	@Override
	public void setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		if (!(x instanceof WDTableauAssociatif)) { super.setValeur(v); return; }
		if (x == this) return;
		entrees.clear();
		for (Map.Entry<String, WDObjet> e : ((WDTableauAssociatif) x).entrees.entrySet()) get(e.getKey()).setValeur(e.getValue());
	}
}
