// Stand-in for the runtime: a date and time held as YYYYMMDDHHMMSSCC.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	private String valeur = "";

	public WDDateHeure() { }

	@Override public String getString() { return valeur; }
	@Override public void setValeur(WDObjet v) { valeur = v.getValeur().getString().trim(); }

	/** The date part, YYYYMMDD. */
	@Override
	public WDObjet getPartieDate() { return new WDChaineU(valeur.length() >= 8 ? valeur.substring(0, 8) : ""); }

	/** The time part, HHMMSSCC. */
	@Override
	public WDObjet getPartieHeure() { return new WDChaineU(valeur.length() > 8 ? valeur.substring(8) : ""); }
}
