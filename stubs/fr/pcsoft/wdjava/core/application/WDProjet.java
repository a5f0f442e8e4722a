// Stand-in for the runtime: the project. It registers windows, queries, globals and the files
// associated with packaged resources by name, initialises the project and opens its first window.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.HashMap;
import java.util.Map;

public abstract class WDProjet
{
	private static WDProjet instance;
	private static int indiceLangue;
	/** The context of the launcher, kept by initialiserProjet as the application's. */
	static Context contexteLanceur;

	private Context contexte;
	private final Map<String, WDFenetre> fenetres = new HashMap<>();
	private final Map<String, WDDescRequeteWDR> requetes = new HashMap<>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private String[] collections = new String[0];
	private String nomAnalyse = "";

	protected WDProjet() { instance = this; }

	public static WDProjet getInstance() { return instance; }
	public static int getIndiceLangue() { return indiceLangue; }
	public Context getContexte() { return contexte; }

	public abstract String getVersionApplication();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract boolean isModeAnsi();
	public abstract boolean isAffectationTableauParCopie();
	public abstract String getPackageRacine();
	public abstract int getIdIconeApplication();
	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
	protected abstract void declarerRessources();
	public abstract void initProjet();

	// ---- registration
	protected void ajouterFenetre(String nom, WDFenetre fenetre) { fenetres.put(nom.toLowerCase(), fenetre); }
	protected void ajouterFenetreInterne(String nom) { }
	public WDFenetre getFenetre(String nom)
	{
		WDFenetre f = fenetres.get(nom.toLowerCase());
		if (f == null) WDErreurManager.a(new String[] { "Fenetre inconnue : " + nom });
		return f;
	}
	protected void ajouterRequeteWDR(WDDescRequeteWDR requete) { requetes.put(requete.getNomLogique().toLowerCase(), requete); }
	/** A query by its logical name; null when none has it. */
	public WDDescRequeteWDR getRequete(String nom) { return requetes.get(nom.toLowerCase()); }
	protected void ajouterVariableGlobale(String nom, WDObjet variable) { globales.put(nom.toLowerCase(), variable); }

	/** The project's languages, then the current one. */
	public void setLangueProjet(int[] langues, int[] alphabets, int langueCourante)
	{
		for (int i = 0; i < langues.length; i++) if (langues[i] == langueCourante) indiceLangue = i;
	}
	public void setNomAnalyseProjet(String nom) { nomAnalyse = nom; }
	public String getNomAnalyseProjet() { return nomAnalyse; }
	public void setModeGestionFichier(boolean b) { }
	public void setCreationAutomatiqueFichierDonnees(boolean b) { }
	public void setNomCollectionProcedure(String[] noms) { collections = noms; }
	public String[] getNomCollectionProcedure() { return collections; }

	/** A file of the development machine that the app names, and the resource that replaces it. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		fichiersAssocies.put(chemin.toLowerCase(), idRessource);
		fichiersAssocies.putIfAbsent(nomFichier(chemin), idRessource);
	}

	/** The resource of a file named by its path or its name alone (case ignored); 0 when none. */
	public int getIdFichierAssocie(String chemin)
	{
		if (chemin == null || chemin.isEmpty()) return 0;
		Integer id = fichiersAssocies.get(chemin.toLowerCase());
		if (id == null) id = fichiersAssocies.get(nomFichier(chemin));
		return id == null ? 0 : id;
	}

	private static String nomFichier(String chemin) { return chemin.replaceAll(".*[\\\\/]", "").toLowerCase(); }

	// ---- start
	public void initialiserProjet(String nom, String description, String[] parametres)
	{
		contexte = contexteLanceur.getApplicationContext();
		declarerRessources();
		initProjet();
	}

	/** Opens the first window. */
	public void lancerProjet(String premiereFenetre) { WDAPIFenetre.ouvreFille(getFenetre(premiereFenetre)); }
}
