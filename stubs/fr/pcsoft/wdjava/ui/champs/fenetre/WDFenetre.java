// Stand-in for the runtime: a window. Each open window is shown by its WDActiviteFenetre activity;
// controls lie at their design positions and show when their plan is 0 or the window's plan.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDFinProgramme;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public abstract class WDFenetre extends WDChamp
{
	private static final List<WDFenetre> ouvertes = new ArrayList<>();
	private static final Map<WDFenetre, WDObjet[]> parametres = new HashMap<>();

	private int planFenetre = 1;
	private String titre = "";
	private WDObjet valeurRenvoyee = new WDVoid("");
	private Activity activite;
	private CountDownLatch fermeture = new CountDownLatch(1);
	private WDFenetreInterne coulissante;
	private View vueCoulissante;

	protected WDFenetre() { fenetre = this; }

	protected abstract void creerChamps();
	public void declarerGlobale(WDObjet[] parametres) { }
	public void fermetureFenetre() { }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return false; }
	public boolean isAvecBarreSysteme() { return true; }
	public boolean isAvecAscenseurAuto() { return true; }
	public boolean isAvecActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	public WDFenetre getWDFenetreThis() { return this; }
	public void ajouter(String nomChamp, WDChamp champ) { enfants.add(champ); }
	protected void ajouterVariableGlobale(String nomVariable, WDObjet variable) { }
	protected void erreurPassageParametreFenetre(int recus, int attendus)
	{
		WDErreurManager.a(new String[] { nom + " : " + attendus + " parametre(s) attendu(s), " + recus + " recu(s)" });
	}

	public void setTitre(String t)
	{
		titre = t;
		Activity a = activite;
		if (a != null) executerPrincipal(() -> a.setTitle(titre));
	}

	@Override public void setPlan(int p) { planFenetre = p; rafraichirPlans(); }
	@Override public int getPlan() { return planFenetre; }
	public void setValeurRenvoyee(WDObjet v) { valeurRenvoyee = v; }
	public WDObjet getValeurRenvoyee() { return valeurRenvoyee; }
	public Activity getActivite() { return activite; }
	public boolean isOuverte() { return activite != null; }

	/** Accessing a window that is not open is an error. */
	public void verifierOuverte()
	{
		if (!isOuverte()) WDErreurManager.a(new String[] { "La fenetre " + nom + " n'est pas ouverte" });
	}

	/** The window in front, the last one opened. */
	public static synchronized WDFenetre getFenetreEnCours()
	{
		oublierAnciennes();
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	public static synchronized List<WDFenetre> getFenetresOuvertes()
	{
		oublierAnciennes();
		return new ArrayList<>(ouvertes);
	}

	/** Forgets the windows of an earlier run of the application (another Application object). */
	private static void oublierAnciennes()
	{
		Context appli = WDProjet.getInstance().getContexte();
		ouvertes.removeIf(f -> f.activite == null || f.activite.getApplication() != appli);
	}

	/** The parameters that the activity hands to declarerGlobale once it opens; a control gives its value of now. */
	public static synchronized void preparerOuverture(WDFenetre f, WDObjet[] p)
	{
		if (p != null) p = p.clone();
		for (int i = 0; p != null && i < p.length; i++) if (p[i] instanceof WDChamp) p[i] = p[i].getValeur().getClone();
		parametres.put(f, p);
		f.fermeture = new CountDownLatch(1);
	}

	/** Opens the window in its activity: controls, views, global declarations, init. */
	public void ouvrir(Activity a)
	{
		WDObjet[] p;
		synchronized (WDFenetre.class)
		{
			p = parametres.remove(this);
			oublierAnciennes();
			activite = a;
			ouvertes.add(this);
		}
		planFenetre = 1;
		valeurRenvoyee = new WDVoid(nom);
		FrameLayout racine = new FrameLayout(a);
		creerVues(a, racine);
		if (coulissante != null)
		{
			vueCoulissante = coulissante.creerDans(a);
			vueCoulissante.setBackgroundColor(Color.WHITE);
			vueCoulissante.setVisibility(View.GONE);
			racine.addView(vueCoulissante, new FrameLayout.LayoutParams(coulissante.getLargeur(), ViewGroup.LayoutParams.MATCH_PARENT));
		}
		a.setContentView(racine);
		a.setTitle(titre);
		executerInit(p);
		rafraichirPlans();
	}

	/** Creates the controls and places their views in the container. */
	protected void creerVues(Context c, FrameLayout conteneur)
	{
		enfants.clear();
		creerChamps();
		initialiserObjet();
		conteneur.setTag(nom);
		placerVues(c, conteneur, this);
	}

	/** Runs the global declarations, the controls' init, then the window's. */
	protected void executerInit(WDObjet[] p)
	{
		WDContexte.entrer(this, null);
		try
		{
			declarerGlobale(p);
			initChamps();
			init();
		}
		catch (WDFinProgramme fin) { }
		finally { WDContexte.sortir(); }
	}

	/** Adds the views of the controls that a container holds, at their design positions. */
	public static void placerVues(Context c, ViewGroup parent, WDChamp conteneur)
	{
		for (WDChamp champ : conteneur.getEnfants())
		{
			View v = champ.creerVue(c);
			if (v == null) { placerVues(c, parent, champ); continue; }
			v.setTag(champ.getNomChamp());
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(champ.getLargeur(), champ.getHauteur());
			lp.leftMargin = champ.getX();
			lp.topMargin = champ.getY();
			parent.addView(v, lp);
		}
	}

	/** The internal window shown as this window's sliding pane (side 0: left). */
	public void setFenetreCoulissante(int cote, WDFenetreInterne f) { coulissante = f; }

	public void setFenetreCoulissanteVisible(boolean visible)
	{
		if (vueCoulissante != null) executerPrincipal(() -> vueCoulissante.setVisibility(visible ? View.VISIBLE : View.GONE));
	}

	/** Shows each control according to its plan. */
	public void rafraichirPlans() { rafraichirTous(this); }

	private static void rafraichirTous(WDChamp conteneur)
	{
		for (WDChamp c : conteneur.getEnfants()) { c.rafraichir(); rafraichirTous(c); }
	}

	/** Closes the window: its closing code, then its activity; whoever waits for it gets its returned value. */
	public void fermer()
	{
		if (!isOuverte()) return;
		WDContexte.entrer(this, null);
		try { fermetureFenetre(); }
		catch (WDFinProgramme fin) { }
		finally { WDContexte.sortir(); }
		Activity a = activite;
		synchronized (WDFenetre.class)
		{
			ouvertes.remove(this);
			activite = null;
		}
		fermeture.countDown();
		executerPrincipal(a::finish);
	}

	/** Waits until the window is closed, then gives its returned value. */
	public WDObjet attendreFermeture()
	{
		try { fermeture.await(); }
		catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		return valeurRenvoyee;
	}
}
