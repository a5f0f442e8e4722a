// Stand-in for the runtime: the data file functions on Android's SQLite. The data files are the tables
// of one database in the connection's folder, created from the analysis (res/raw/<analysis>: one
// CREATE TABLE per file). Failures raise a WDException, and hErreurInfo tells the last one.
package fr.pcsoft.wdjava.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WDAPIHF
{
	private static Map<String, WDFichierHF> fichiers;
	/** The run of the application whose files these are. */
	private static Context contexteAnalyse;
	private static final Map<String, String> creations = new LinkedHashMap<>();
	private static String repertoire = "";
	private static SQLiteDatabase base;
	private static String derniereErreur = "";

	private WDAPIHF() { }

	// ---- the analysis
	private static synchronized Map<String, WDFichierHF> analyse()
	{
		WDProjet p = WDProjet.getInstance();
		Context c = p.getContexte();
		if (fichiers != null && c == contexteAnalyse) return fichiers;
		fichiers = new LinkedHashMap<>();
		creations.clear();
		contexteAnalyse = c;
		if (base != null) base.close();
		base = null;
		repertoire = "";
		int id = c.getResources().getIdentifier(p.getNomAnalyseProjet(), "raw", c.getPackageName());
		String texte;
		try (InputStream in = c.getResources().openRawResource(id)) { texte = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
		catch (Exception e) { throw erreur("Analyse " + p.getNomAnalyseProjet() + " illisible", e); }
		Matcher table = Pattern.compile("CREATE TABLE (\\w+) \\((.*?)\\);", Pattern.DOTALL).matcher(texte);
		while (table.find())
		{
			WDFichierHF f = new WDFichierHF(table.group(1));
			for (String colonne : table.group(2).split(","))
			{
				String[] mots = colonne.trim().split("\\s+");
				f.ajouterRubrique(mots[0], mots[1], colonne.contains("AUTOINCREMENT"));
			}
			fichiers.put(table.group(1).toLowerCase(), f);
			creations.put(table.group(1).toLowerCase(), table.group(0));
		}
		return fichiers;
	}

	/** A data file, or a registered query, by its name in any case. */
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		WDFichierHF f = analyse().get(nom.toLowerCase());
		if (f != null) return f;
		WDDescRequeteWDR r = WDProjet.getInstance().getRequete(nom);
		if (r == null) throw erreur("Fichier inconnu : " + nom, null);
		synchronized (WDAPIHF.class)
		{
			f = new WDRequeteHF(r);
			fichiers.put(nom.toLowerCase(), f);
		}
		return f;
	}

	/** An item named alone, as a key for a search. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom); }

	private static WDFichierHF fichier(WDObjet f)
	{
		return f.getValeur() instanceof WDFichierHF ? (WDFichierHF) f.getValeur() : getFichierSansCasseNiAccent(f.getString());
	}

	private static WDException erreur(String message, Exception cause)
	{
		derniereErreur = message + (cause != null && cause.getMessage() != null ? " : " + cause.getMessage() : "");
		return new WDException(derniereErreur, cause);
	}

	public static String hErreurInfo() { return derniereErreur; }

	// ---- connection and files
	public static void hChangeConnexion(WDObjet fichiersVises, WDObjet connexion)
	{
		hChangeRep(fichiersVises, ((WDHF_Connexion) connexion.getValeur()).getServeur());
	}

	/** Points every file at the folder; the database there is opened on first use. */
	public static synchronized void hChangeRep(WDObjet fichiersVises, String rep)
	{
		analyse();
		if (base != null && !rep.equals(repertoire)) { base.close(); base = null; }
		repertoire = rep;
	}

	public static synchronized SQLiteDatabase base()
	{
		analyse();
		if (base != null && base.isOpen()) return base;
		try
		{
			File rep = WDAPIFichier.fichier(repertoire);
			if (!rep.isDirectory()) throw new java.io.IOException("dossier absent : " + rep);
			base = SQLiteDatabase.openOrCreateDatabase(new File(rep, WDProjet.getInstance().getNomAnalyseProjet() + ".db"), null);
			return base;
		}
		catch (Exception e) { throw erreur("Impossible d'ouvrir la base de " + repertoire, e); }
	}

	/**
	 * Here, as in hChangeRep, hModifieStructure and hOuvre, fichiersVises is ignored and every
	 * file of the analysis is handled, unlike the WLanguage functions, which handle only the files
	 * they are given, or all of them for "*".
	 */
	public static void hCreationSiInexistant(WDObjet fichiersVises)
	{
		analyse();
		for (String sql : creations.values())
		{
			try { base().execSQL(sql.replace("CREATE TABLE", "CREATE TABLE IF NOT EXISTS")); }
			catch (android.database.SQLException e) { throw erreur("Creation impossible", e); }
		}
	}

	/** Adds to existing tables the items that the analysis has and they lack. */
	public static void hModifieStructure(WDObjet fichiersVises)
	{
		for (WDFichierHF f : analyse().values())
		{
			if (f instanceof WDRequeteHF) continue;
			try (Cursor c = base().rawQuery("PRAGMA table_info(" + f.getNomSQL() + ")", null))
			{
				if (c.getCount() == 0) continue;
				Set<String> presentes = new HashSet<>();
				while (c.moveToNext()) presentes.add(c.getString(1).toLowerCase());
				for (WDRubriqueHF r : f.getRubriques().values())
					if (!presentes.contains(r.getNomSQL().toLowerCase()))
						base().execSQL("ALTER TABLE " + f.getNomSQL() + " ADD COLUMN " + r.getNomSQL() + " " + r.getType());
			}
			catch (android.database.SQLException e) { throw erreur("Modification de structure impossible", e); }
		}
	}

	/** Opens the files: every table of the analysis must exist. */
	public static void hOuvre(WDObjet fichiersVises)
	{
		for (WDFichierHF f : analyse().values())
		{
			if (f instanceof WDRequeteHF) continue;
			try (Cursor c = base().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { f.getNomSQL() }))
			{
				if (!c.moveToFirst()) throw erreur("Fichier " + f.getNomSQL() + " absent", null);
			}
		}
	}

	// ---- records
	public static void hRaz(WDObjet f) { fichier(f).raz(); }

	private static ContentValues valeurs(WDFichierHF f)
	{
		ContentValues v = new ContentValues();
		for (WDRubriqueHF r : f.getRubriques().values())
		{
			if (r.getNomSQL().toLowerCase().equals(f.getIdAuto()) && r.getLong() == 0) continue;
			Object o = r.getValeurSQL();
			if (o instanceof Long) v.put(r.getNomSQL(), (Long) o);
			else if (o instanceof byte[]) v.put(r.getNomSQL(), (byte[]) o);
			else v.put(r.getNomSQL(), (String) o);
		}
		return v;
	}

	/** Adds the buffer as a new record; its automatic id lands in the buffer. */
	public static WDObjet hAjoute(WDObjet fichierVise)
	{
		WDFichierHF f = fichier(fichierVise);
		long rowid = base().insert(f.getNomSQL(), null, valeurs(f));
		if (rowid == -1) throw erreur("Ajout impossible dans " + f.getNomSQL(), null);
		f.setEnregistrement(rowid);
		if (f.getIdAuto() != null) f.getRubriqueSansCasseNiAccent(f.getIdAuto()).setValeur(rowid);
		return new WDBooleen(true);
	}

	public static WDObjet hModifie(WDObjet fichierVise)
	{
		WDFichierHF f = fichier(fichierVise);
		if (f.getEnregistrement() == 0) throw erreur("Aucun enregistrement en cours dans " + f.getNomSQL(), null);
		base().update(f.getNomSQL(), valeurs(f), "rowid = ?", new String[] { Long.toString(f.getEnregistrement()) });
		return new WDBooleen(true);
	}

	public static WDObjet hSupprime(WDObjet fichierVise)
	{
		WDFichierHF f = fichier(fichierVise);
		base().delete(f.getNomSQL(), "rowid = ?", new String[] { Long.toString(f.getEnregistrement()) });
		// the deleted record is no longer the current one
		f.setEnregistrement(0);
		return new WDBooleen(true);
	}

	public static WDObjet hSupprimeTout(WDObjet fichierVise)
	{
		base().delete(fichier(fichierVise).getNomSQL(), null, null);
		return new WDBooleen(true);
	}

	/** Reads the first record whose item equals the value. */
	public static WDObjet hLitRecherchePremier(WDObjet fichierVise, WDObjet rubrique, WDObjet valeur)
	{
		WDFichierHF f = fichier(fichierVise);
		WDRubriqueHF r = f.getRubriqueSansCasseNiAccent(rubrique.getString());
		try (Cursor c = base().rawQuery("SELECT rowid, * FROM " + f.getNomSQL() + " WHERE " + r.getNomSQL() + " = ? ORDER BY rowid LIMIT 1",
			new String[] { valeur.getValeur().getString() }))
		{
			if (c.moveToFirst()) f.charger(c);
			else { f.raz(); f.setTrouve(false); }
		}
		return new WDBooleen(f.isTrouve());
	}

	public static WDObjet hTrouve(WDObjet fichierVise) { return new WDBooleen(fichier(fichierVise).isTrouve()); }

	public static WDObjet hNbEnr(WDObjet fichierVise)
	{
		if (fichier(fichierVise) instanceof WDRequeteHF) return new WDEntier(((WDRequeteHF) fichier(fichierVise)).getNbResultats());
		try (Cursor c = base().rawQuery("SELECT COUNT(*) FROM " + fichier(fichierVise).getNomSQL(), null))
		{
			c.moveToFirst();
			return new WDEntier(c.getLong(0));
		}
	}

	/** Puts the bytes of a file into a binary memo item of the buffer. */
	public static WDObjet hAttacheMemo(WDObjet fichierVise, WDObjet rubrique, String chemin)
	{
		WDRubriqueHF r = fichier(fichierVise).getRubriqueSansCasseNiAccent(rubrique.getString());
		r.setValeur(WDAPIFichier.fChargeBuffer(chemin));
		return new WDBooleen(WDAPIFichier.fichier(chemin).isFile());
	}

	/** Writes the binary memo item of the buffer to a file. */
	public static WDObjet hExtraitMemo(WDObjet fichierVise, WDObjet rubrique, String chemin)
	{
		WDRubriqueHF r = fichier(fichierVise).getRubriqueSansCasseNiAccent(rubrique.getString());
		try
		{
			Files.write(WDAPIFichier.fichier(chemin).toPath(), r.getDonneeBinaire());
			return new WDBooleen(true);
		}
		catch (Exception e) { return new WDBooleen(false); }
	}

	/** Runs a query with the values given to its parameters. */
	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		((WDRequeteHF) fichier(requete)).executer();
		return new WDBooleen(true);
	}
}
