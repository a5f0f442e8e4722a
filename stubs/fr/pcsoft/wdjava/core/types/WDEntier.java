// Stand-in for the runtime: an integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
	private long valeur;

	public WDEntier() { }
	public WDEntier(long v) { valeur = v; }

	@Override public String getString() { return Long.toString(valeur); }
	@Override public long getLong() { return valeur; }
	@Override public double getDouble() { return valeur; }
	@Override public boolean getBoolean() { return valeur != 0; }
	@Override public boolean isNumerique() { return true; }
	@Override public void setValeur(WDObjet v) { WDObjet x = v.getValeur(); valeur = x.isNumerique() ? x.getLong() : (long) val(x.getString()); }
	@Override public void setValeur(long v) { valeur = v; }
	@Override public void setValeur(int v) { valeur = v; }
	@Override public void setValeur(boolean v) { valeur = v ? 1 : 0; }
}
