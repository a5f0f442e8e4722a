// Stand-in for the runtime: messages and questions in an Android dialog over the window in front.
// Shown from a worker thread, they wait for the user's answer; on the main thread they show and
// return at once (a question then gives its default answer).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.concurrent.CountDownLatch;

public final class WDAPIDialogue
{
	private WDAPIDialogue() { }

	public static void info(String message) { afficher(message, new String[] { "OK" }, new int[] { 1 }, 0); }

	public static void info(String message, String[] lignes)
	{
		info(lignes.length == 0 ? message : message + "\n" + String.join("\n", lignes));
	}

	/** A question whose buttons give the values; %1, %2... take the parameters. */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int defaut, int icone, int type, String titre, String[] parametres)
	{
		String texte = message;
		for (int i = parametres.length; i >= 1; i--) texte = texte.replace("%" + i, parametres[i - 1]);
		return new WDEntier(afficher(texte, boutons, valeurs, Math.max(0, defaut - 1)));
	}

	private static int afficher(String texte, String[] boutons, int[] valeurs, int defaut)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		Activity a = f == null ? null : f.getActivite();
		if (a == null)
		{
			System.out.println(texte);
			return valeurs[defaut];
		}
		int[] reponse = { valeurs[defaut] };
		CountDownLatch fin = new CountDownLatch(1);
		WDChamp.executerPrincipal(() ->
		{
			AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(texte).setCancelable(false);
			b.setPositiveButton(boutons[0], (d, w) -> { reponse[0] = valeurs[0]; fin.countDown(); });
			if (boutons.length > 1) b.setNegativeButton(boutons[1], (d, w) -> { reponse[0] = valeurs[1]; fin.countDown(); });
			b.show();
		});
		if (Looper.myLooper() == Looper.getMainLooper()) return reponse[0];
		try { fin.await(); }
		catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		return reponse[0];
	}
}
