// Stand-in for the runtime: window functions. A window opens as its WDActiviteFenetre activity.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	private WDAPIFenetre() { }

	public static void ouvreFille(WDFenetre fenetre) { ouvreFille(fenetre, null); }

	/** Starts the window's activity; the parameters go to its declarerGlobale. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		WDFenetre.preparerOuverture(fenetre, parametres);
		WDFenetre devant = WDFenetre.getFenetreEnCours();
		Context c = devant != null && devant.getActivite() != null ? devant.getActivite() : WDProjet.getInstance().getContexte();
		Intent i;
		try { i = new Intent(c, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")); }
		catch (ClassNotFoundException e) { throw new WDException("Fenetre sans activite : " + fenetre.getClass().getName(), e); }
		if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		WDChamp.executerPrincipal(() -> c.startActivity(i));
	}

	/** Opens the window and, from a worker thread, waits for it to close and gives its returned value. */
	public static WDObjet ouvre(WDFenetre fenetre, WDObjet[] parametres)
	{
		ouvreFille(fenetre, parametres);
		if (Looper.myLooper() == Looper.getMainLooper()) return new WDVoid("ouvre");
		return fenetre.attendreFermeture();
	}

	public static void ferme(WDFenetre fenetre) { fenetre.fermer(); }

	/** The title of the current window. */
	public static void titreEnCours(String titre)
	{
		WDFenetre f = WDContexte.getMaFenetre();
		if (f != null) f.setTitre(titre);
	}

	/** Copies each control linked to an item of the file into the file's record buffer. */
	public static void ecranVersFichier(WDFenetre fenetre, WDFichierHF fichier)
	{
		copier(fenetre, fichier);
	}

	private static void copier(WDChamp conteneur, WDFichierHF fichier)
	{
		for (WDChamp c : conteneur.getEnfants())
		{
			String[] l = c.getLiaisonFichier();
			if (l != null && l[0].equalsIgnoreCase(fichier.getNomSQL())) fichier.getRubriqueSansCasseNiAccent(l[1]).setValeur(c.getValeur());
			copier(c, fichier);
		}
	}

	/** Shows or hides the sliding pane (0: left) of the window in front. */
	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) f.setFenetreCoulissanteVisible(visible);
	}
}
