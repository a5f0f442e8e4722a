// Stand-in for the runtime: the virtual machine's functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDFinProgramme;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.Collections;
import java.util.List;

public final class WDAPIVM
{
	private WDAPIVM() { }

	/** No development environment runs this code. */
	public static WDObjet enModeTest() { return new WDBooleen(false); }

	public static void executeThreadPrincipal(WDObjet procedure) { executeThreadPrincipal(procedure, new WDObjet[0]); }

	/** Runs the procedure on the main thread, in the caller's window context. */
	public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres)
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		Runnable code = WDAPIThread.procedure(procedure.getString(), parametres, fenetre);
		WDChamp.executerPrincipal(() -> WDAPIThread.executer(fenetre, code));
	}

	/** Closes every open window, then stops the code that called it. */
	public static void finProgramme()
	{
		List<WDFenetre> ouvertes = WDFenetre.getFenetresOuvertes();
		Collections.reverse(ouvertes);
		for (WDFenetre f : ouvertes) f.fermer();
		throw new WDFinProgramme();
	}

	/** The message of the last error raised on this thread. */
	public static WDObjet exceptionInfo(int information) { return new WDChaineU(WDException.getDerniere()); }
}
