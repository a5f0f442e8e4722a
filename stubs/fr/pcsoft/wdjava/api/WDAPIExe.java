// Stand-in for the runtime: information on the running application.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIExe
{
	private WDAPIExe() { }

	/** "VERSION": the project's application version. */
	public static WDObjet exeInfo(String information)
	{
		return new WDChaineU(information.equalsIgnoreCase("VERSION") ? WDProjet.getInstance().getVersionApplication() : "");
	}
}
