// Stand-in for the runtime: base of the windows and controls, written from the app's callers.
// A control keeps its state (name, plan, position, size, caption, value, image, pressed state) and
// shows it in one Android view once its window is open; appearance that no job reads is taken here
// once and left unrendered.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayList;
import java.util.List;

public abstract class WDChamp extends WDObjet
{
	protected String nom = "";
	protected WDFenetre fenetre;
	protected int plan;
	protected int x, y, largeur, hauteur;
	protected boolean visible = true;
	protected String libelle = "";
	protected boolean presenceLibelle = true;
	protected WDObjet valeur = new WDChaineU();
	protected String image = "";
	protected boolean enfonce;
	protected boolean boutonOnOff;
	protected View vue;
	/** The controls that this one holds (window, supercontrol, zone row). */
	protected final List<WDChamp> enfants = new ArrayList<>();
	/** The file item that the control is linked to: file, then item. */
	protected String[] liaison;

	// ---- lifecycle, as the generated code calls it
	public void initialiserObjet() { }
	public void activerEcoute() { }
	public void terminerInitialisation() { }
	/** Initialisation code of the control, run once its window is open. */
	public void init() { }

	// ---- state that the jobs read
	public void setFenetre(WDFenetre f) { fenetre = f; }
	public void setFenetreInterne(WDFenetreInterne f) { fenetre = f; }
	public void setNom(String n) { nom = n; }
	public WDObjet getNom() { return new WDChaineU(nom); }
	public String getNomChamp() { return nom; }
	public void setPositionInitiale(int px, int py) { x = px; y = py; }
	public void setTailleInitiale(int l, int h) { largeur = l; hauteur = h; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getLargeur() { return largeur; }
	public int getHauteur() { return hauteur; }
	public void setVisibleInitial(boolean v) { visible = v; }
	public void setLibelle(String l) { libelle = l; rafraichir(); }
	public void setPresenceLibelle(boolean p) { presenceLibelle = p; }
	public void setValeurInitiale(String v) { valeur.setValeur(v); }
	public void setImage(String i) { image = i; rafraichir(); }
	public void setImage(String i, int mode, int etats) { setImage(i); }
	public void setBoutonOnOff(boolean b) { boutonOnOff = b; }
	public void setLiaisonFichier(String fichier, String rubrique) { liaison = new String[] { fichier, rubrique }; }
	public String[] getLiaisonFichier() { return liaison; }
	public void setEnfonce(boolean b) { enfonce = b; if (boutonOnOff) valeur = new WDBooleen(b); rafraichir(); }
	public WDObjet getEnfonce() { return new WDBooleen(enfonce); }

	public void setPlan(int p) { plan = p; if (fenetre != null) fenetre.rafraichirPlans(); }
	public int getPlan() { return plan; }
	/** A control shows when its plan is 0 or its window's plan. */
	public boolean isAffiche() { return visible && (plan == 0 || fenetre == null || plan == fenetre.getPlan()); }

	/** A control used as a value is its value. */
	@Override public WDObjet getValeur() { return valeur; }
	@Override public String getString() { return valeur.getString(); }
	@Override public long getLong() { return valeur.getLong(); }
	@Override public double getDouble() { return valeur.getDouble(); }
	@Override public boolean getBoolean() { return valeur.getBoolean(); }
	@Override public boolean isNumerique() { return valeur.isNumerique(); }
	@Override public void setValeur(WDObjet v) { valeur.setValeur(v); rafraichir(); }
	@Override public void setValeur(String v) { valeur.setValeur(v); rafraichir(); }
	@Override public void setValeur(long v) { valeur.setValeur(v); rafraichir(); }
	@Override public void setValeur(int v) { valeur.setValeur(v); rafraichir(); }
	@Override public void setValeur(boolean v) { valeur.setValeur(v); rafraichir(); }
	@Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_TEXTE ? new WDChaineU(libelle) : valeur; }
	@Override public void setProp(EWDPropriete p, WDObjet v) { if (p == EWDPropriete.PROP_TEXTE) setLibelle(v.getString()); else setValeur(v); }

	// ---- view
	/** Creates this control's view; null for a control shown by its children alone. */
	public View creerVue(Context c) { return null; }
	/** Shows the current state in the view. */
	protected void majVue() { }

	/** Shows the state on the main thread, from whichever thread changed it. */
	public final void rafraichir()
	{
		if (vue == null) return;
		executerPrincipal(() -> { majVue(); vue.setVisibility(isAffiche() ? View.VISIBLE : View.GONE); });
	}

	public static void executerPrincipal(Runnable r)
	{
		if (Looper.myLooper() == Looper.getMainLooper()) r.run();
		else new Handler(Looper.getMainLooper()).post(r);
	}

	/** Runs an event of this control with it as MySelf and its window as MyWindow; EndProgram stops it quietly, another error is shown. */
	public void evenement(Runnable code)
	{
		WDContexte.entrer(fenetre, this);
		try { code.run(); }
		catch (WDFinProgramme fin) { }
		catch (RuntimeException e) { WDAPIDialogue.info(String.valueOf(e.getMessage())); }
		finally { WDContexte.sortir(); }
	}

	public List<WDChamp> getEnfants() { return enfants; }

	/** Runs init() of this control and of those it holds. */
	public void initChamps()
	{
		for (WDChamp c : enfants) c.initChamps();
		if (this != fenetre) evenement(this::init);
	}

	// ---- procedures local to a window or a control
	protected void initExecProcLocale(String procedure) { WDContexte.entrer(fenetre != null ? fenetre : (WDFenetre) this, null); }
	protected void finExecProcLocale() { WDContexte.sortir(); }

	// ---- appearance that no job reads: taken and left unrendered
	public static Object creerPolice(String nom, double taille, int style) { return null; }
	public void setQuid(long q) { }
	public void setChecksum(String c) { }
	public void setType(int t) { }
	public void setMenuContextuelSysteme() { }
	public void setNote(String n) { }
	public void setNavigable(boolean n) { }
	public void setEtatInitial(int e) { }
	public void setTailleMin(int l, int h) { }
	public void setTailleMax(int l, int h) { }
	public void setAltitude(int a) { }
	public void setAncrageInitial(int a, int b, int c, int d, int e) { }
	public void setCadreExterieur(int a, int b, int c, int d, int e, int f) { }
	public void setCadreInterne(int a, int b, int c, int d, int e, int f) { }
	public void setCadreExtrerieur9Images(int a, String image, int[] modes, int[] marges, int b, int c) { }
	public void setStyleLibelle(int couleur, Object police, int a) { }
	public void setStyleLibelle(int couleur, int fond, Object police, int a) { }
	public void setStyleLibelleRepos(int couleur, Object police) { }
	public void setStyleLibelleSurvol(int couleur, Object police) { }
	public void setStyleLibelleEnfonce(int couleur, Object police) { }
	public void setStyleCadreRepos(int a, int b, int c, int d, int e, int f) { }
	public void setStyleCadreSurvol(int a, int b, int c, int d, int e, int f) { }
	public void setStyleCadreEnfonce(int a, int b, int c, int d, int e, int f) { }
	public void setStyleSelection(Object cadre) { }
	public void setStyleSaisie(int couleur, int fond, Object police) { }
	public void setStyleJauge(int a, int b, int c, int d, boolean e) { }
	public void setStyleSeparateurVerticaux(boolean a, int b) { }
	public void setStyleSeparateurHorizontaux(int a, int b) { }
	public void setCouleur(int c) { }
	public void setCouleurFond(int c) { }
	public void setCouleurSeparateur(int c) { }
	public void setCouleurCellule(int a, int b, int c, int d) { }
	public void setNumTab(int n) { }
	public void setLettreAppel(int l) { }
	public void setTypeSaisie(int t) { }
	public void setMasqueSaisie(WDObjet m) { }
	public void setMasqueAffichage(WDObjet m) { }
	public void setEllipse(int e) { }
	public void setCadrageHorizontal(int c) { }
	public void setCadrageVertical(int c) { }
	public void setImageFond(String image, int a, int b, int c) { }
	public void setImageFond(String image, int a, int b, int c, int d) { }
	public void setImageFond9Images(int[] modes, int a, int b, int c, int d) { }
	public void setImage(String image, int a, int b, int c) { }
	public void setImageEtat(int e) { }
	public void setImageFondEtat(int e) { }
	public void setZoneClicage(boolean z) { }
	public void setTransparence(int t) { }
	public void setSymetrie(int s) { }
	public void setParamImage(int a, int b, boolean c, int d) { }
	public void setPCodeMultitouch(boolean p) { }
	public void setOrientationExif(boolean o) { }
	public void setChargementEnTacheDeFond(boolean c) { }
	public void setTypeBouton(int t) { }
	public void setTypeActionPredefinie(int t) { }
	public void setLibelleVAlign(int a) { }
	public void setLibelleHAlign(int a) { }
	public void setPersistant(boolean p) { }
	public void setGFI(boolean g) { }
	public void setAnimationFenetre(int a) { }
	public void setTailleUtile(int l, int h) { }
	public void setRectCompPrincipal(int a, int b, int c, int d) { }
	public void setTaille(int t) { }
	public void setModeAscenseur(int a, int b) { }
	public void setEffacementAutomatique(boolean e) { }
	public void setFinSaisieAutomatique(boolean f) { }
	public void setSelectionEnAffichage(boolean s) { }
	public void setClavierEnSaisie(boolean c) { }
	public void setParamBtnActionClavier(int a, String b) { }
	public void setIndiceModeleLigneDynamique(int i) { }
	public void setSaisieEnCascade(boolean s) { }
	public void setEnregistrementSortieLigne(boolean e) { }
	public void setParamAffichage(int a, int b, int c, int d) { }
	public void setBtnEnrouleDeroule(boolean b) { }
	public void setScrollRapide(boolean s, Object o) { }
	public void setDeplacementParDnd(int d) { }
	public void setSwipe(int s) { }
	public void setDessinerLigneVide(boolean d) { }
	public void setModeSelection(int m) { }
}
