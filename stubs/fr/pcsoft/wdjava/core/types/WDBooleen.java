// Stand-in for the runtime: a boolean, which counts as 0 or 1 in arithmetic.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen() { }
	public WDBooleen(boolean v) { valeur = v; }

	@Override public String getString() { return valeur ? "1" : "0"; }
	@Override public long getLong() { return valeur ? 1 : 0; }
	@Override public double getDouble() { return getLong(); }
	@Override public boolean getBoolean() { return valeur; }
	@Override public boolean isNumerique() { return true; }
	@Override public void setValeur(WDObjet v) { valeur = v.getValeur().getBoolean(); }
	@Override public void setValeur(boolean v) { valeur = v; }
	@Override public void setValeur(long v) { valeur = v != 0; }
	@Override public void setValeur(int v) { valeur = v != 0; }
}
