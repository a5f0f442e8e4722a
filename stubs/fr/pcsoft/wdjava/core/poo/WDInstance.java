// Stand-in for the runtime: a variable holding an object; assigning another object replaces it.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	protected WDObjet objet;

	public WDInstance(WDObjet objet) { this.objet = objet; }

	@Override public WDObjet getValeur() { return objet == null ? null : objet.getValeur(); }
	@Override public void setValeur(WDObjet v) { objet = v.getValeur(); }
	@Override public String getString() { return objet.getString(); }
	@Override public WDObjet get(String membre) { return objet.get(membre); }
	@Override public WDObjet get(int indice) { return objet.get(indice); }
	@Override public WDObjet get(WDObjet cle) { return objet.get(cle); }
	@Override public WDObjet getProp(EWDPropriete p) { return objet.getProp(p); }
	@Override public void setProp(EWDPropriete p, WDObjet v) { objet.setProp(p, v); }
}
