// Stand-in for the runtime: an item of a data file's record buffer, typed as the analysis says.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDRubriqueHF extends WDObjet
{
	private final String nom;
	private final String type;
	private WDObjet valeur;

	public WDRubriqueHF(String nom, String type)
	{
		this.nom = nom;
		this.type = type;
		raz();
	}

	public WDObjet getNom() { return new WDChaineU(nom); }
	public String getNomSQL() { return nom; }
	/** INTEGER, TEXT or BLOB. */
	public String getType() { return type; }
	public boolean isBinaire() { return type.equals("BLOB"); }

	public void raz() { valeur = type.equals("INTEGER") ? new WDEntier() : type.equals("BLOB") ? new WDBuffer() : new WDChaineU(); }

	/** The value to bind in SQL. */
	public Object getValeurSQL() { return type.equals("INTEGER") ? (Object) valeur.getLong() : isBinaire() ? valeur.getDonneeBinaire() : valeur.getString(); }

	@Override public WDObjet getValeur() { return valeur; }
	@Override public String getString() { return valeur.getString(); }
	@Override public long getLong() { return valeur.getLong(); }
	@Override public double getDouble() { return valeur.getDouble(); }
	@Override public boolean getBoolean() { return valeur.getBoolean(); }
	@Override public boolean isNumerique() { return valeur.isNumerique(); }
	@Override public byte[] getDonneeBinaire() { return valeur.getDonneeBinaire(); }
	@Override public void setValeur(WDObjet v) { valeur.setValeur(v); }
	@Override public void setValeur(String v) { valeur.setValeur(v); }
	@Override public void setValeur(long v) { valeur.setValeur(v); }
	@Override public void setValeur(int v) { valeur.setValeur(v); }
	@Override public void setValeur(boolean v) { valeur.setValeur(v); }
}
