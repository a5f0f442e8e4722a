// Stand-in for the runtime's base value class, written from the app's callers (not the maker's code).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.nio.charset.StandardCharsets;

/**
 * Every value of the app's code. Conversions and operators follow the left operand's type: a string
 * concatenates, a number adds a number (a numeric string too, a boolean as 0 or 1) and is joined to
 * any other text, a buffer joins bytes.
 */
public class WDObjet implements Cloneable
{
	public String getString() { return ""; }
	public long getLong() { return (long) getDouble(); }
	public int getInt() { return (int) getLong(); }
	public double getDouble() { return val(getString()); }
	public boolean getBoolean()
	{
		String s = getString().trim();
		if (s.isEmpty() || s.equalsIgnoreCase("false") || s.equalsIgnoreCase("faux")) return false;
		Double d = nombre(s);
		return d == null || d != 0;
	}
	public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.UTF_8); }
	/** True for numbers and booleans. */
	public boolean isNumerique() { return false; }
	public boolean isBinaire() { return false; }
	public WDObjet getValeur() { return this; }

	public void setValeur(WDObjet v) { WDErreurManager.a(new String[] { "Affectation impossible : " + getNomType() }); }
	public void setValeur(String v) { setValeur(new WDChaineU(v)); }
	public void setValeur(int v) { setValeur(new WDEntier(v)); }
	public void setValeur(long v) { setValeur(new WDEntier(v)); }
	public void setValeur(boolean v) { setValeur(new WDBooleen(v)); }
	public void opAffecte(WDObjet v) { setValeur(v); }
	public void razVariable() { }

	public WDObjet get(String membre) { WDErreurManager.a(new String[] { "Membre inconnu : " + membre }); return null; }
	public WDObjet get(int indice) { WDErreurManager.a(new String[] { "Indice invalide : " + indice }); return null; }
	public WDObjet get(WDObjet cle) { return cle.isNumerique() ? get(cle.getInt()) : get(cle.getString()); }
	public WDObjet getProp(EWDPropriete p) { WDErreurManager.a(new String[] { "Propriete inconnue : " + p }); return null; }
	public void setProp(EWDPropriete p, WDObjet v) { WDErreurManager.a(new String[] { "Propriete inconnue : " + p }); }
	public void setProp(EWDPropriete p, String v) { setProp(p, new WDChaineU(v)); }
	public WDObjet getPartieDate() { WDErreurManager.a(new String[] { getNomType() + " : pas de partie date" }); return null; }
	public WDObjet getPartieHeure() { WDErreurManager.a(new String[] { getNomType() + " : pas de partie heure" }); return null; }
	public void setProvider(String v) { setProp(EWDPropriete.PROP_PROVIDER, v); }
	public void setServeur(String v) { setProp(EWDPropriete.PROP_SERVEUR, v); }

	public String getNomType() { return getClass().getSimpleName(); }
	public int getTypeVarExt() { return 0; }
	public WDObjet checkType(Class<?> type) { return type.isInstance(this) ? this : null; }
	public WDObjet getClone()
	{
		try { return (WDObjet) clone(); }
		catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
	}

	// ---- operators
	public WDObjet opPlus(WDObjet o)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (a.isBinaire() || b.isBinaire())
		{
			byte[] x = a.getDonneeBinaire(), y = b.getDonneeBinaire(), r = new byte[x.length + y.length];
			System.arraycopy(x, 0, r, 0, x.length);
			System.arraycopy(y, 0, r, x.length, y.length);
			return new WDBuffer(r);
		}
		Double n = b.isNumerique() ? (Double) b.getDouble() : nombre(b.getString().trim());
		if (!a.isNumerique() || n == null) return new WDChaineU(a.getString() + b.getString());
		// The sum is cut to a whole WDEntier, so 1.5 + 1 gives 2 here, whereas the runtime keeps
		// the decimal part of real values.
		return nombre(a.getDouble() + n);
	}
	public WDObjet opPlus(String o) { return opPlus(new WDChaineU(o)); }
	public WDObjet opPlus(long o) { return opPlus(new WDEntier(o)); }
	public WDObjet opPlus(boolean o) { return opPlus(new WDEntier(o ? 1 : 0)); }
	public void opInc() { setValeur(getLong() + 1); }

	public boolean opEgal(WDObjet o) { return compare(this, o) == 0; }
	public boolean opEgal(String o) { return opEgal(new WDChaineU(o)); }
	public boolean opEgal(long o) { return opEgal(new WDEntier(o)); }
	public boolean opEgal(boolean o) { return opEgal(new WDBooleen(o)); }
	public boolean opDiff(WDObjet o) { return !opEgal(o); }
	public boolean opDiff(String o) { return !opEgal(o); }
	public boolean opDiff(long o) { return !opEgal(o); }
	public boolean opInfEgal(WDObjet o) { return compare(this, o) <= 0; }

	/** Numbers compare as numbers (a numeric string too), anything else as text; an empty string equals no number. */
	public static int compare(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur(), b = y.getValeur();
		if (a.isNumerique() || b.isNumerique())
		{
			Double da = a.isNumerique() ? (Double) a.getDouble() : nombre(a.getString().trim());
			Double db = b.isNumerique() ? (Double) b.getDouble() : nombre(b.getString().trim());
			if (da != null && db != null) return Double.compare(da, db);
		}
		return a.getString().compareTo(b.getString());
	}

	/** The number that a string starts with (0 when none), as val reads it. */
	public static double val(String s)
	{
		String t = s.trim();
		int i = 0;
		if (i < t.length() && (t.charAt(i) == '-' || t.charAt(i) == '+')) i++;
		while (i < t.length() && (Character.isDigit(t.charAt(i)) || t.charAt(i) == '.')) i++;
		Double d = nombre(t.substring(0, i));
		return d == null ? 0 : d;
	}

	public static Double nombre(String s)
	{
		try { return s.isEmpty() ? null : Double.valueOf(s.replace(',', '.')); }
		catch (NumberFormatException e) { return null; }
	}

	/** The app counts in whole numbers only. */
	public static WDObjet nombre(double d) { return new WDEntier((long) d); }

	@Override
	public String toString() { return getString(); }
}
