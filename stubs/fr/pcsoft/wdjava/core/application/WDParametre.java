// Stand-in for the runtime: receives a procedure's parameter as the declared type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDParametre
{
	private WDParametre() { }

	/** A parameter passed by value (type 16: string): a copy of it. */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type)
	{
		WDObjet copie = new WDChaineU();
		copie.setValeur(parametre);
		return copie;
	}

	/** A parameter of a class: the object itself, checked against the class. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class<?> classe, int type)
	{
		if (!classe.isInstance(parametre.getValeur()))
			WDErreurManager.a(new String[] { "Parametre " + rang + " : " + classe.getSimpleName() + " attendu" });
		return parametre;
	}

	/** An array parameter: the array itself. */
	public static WDObjet traiterParametreTableau(WDObjet parametre, int rang, boolean local, int[] dimensions, int type, Class<?> classe)
	{
		if (parametre == null) WDErreurManager.a(new String[] { "Parametre " + rang + " absent" });
		return parametre;
	}
}
