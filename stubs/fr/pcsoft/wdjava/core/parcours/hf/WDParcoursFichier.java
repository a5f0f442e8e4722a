// Stand-in for the runtime: FOR EACH over a data file (with a filter, or an item equal to a value)
// or over a query's result. Each record is loaded into the file's buffer in turn; the records are
// listed first, so deleting the current one does not stop the traversal.
package fr.pcsoft.wdjava.core.parcours.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

import java.util.ArrayList;
import java.util.List;

public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF fichier;
	private final List<Long> enregistrements = new ArrayList<>();
	private int position = -1;

	private WDParcoursFichier(WDFichierHF fichier, String where, String[] arguments)
	{
		this.fichier = fichier;
		if (fichier instanceof WDRequeteHF)
		{
			for (long i = 0; i < ((WDRequeteHF) fichier).getNbResultats(); i++) enregistrements.add(i);
			return;
		}
		try (Cursor c = WDAPIHF.base().rawQuery("SELECT rowid FROM " + fichier.getNomSQL() + where + " ORDER BY rowid", arguments))
		{
			while (c.moveToNext()) enregistrements.add(c.getLong(0));
		}
	}

	/** Every record, or those that the filter (an SQL condition) keeps. */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, String filtre, boolean sens)
	{
		return new WDParcoursFichier((WDFichierHF) fichier.getValeur(), filtre == null || filtre.isEmpty() ? "" : " WHERE " + filtre, null);
	}

	/** The records whose item equals the value. */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int options, boolean sens)
	{
		WDFichierHF f = (WDFichierHF) fichier.getValeur();
		String colonne = rubrique instanceof WDRubriqueHF ? ((WDRubriqueHF) rubrique).getNomSQL() : rubrique.getString();
		return new WDParcoursFichier(f, " WHERE " + colonne + " = ?", new String[] { valeur.getValeur().getString() });
	}

	@Override
	public boolean testParcours()
	{
		while (++position < enregistrements.size())
		{
			if (fichier instanceof WDRequeteHF)
			{
				((WDRequeteHF) fichier).chargerResultat(position);
				return true;
			}
			try (Cursor c = WDAPIHF.base().rawQuery("SELECT rowid, * FROM " + fichier.getNomSQL() + " WHERE rowid = ?",
				new String[] { Long.toString(enregistrements.get(position)) }))
			{
				if (c.moveToFirst()) { fichier.charger(c); return true; }
			}
		}
		return false;
	}

	@Override
	public WDObjet getVariableParcours() { return fichier; }

	@Override
	public void finParcours() { }
}
