// Stand-in for the runtime: a data file of the analysis, a table of the SQLite database, with its
// record buffer (one item per column) and its current record.
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.LinkedHashMap;
import java.util.Map;

public class WDFichierHF extends WDObjet
{
	private final String nom;
	protected final Map<String, WDRubriqueHF> rubriques = new LinkedHashMap<>();
	private String idAuto;
	/** The rowid of the record in the buffer; 0 for a new one. */
	private long enregistrement;
	private boolean trouve;

	public WDFichierHF(String nom) { this.nom = nom; }

	public void ajouterRubrique(String nomRubrique, String type, boolean auto)
	{
		rubriques.put(nomRubrique.toLowerCase(), new WDRubriqueHF(nomRubrique, type));
		if (auto) idAuto = nomRubrique.toLowerCase();
	}

	public WDObjet getNom() { return new WDChaineU(nom); }
	public String getNomSQL() { return nom; }
	public Map<String, WDRubriqueHF> getRubriques() { return rubriques; }

	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		WDRubriqueHF r = rubriques.get(nomRubrique.toLowerCase());
		if (r == null) WDErreurManager.a(new String[] { "Rubrique " + nomRubrique + " inconnue dans " + nom });
		return r;
	}

	@Override public WDObjet get(String nomRubrique) { return getRubriqueSansCasseNiAccent(nomRubrique); }

	/** True while the buffer holds no record read from the file. */
	public WDObjet getNouvelEnregistrement() { return new WDBooleen(enregistrement == 0); }

	public boolean isTrouve() { return trouve; }
	public long getEnregistrement() { return enregistrement; }
	public String getIdAuto() { return idAuto; }

	public void raz()
	{
		for (WDRubriqueHF r : rubriques.values()) r.raz();
		enregistrement = 0;
		trouve = false;
	}

	/** Loads the cursor's row (rowid first) into the buffer. */
	public void charger(Cursor c)
	{
		raz();
		enregistrement = c.getLong(0);
		for (int i = 1; i < c.getColumnCount(); i++)
		{
			WDRubriqueHF r = rubriques.get(c.getColumnName(i).toLowerCase());
			if (r == null || c.isNull(i)) continue;
			if (r.isBinaire()) r.setValeur(new fr.pcsoft.wdjava.core.types.WDBuffer(c.getBlob(i)));
			else r.setValeur(c.getString(i));
		}
		trouve = true;
	}

	public void setEnregistrement(long rowid) { enregistrement = rowid; }
	public void setTrouve(boolean t) { trouve = t; }
}
