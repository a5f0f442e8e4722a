// Stand-in for the runtime: threads, and the procedures they run found by name: "Class.fWD_x" (a
// procedure of the project's wdgen package), "window.x" (window x's fWD_x), or "fWD_x" of the
// current window or of a procedure collection.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDFinProgramme;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class WDAPIThread
{
	private WDAPIThread() { }

	public static void threadExecute(String nom, int mode, WDObjet procedure) { threadExecute(nom, mode, procedure, new WDObjet[0]); }

	/** Runs the procedure on a new thread, in a context whose window is the caller's. */
	public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet[] parametres)
	{
		WDFenetre fenetre = WDContexte.getMaFenetre();
		Runnable code = procedure(procedure.getString(), parametres, fenetre);
		new Thread(() -> executer(fenetre, code), nom).start();
	}

	/** Runs code in a window's context; EndProgram ends it quietly and any other error is shown. */
	static void executer(WDFenetre fenetre, Runnable code)
	{
		WDContexte.entrer(fenetre, null);
		try { code.run(); }
		catch (WDFinProgramme fin) { }
		catch (RuntimeException e) { WDAPIDialogue.info(String.valueOf(e.getMessage())); }
		finally { WDContexte.sortir(); }
	}

	/** The call of a procedure named as the code names it. */
	static Runnable procedure(String nom, WDObjet[] parametres, WDFenetre fenetre)
	{
		WDProjet p = WDProjet.getInstance();
		String paquet = p.getPackageRacine() + ".wdgen.";
		int point = nom.lastIndexOf('.');
		String methode = nom.substring(point + 1);
		if (!methode.startsWith("fWD_")) methode = "fWD_" + methode;
		try
		{
			if (point > 0)
			{
				String gauche = nom.substring(0, point);
				WDFenetre f = fenetreNommee(p, gauche);
				if (f != null) return appel(f.getClass(), f, methode, parametres);
				return appel(Class.forName(paquet + gauche), null, methode, parametres);
			}
			if (fenetre != null && trouver(fenetre.getClass(), methode, parametres.length) != null) return appel(fenetre.getClass(), fenetre, methode, parametres);
			for (String collection : p.getNomCollectionProcedure())
			{
				Class<?> c = Class.forName(paquet + collection);
				if (trouver(c, methode, parametres.length) != null) return appel(c, null, methode, parametres);
			}
		}
		catch (ClassNotFoundException e) { throw new WDException("Procedure inconnue : " + nom, e); }
		throw new WDException("Procedure inconnue : " + nom);
	}

	private static WDFenetre fenetreNommee(WDProjet p, String nom)
	{
		try { return p.getFenetre(nom); }
		catch (WDException e) { return null; }
	}

	private static Method trouver(Class<?> c, String methode, int nbParametres)
	{
		for (Class<?> k = c; k != null; k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods())
				if (m.getName().equals(methode) && m.getParameterCount() == nbParametres) return m;
		return null;
	}

	private static Runnable appel(Class<?> c, Object cible, String methode, WDObjet[] parametres)
	{
		Method m = trouver(c, methode, parametres.length);
		if (m == null || (cible == null && !Modifier.isStatic(m.getModifiers()))) throw new WDException("Procedure inconnue : " + methode);
		m.setAccessible(true);
		return () ->
		{
			try { m.invoke(cible, (Object[]) parametres); }
			catch (IllegalAccessException e) { throw new WDException(e.getMessage(), e); }
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error) throw (Error) e.getCause();
				throw new WDException(e.getCause().getMessage(), e.getCause());
			}
		};
	}
}
