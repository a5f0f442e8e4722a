// Stand-in for the runtime: opens a file with the application associated with it (ACTION_VIEW).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD() { }

	/**
	 * Always true here, unlike LanceAppliAssociee, which gives false when no application starts.
	 */
	public static WDObjet lanceAppliAssociee(String chemin)
	{
		Context c = WDProjet.getInstance().getContexte();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.fromFile(WDAPIFichier.fichier(chemin))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		WDChamp.executerPrincipal(() -> c.startActivity(i));
		return new WDBooleen(true);
	}
}
