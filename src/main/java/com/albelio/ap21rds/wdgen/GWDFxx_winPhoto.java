/*
 * Builds a maximized window that holds a camera view and two buttons, and gives the flash button a
 * toggle behaviour. creerChamps creates the three control objects. initialiserObjet then sets the
 * window's properties, initializes each control and registers it under its name, and finishes
 * initialization last. It dereferences the control fields, so creerChamps must run first. Of the
 * shown handlers, only btnFlash enables a click listener: its init marks it pressed and shows
 * flash.png, and each click picks the image from its pressed state.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFxx_winPhoto extends WDFenetre
{
	// Champ GWDcamPhoto.
	public GWDcamPhoto mWD_camPhoto;

	// Champ GWDbtnButton1.
	public GWDbtnButton1 mWD_btnButton1;

	// Champ GWDbtnFlash.
	public GWDbtnFlash mWD_btnFlash;

	/**
	 * Classe de base du champ de nom camPhoto.
	 *
	 */
	class GWDcamPhoto extends WDChampCamera
	{
		@Override
		public void initialiserObjet()
		{
			// The base initialization runs first and terminerInitialisation runs last, with every
			// property set between them; each control in this window keeps that order.
			super.initialiserObjet();
			// Binds the control to the enclosing window instance through the outer this.
			super.setFenetre(GWDFxx_winPhoto.this.getWDFenetreThis());
			super.setQuid(2899575169704184328L);
			super.setChecksum("1040208137");
			super.setNom("camPhoto");
			super.setType(24);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setCouleurFond(-1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// Matches the window's 533 x 320 size at position 0,0, so the camera view fills the
			// whole initial window area.
			super.setTailleInitiale(533, 320);
			super.setPlan(1);
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE in both directions, so the control's size has no practical upper
			// bound.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10, 1000, 1000, 1000, 500);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -6d, 0), 0);
			super.setCadreExterieur(1, -1, 8421504, 0, 4, 4);
			// Called before terminerInitialisation; the override below is empty, so the camera
			// registers no listeners.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			
		}
	}

	/**
	 * Classe de base du champ de nom btnButton1.
	 *
	 */
	class GWDbtnButton1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFxx_winPhoto.this.getWDFenetreThis());
			super.setQuid(2899575169704249864L);
			super.setChecksum("1040264553");
			super.setNom("btnButton1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The button's right edge is at 437 + 80 = 517, inside the 533-wide window, and it
			// spans 125 to 205 vertically, above btnFlash.
			super.setPositionInitiale(437, 125);
			super.setTailleInitiale(80, 80);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 1000, 500);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			// A plain push button, unlike btnFlash, which is set as on/off and whose pressed state
			// its click handler reads.
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\photo.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\photo.png"), 0, 2);
			super.setStyleLibelleRepos(-251658240, creerPolice("Roboto", -9d, 1));
			super.setStyleLibelleSurvol(-251658240, creerPolice("Roboto", -9d, 1));
			super.setStyleLibelleEnfonce(-251658240, creerPolice("Roboto", -9d, 1));
			super.setStyleCadreRepos(2, 15132390, 14540253, 6118749, 4, 4);
			super.setStyleCadreSurvol(2, 15132390, 14540253, 6118749, 4, 4);
			super.setStyleCadreEnfonce(2, 15132390, 14540253, 6118749, 4, 4);
			super.setImageFond9Images(new int[] { 1,4,1,2,2,2,1,4,1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty, so this class enables no click listener for this button.
		 */
		@Override
		public void activerEcoute()
		{
			
		}
	}

	/**
	 * Classe de base du champ de nom btnFlash.
	 *
	 */
	class GWDbtnFlash extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFxx_winPhoto.this.getWDFenetreThis());
			super.setQuid(2899575169704315400L);
			super.setChecksum("1040330089");
			super.setNom("btnFlash");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("On Off", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The button spans 447 to 507 horizontally and 219 to 279 vertically, leaving a
			// 14-pixel gap below btnButton1, which ends at 205.
			super.setPositionInitiale(447, 219);
			super.setTailleInitiale(60, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 1000, 500);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			// On/off mode, which gives the button the pressed state that init sets and that
			// clicSurBoutonGauche reads through getEnfonce.
			super.setBoutonOnOff(true);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\no_flash.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\no_flash.png"), 0, 2);
			super.setStyleLibelleRepos(-251658240, creerPolice("Roboto", -9d, 1));
			super.setStyleLibelleSurvol(-251658240, creerPolice("Roboto", -9d, 1));
			super.setStyleLibelleEnfonce(-251658240, creerPolice("Roboto", -9d, 1));
			super.setStyleCadreRepos(2, 15132390, 14540253, 6118749, 4, 4);
			super.setStyleCadreSurvol(2, 15132390, 14540253, 6118749, 4, 4);
			super.setStyleCadreEnfonce(2, 15132390, 14540253, 6118749, 4, 4);
			super.setImageFond9Images(new int[] { 1,4,1,2,2,2,1,4,1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// The only control in this window that turns on a click listener.
			super.activerEcouteurClic();
		}

		@Override
		public void init()
		{
			// The base init runs first. The control is then marked pressed and shown with
			// flash.png, which replaces the no_flash.png set during initialiserObjet. This keeps
			// the start state consistent with the click handler's rule that pressed means
			// flash.png.
			super.init();
			WDContexte.getMoiMeme().setEnfonce(true);
			WDContexte.getMoiMeme().setImage("flash.png");
		}

		@Override
		public void clicSurBoutonGauche()
		{			
			// The base click handling runs before the pressed state is read, so the image is
			// chosen from the state as it stands after that call.
			super.clicSurBoutonGauche();
			// Switch the button image to match the flash on/off state
			if ( WDContexte.getMoiMeme().getEnfonce().getBoolean() ) WDContexte.getMoiMeme().setImage("flash.png");
			else WDContexte.getMoiMeme().setImage("no_flash.png");
		}
	}

	/**
	 * Empty, so the window itself registers no listeners.
	 */
	@Override
	public void activerEcoute()
	{
		
	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which calls initialiserObjet on each of these fields.
		mWD_camPhoto = new GWDcamPhoto();
		mWD_btnButton1 = new GWDbtnButton1();
		mWD_btnFlash = new GWDbtnFlash();
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level properties are set first; the controls are initialized and added only after
		// them.
		super.setQuid(2899575169704118792L);
		super.setChecksum("1043864666");
		super.setNom("xx_winPhoto");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(533, 320);
		super.setTitre(WDChaineMultilangue.getString("", ""));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();
		// Each control is fully initialized before ajouter registers it, under the same name that
		// its initialiserObjet passes to setNom.
		mWD_camPhoto.initialiserObjet();
		super.ajouter("camPhoto", mWD_camPhoto);
		mWD_btnButton1.initialiserObjet();
		super.ajouter("btnButton1", mWD_btnButton1);
		mWD_btnFlash.initialiserObjet();
		super.ajouter("btnFlash", mWD_btnFlash);
		// Called only after all three controls have been added.
		super.terminerInitialisation();
	}

	@Override
	public boolean isMaximisee()
	{
		// The window opens maximized. The overrides below remove the title bar, system bar and
		// action bar, and keep automatic scrolling on.
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		// Returns the fixed template name applied to this window.
		return "170 ActivAndroid 4-HoloLight";
	}

	/**
	 * Connects an activity to this window by returning the instance stored in the mWD_xx_winPhoto
	 * field of GWDPAP21RDS.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21RDS.ms_Project.mWD_xx_winPhoto;
		}
	}
}
