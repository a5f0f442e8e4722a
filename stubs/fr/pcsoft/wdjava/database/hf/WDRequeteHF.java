// Stand-in for the runtime: a query as a data source. Its items are the selected columns; its
// parameters take values through get(name); hExecuteRequete runs it and FOR EACH reads its rows.
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WDRequeteHF extends WDFichierHF
{
	/** A parameter, counted only once it is given a value. */
	private final class Parametre extends WDChaineU
	{
		private final String nom;
		Parametre(String nom) { this.nom = nom; }
		@Override public void setValeur(WDObjet v) { super.setValeur(v); valeurs.put(nom, v.getValeur().getString()); }
		@Override public void setValeur(String v) { super.setValeur(v); valeurs.put(nom, v); }
		@Override public void setValeur(long v) { setValeur(Long.toString(v)); }
		@Override public void setValeur(int v) { setValeur(Integer.toString(v)); }
	}

	private final WDDescRequeteWDR.Requete arbre;
	private final Map<String, Object> valeurs = new HashMap<>();
	private final List<Map<String, String>> resultats = new ArrayList<>();

	public WDRequeteHF(WDDescRequeteWDR description)
	{
		super(description.getNomLogique());
		try { arbre = description.initArbre(); }
		catch (WDInvalidSQLException e) { throw new WDException(e.getMessage(), e); }
		for (WDDescRequeteWDR.Element e : arbre.getElements().get(0).getElements())
		{
			WDDescRequeteWDR.Rubrique r = (WDDescRequeteWDR.Rubrique) e;
			WDRubriqueHF source = WDAPIHF.getFichierSansCasseNiAccent(r.getNomFichier()).getRubriqueSansCasseNiAccent(r.getNomSimple());
			ajouterRubrique(r.getAlias(), source.getType(), false);
		}
	}

	@Override
	public WDObjet get(String nom)
	{
		WDRubriqueHF r = rubriques.get(nom.toLowerCase());
		return r != null ? r : new Parametre(nom.toLowerCase());
	}

	/** Runs the query; the parameters are then cleared for the next run. */
	public void executer()
	{
		List<String> arguments = new ArrayList<>();
		String sql = arbre.sql(valeurs, arguments);
		valeurs.clear();
		resultats.clear();
		try (Cursor c = WDAPIHF.base().rawQuery(sql, arguments.toArray(new String[0])))
		{
			while (c.moveToNext())
			{
				Map<String, String> ligne = new HashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++) ligne.put(c.getColumnName(i).toLowerCase(), c.getString(i));
				resultats.add(ligne);
			}
		}
	}

	public int getNbResultats() { return resultats.size(); }

	/** Loads row n (from 0) of the result into the items. */
	public void chargerResultat(int n)
	{
		raz();
		for (Map.Entry<String, String> e : resultats.get(n).entrySet())
			if (rubriques.containsKey(e.getKey()) && e.getValue() != null) rubriques.get(e.getKey()).setValeur(e.getValue());
		setTrouve(true);
	}
}
