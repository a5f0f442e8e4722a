// Stand-in for the runtime: a toast message.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIToast
{
	private WDAPIToast() { }

	public static void toastAffiche(String message, int duree, int position) { toastAffiche(message, duree, position, 0); }

	/**
	 * Ignores position and cadrage; the runtime's toast honours both.
	 */
	public static void toastAffiche(String message, int duree, int position, int cadrage)
	{
		WDChamp.executerPrincipal(() -> Toast.makeText(WDProjet.getInstance().getContexte(), message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
	}
}
