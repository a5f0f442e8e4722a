/*
 * Builds a full-screen installation window that guides the user through three planes: plane 1
 * shows a welcome text and an install button, plane 2 asks for a licence code, and plane 3 shows
 * progress while a background thread runs GWDCPsprSetup.fWD_installApplicationStart. The licence
 * button gives that thread the licence control and the names of this window's progress and finish
 * procedures, and the thread reports back through fWD_progress and fWD_finish. fWD_finish reads
 * the outcome's code and message, picks which of the done, close and retry buttons enter plane 3,
 * and sets the window's return value to true only when the code is 1. All controls except the
 * title label and the image sit inside one super control. The window adds the controls in
 * initialiserObjet, which needs the objects that creerChamps builds first.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Window class whose lifecycle methods (creerChamps, initialiserObjet, init) configure the
 * controls, and whose two public procedures are called back from the installation thread. State
 * moves from step to step through the window's active plane and its return value, not through
 * fields of this class.
 */
public class GWDFwinInstall extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Activity class that hosts this window; it builds no window of its own.
	 */
	static public class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// Returns the single winInstall instance held by the project object, so the activity
			// and the rest of the project share one window and its controls.
			return GWDPAP21RDS.ms_Project.mWD_winInstall;
		}
	}

	/**
	 * Title label placed above the image, outside the super control.
	 */
	public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDlblInstallazione mWD_lblInstallazione;

	/**
	 * Image shown between the title label and the super control.
	 */
	public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDimgImage1 mWD_imgImage1;

	/**
	 * Container for every interactive control; fWD_progress and fWD_finish reach the progress
	 * label and the three outcome buttons through this field.
	 */
	public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1 mWD_supSuperControl1;

	// Progress callback of the installation thread
	public void fWD_progress( WDObjet objet )
	{
		// The name given here matches the ".progress" suffix that the licence button passes to the
		// thread, so keep the two in step if either is renamed.
		initExecProcLocale("progress");
		try
		{
			// Whatever the thread sends replaces the label text. Nothing in this file resets it,
			// so a second attempt after retry shows the previous message until the first new
			// progress call arrives.
			mWD_supSuperControl1.mWD_lblProgress.setValeur( objet );
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// End callback of the installation thread: shows the buttons matching the outcome
	public void fWD_finish( WDObjet objet )
	{
		// Registered under "finish", matching the ".finish" suffix handed to the thread by the
		// licence button.
		initExecProcLocale("finish");
		try
		{
			// Turns the raw argument into a GWDCEsitoInstallazione wrapper; its value is cast to
			// that class below to read the code and the message.
			WDObjet esito = WDParametre.traiterParametreClasse( objet, 1, false, GWDCEsitoInstallazione.class, 36 );
			// Only a code equal to 1 takes the success branch; any other value, for example 0 or
			// 2, falls to the failure branch and shows the message.
			if( ((GWDCEsitoInstallazione) esito.getValeur()).mWD_codice.opEgal( 1 ) )
			{
				// On success only the done button enters plane 3, the active plane after the
				// licence button. Plane 99 is never activated by this window, so moving close and
				// retry there keeps them out of sight.
				mWD_supSuperControl1.mWD_btnDone.setPlan( 3 );
				mWD_supSuperControl1.mWD_btnClose.setPlan( 99 );
				mWD_supSuperControl1.mWD_btnRetry.setPlan( 99 );
				// The return value becomes true only here. Closing through the done button
				// therefore reports success, while every earlier way out keeps the false set by
				// init.
				WDContexte.getMaFenetre().setValeurRenvoyee( new WDBooleen( true ) );
			}
			else
			{
				// Failure layout: the done button leaves plane 3, and close (x 151) and retry (x
				// 65, width 73) enter it side by side in the row the licence button used.
				mWD_supSuperControl1.mWD_btnDone.setPlan( 99 );
				mWD_supSuperControl1.mWD_btnClose.setPlan( 3 );
				mWD_supSuperControl1.mWD_btnRetry.setPlan( 3 );
				// Shows the outcome's message to the user so the failure reason is visible before
				// they choose to retry or close.
				WDAPIDialogue.info( ((GWDCEsitoInstallazione) esito.getValeur()).mWD_messaggio.getString() );
				// Sets the return value to false again, because a retry that failed earlier may
				// follow a success only after another finish call, and closing now must report
				// failure.
				WDContexte.getMaFenetre().setValeurRenvoyee( new WDBooleen( false ) );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Hands the window's parameters to the base class.
	 */
	@Override
	public void declarerGlobale( WDObjet[] objets )
	{
		super.declarerGlobale( objets );
		if( objets != null )
		{
			int length = objets.length;
		}
	}

	/**
	 * Runs when the window opens: it starts on the welcome plane and assumes failure until
	 * fWD_finish says otherwise.
	 */
	@Override
	public void init()
	{
		super.init();
		// Plane 1 shows the welcome label and the install button; the plane 2 and plane 3 controls
		// stay hidden until the buttons change plane.
		WDContexte.getMaFenetre().setPlan( 1 );
		// Default return value, so closing the window before a successful install reports false to
		// the caller.
		WDContexte.getMaFenetre().setValeurRenvoyee( new WDBooleen( false ) );
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Builds the control objects only; they are configured later in initialiserObjet, which calls
	 * initialiserObjet on each of these fields and would fail on a null if this step had not run.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_supSuperControl1 = new GWDsupSuperControl1();
		mWD_imgImage1 = new GWDimgImage1();
		mWD_lblInstallazione = new GWDlblInstallazione();
	}

	/**
	 * Sets the window's own properties, then configures each child and adds it under its name,
	 * ending with terminerInitialisation once all children are registered.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid( 2917801829517528927L );
		super.setChecksum( "774967926" );
		super.setNom( "winInstall" );
		super.setType( 1 );
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur( 0x000000 );
		super.setCouleurFond( 0xb5513f );
		// The 320 by 508 size below is the layout the child positions were placed in: the super
		// control at x 35 with width 250 leaves 35 on each side (35 + 250 + 35 = 320).
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 320, 508 );
		super.setTitre(WDChaineMultilangue.getString("","Installazione"));
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond(WDChaineMultilangue.getString("",""), 4, 0, 1);

		// The window's listener hook is empty, so the window itself reacts to no events; clicks
		// are handled by the buttons.
		activerEcoute();

		// Each child is configured before it is added, and the super control first, so that its
		// own sub-controls are ready when it joins the window.
		mWD_supSuperControl1.initialiserObjet();
		super.ajouter("supSuperControl1", mWD_supSuperControl1);

		mWD_imgImage1.initialiserObjet();
		super.ajouter("imgImage1", mWD_imgImage1);

		mWD_lblInstallazione.initialiserObjet();
		super.ajouter("lblInstallazione", mWD_lblInstallazione);
		// Called after every child has been added, closing the window's setup.
		super.terminerInitialisation();
	}

	/**
	 * The window opens maximised.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * No title bar is shown, so the title set in initialiserObjet is not displayed in a bar; the
	 * label below carries the heading text.
	 */
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	/**
	 * Automatic scroll bars let the 508-pixel-high layout scroll on smaller screens.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	/**
	 * Name of the style template the window's look is based on.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloLight";
	}

	/**
	 * Heading label, centred horizontally: x 102 plus width 116 leaves 102 on the right of the
	 * 320-wide window.
	 */
	class GWDlblInstallazione extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
			super.setQuid( 2917802357810884833L );
			super.setChecksum( "781947906" );
			super.setNom( "lblInstallazione" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")) );
			super.setLibelle(WDChaineMultilangue.getString("Static","Installazione"));
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial( 0 );
			// Plane 0 is not one of the planes 1 to 3 that the window switches between, so this
			// label stays put while the steps change.
			super.setPositionInitiale( 102, 129 );
			super.setTailleInitiale( 116, 21 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 1 );
			super.setCadrageVertical( 1 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7fffffff, 0x7fffffff );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 500 );
			super.setEllipse( 0 );
			super.setPresenceLibelle( true );
			{
				super.setStyleLibelle( 0xffffff, -1, creerPolice("Droid Sans", -9.0, 0 ), 3 );
				super.setCadreExterieur( 1, -1, 0xdddddd, 0x5d5d5d, 4, 4 );
			}

			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Image control drawn between the heading label and the super control.
	 */
	class GWDimgImage1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
			super.setQuid( 2917802357810622657L );
			super.setChecksum( "781688010" );
			super.setNom( "imgImage1" );
			super.setType( 30001 );
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			// At x 118 with width 89 it ends at 207, leaving 113 on the right, so it sits close to
			// the horizontal centre; like the heading it uses plane 0.
			super.setPositionInitiale( 118, 43 );
			super.setTailleInitiale( 89, 76 );
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\FLS12421.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\FLS12421.png"));
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7fffffff, 0x7fffffff );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 500 );
			super.setTransparence( 1 );
			super.setParamImage( 0x20000a, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setPresenceLibelle( false );
			{
				super.setStyleLibelle( 0x000000, creerPolice("Droid Sans", -9.0, 0 ), -1 );
				super.setCadreExterieur( 1, -1, 0xdddddd, 0x5d5d5d, 4, 4 );
			}

			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Super control grouping the step controls; its children's positions are given in window
	 * coordinates and all fall inside its rectangle from (35, 168) to (285, 418).
	 */
	class GWDsupSuperControl1 extends fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp
	{
		/**
		 * Licence code entry; the control itself, not a copy of its text, is passed to the
		 * installation thread.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDtxtLicenza mWD_txtLicenza;

		/**
		 * Welcome text shown in plane 1.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDlblHIS21_Srl_Via_Gallenga_120_06125 mWD_lblHIS21_Srl_Via_Gallenga_120_06125;

		/**
		 * Button that moves from the welcome plane to the licence plane.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDbtnInstalla mWD_btnInstalla;

		/**
		 * Closes the window; fWD_finish brings it into view only after a failure.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDbtnClose mWD_btnClose;

		/**
		 * Label that fWD_progress writes the thread's messages into.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDlblProgress mWD_lblProgress;

		/**
		 * Button that starts the installation thread.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDbtnLicenza mWD_btnLicenza;

		/**
		 * Returns to the licence plane after a failure.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDbtnRetry mWD_btnRetry;

		/**
		 * Instruction text shown in plane 2, over the same rectangle as the welcome text.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDlblHIS21_Srl_Via_Gallenga_120_06126 mWD_lblHIS21_Srl_Via_Gallenga_120_06126;

		/**
		 * Closes the window; fWD_finish brings it into view only after a success.
		 */
		public com.albelio.ap21rds.wdgen.GWDFwinInstall.GWDsupSuperControl1.GWDbtnDone mWD_btnDone;

		/**
		 * Creates the sub-controls so that the retry button and fWD_finish can refer to them; they
		 * are configured later by initialiserSousObjets.
		 */
		public GWDsupSuperControl1()
		{
			mWD_btnInstalla = new GWDbtnInstalla();
			mWD_lblHIS21_Srl_Via_Gallenga_120_06125 = new GWDlblHIS21_Srl_Via_Gallenga_120_06125();
			mWD_lblHIS21_Srl_Via_Gallenga_120_06126 = new GWDlblHIS21_Srl_Via_Gallenga_120_06126();
			mWD_btnLicenza = new GWDbtnLicenza();
			mWD_txtLicenza = new GWDtxtLicenza();
			mWD_lblProgress = new GWDlblProgress();
			mWD_btnDone = new GWDbtnDone();
			mWD_btnClose = new GWDbtnClose();
			mWD_btnRetry = new GWDbtnRetry();
		}

		/**
		 * Configures each sub-control and adds it to the super control under its name; the super
		 * control's initialiserObjet calls this just before terminerInitialisation.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_btnInstalla.initialiserObjet();
			super.ajouter("btnInstalla", mWD_btnInstalla);

			mWD_lblHIS21_Srl_Via_Gallenga_120_06125.initialiserObjet();
			super.ajouter("lblHIS21_Srl_Via_Gallenga_120_06125", mWD_lblHIS21_Srl_Via_Gallenga_120_06125);

			mWD_lblHIS21_Srl_Via_Gallenga_120_06126.initialiserObjet();
			super.ajouter("lblHIS21_Srl_Via_Gallenga_120_06126", mWD_lblHIS21_Srl_Via_Gallenga_120_06126);

			mWD_btnLicenza.initialiserObjet();
			super.ajouter("btnLicenza", mWD_btnLicenza);

			mWD_txtLicenza.initialiserObjet();
			super.ajouter("txtLicenza", mWD_txtLicenza);

			mWD_lblProgress.initialiserObjet();
			super.ajouter("lblProgress", mWD_lblProgress);

			mWD_btnDone.initialiserObjet();
			super.ajouter("btnDone", mWD_btnDone);

			mWD_btnClose.initialiserObjet();
			super.ajouter("btnClose", mWD_btnClose);

			mWD_btnRetry.initialiserObjet();
			super.ajouter("btnRetry", mWD_btnRetry);

		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
			super.setQuid( 2917802357810294930L );
			super.setChecksum( "781374875" );
			super.setNom( "supSuperControl1" );
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNumTab( 1 );
			super.setEtatInitial( 0 );
			// Width 250 at x 35 centres the box in the 320-wide window; its bottom edge at 168 +
			// 250 = 418 lies below the buttons' row, which ends at 332 + 48 = 380.
			super.setPositionInitiale( 35, 168 );
			super.setTailleInitiale( 250, 250 );
			super.setValeurInitiale("");
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7fffffff, 0x7fffffff );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 8, 1000, 1000, 1000, 500 );
			super.setPersistant( false );
			// The usable inner area is 2 pixels smaller than the outer size in each direction.
			super.setTailleUtile( 248, 248 );
			{
				super.setCadreExtrerieur9Images( -1, "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\box.png?_3NP_20_20_20_20", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 20, 20, 20, 20 }, 1, 1 );
			}

			activerEcoute();

			// Sub-controls are set up after the super control's own properties and listener, and
			// before the closing terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Instruction label for the licence step, sharing its 189 by 65 rectangle at (65, 192)
		 * with the welcome label; the plane decides which one is shown.
		 */
		class GWDlblHIS21_Srl_Via_Gallenga_120_06126 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917804260491146151L );
				super.setChecksum( "791697539" );
				super.setNom( "lblHIS21_Srl_Via_Gallenga_120_06126" );
				super.setType( 3 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")) );
				super.setLibelle(WDChaineMultilangue.getString("Static","Inserire il codice di licenza nella casella in basso poi premere il tasto Vai"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 65, 192 );
				super.setTailleInitiale( 189, 65 );
				// Plane 2 makes it appear only after the install button is pressed or after a
				// retry.
				super.setPlan( 2 );
				super.setCadrageHorizontal( 1 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 3 );
				super.setAncrageInitial( 8, 1000, 1000, 500, 500 );
				super.setEllipse( 0 );
				super.setPresenceLibelle( true );
				{
					super.setStyleLibelle( 0xf3800000, -1, creerPolice("Droid Sans", -7.0, 0 ), 3 );
					super.setCadreExterieur( 1, -1, 0x191919, 0, 4, 4 );
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Button that starts the installation; it shares its 189 by 48 rectangle at (65, 332) with
		 * the install and done buttons, and the active plane keeps only one of them in view.
		 */
		class GWDbtnLicenza extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917804260491277238L );
				super.setChecksum( "791829082" );
				super.setNom( "btnLicenza" );
				super.setType( 4 );
				super.setLibelle(WDChaineMultilangue.getString("Button","VAI"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				// Same row as the other step buttons, so each step's main action appears in the
				// same place.
				super.setPositionInitiale( 65, 332 );
				super.setTailleInitiale( 189, 48 );
				// Visible in plane 2 together with the licence entry and the instruction text.
				super.setPlan( 2 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 4 );
				super.setAncrageInitial( 9, 1000, 1000, 500, 1000 );
				// Tab order: install 1, this button 2, licence entry 3, done 4, close 5, retry 6.
				super.setNumTab( 2 );
				super.setLettreAppel( 0xFFFF );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 1 );
				super.setPresenceLibelle( true );
				super.setImage(WDChaineMultilangue.getString("",""), 0, 2);
				{
					super.setStyleLibelleRepos( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleSurvol( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleEnfonce( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleCadreRepos( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreSurvol( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreEnfonce( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					{
						super.setImageFond9Images( new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9 );
						super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1 );
					}
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				// Enables click events; without this, clicSurBoutonGauche below would not run.
				super.activerEcouteurClic();
			}

			/**
			 * Switches to plane 3 and launches the installation; a retry later returns to plane 2,
			 * where this button can start a fresh thread.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The plane changes before the thread starts, so the progress label is already
				// visible when the first progress message arrives and this button leaves the view,
				// which stops a second thread from being started by a second click.
				WDContexte.getMaFenetre().setPlan( 3 );
				// Runs the installation in a thread, passing the progress and finish callbacks of this window
				fr.pcsoft.wdjava.api.WDAPIThread.threadExecute("scaricamento_tabelle", 
					0, 
					new fr.pcsoft.wdjava.core.types.WDChaineU("GWDCPsprSetup.fWD_installApplicationStart"), 
					new fr.pcsoft.wdjava.core.WDObjet[] { 
						mWD_txtLicenza, 
						WDContexte.getMaFenetre().getNom().opPlus(".progress"),
						WDContexte.getMaFenetre().getNom().opPlus(".finish")
				 	} 
				);
			}
		}

		/**
		 * Welcome label for the first step, occupying the same rectangle the instruction label
		 * uses in plane 2.
		 */
		class GWDlblHIS21_Srl_Via_Gallenga_120_06125 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917802538203026032L );
				super.setChecksum( "785462715" );
				super.setNom( "lblHIS21_Srl_Via_Gallenga_120_06125" );
				super.setType( 3 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")) );
				super.setLibelle(WDChaineMultilangue.getString("Static","Benvenuto in AP21RDS, l'installazione inizierà premendo il tasto Installa..."));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 65, 192 );
				super.setTailleInitiale( 189, 65 );
				// Plane 1 is the plane set by init, so this text is the first one the user sees.
				super.setPlan( 1 );
				super.setCadrageHorizontal( 1 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 2 );
				super.setAncrageInitial( 8, 1000, 1000, 500, 500 );
				super.setEllipse( 0 );
				super.setPresenceLibelle( true );
				{
					super.setStyleLibelle( 0xf3800000, -1, creerPolice("Droid Sans", -7.0, 0 ), 3 );
					super.setCadreExterieur( 1, -1, 0x191919, 0, 4, 4 );
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Progress label; its initial text is replaced by each fWD_progress call.
		 */
		class GWDlblProgress extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917830206435450902L );
				super.setChecksum( "838573195" );
				super.setNom( "lblProgress" );
				super.setType( 3 );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")) );
				super.setLibelle(WDChaineMultilangue.getString("Static","Installazione in corso..."));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 65, 260 );
				super.setTailleInitiale( 189, 65 );
				// Plane 3 makes it visible only once the licence button has started the
				// installation. At y 260 it overlaps the licence entry at y 271, but the two never
				// share a plane.
				super.setPlan( 3 );
				super.setCadrageHorizontal( 1 );
				super.setCadrageVertical( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 6 );
				super.setAncrageInitial( 8, 1000, 1000, 500, 500 );
				super.setEllipse( 0 );
				super.setPresenceLibelle( true );
				{
					super.setStyleLibelle( 0xf3800000, -1, creerPolice("Droid Sans", -7.0, 0 ), 3 );
					super.setCadreExterieur( 1, -1, 0x191919, 0, 4, 4 );
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Button shown after a successful installation.
		 */
		class GWDbtnDone extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917830550032979853L );
				super.setChecksum( "838719002" );
				super.setNom( "btnDone" );
				super.setType( 4 );
				super.setLibelle(WDChaineMultilangue.getString("Button","FATTO"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 65, 332 );
				super.setTailleInitiale( 189, 48 );
				// Plane 4 is never activated by this window, so the button stays hidden until
				// fWD_finish moves it into plane 3.
				super.setPlan( 4 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 7 );
				super.setAncrageInitial( 9, 1000, 1000, 500, 1000 );
				super.setNumTab( 4 );
				super.setLettreAppel( 0xFFFF );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 1 );
				super.setPresenceLibelle( true );
				super.setImage(WDChaineMultilangue.getString("",""), 0, 2);
				{
					super.setStyleLibelleRepos( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleSurvol( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleEnfonce( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleCadreRepos( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreSurvol( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreEnfonce( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					{
						super.setImageFond9Images( new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9 );
						super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1 );
					}
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Closes the current window; the return value is already true, set by fWD_finish
				// before this button became visible.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		}

		/**
		 * Button shown after a failed installation to leave the window.
		 */
		class GWDbtnClose extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917830661702286433L );
				super.setChecksum( "838875912" );
				super.setNom( "btnClose" );
				super.setType( 4 );
				super.setLibelle(WDChaineMultilangue.getString("Button","CHIUDI"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				// At x 151 with width 103 it ends at 254, the same right edge as the full-width
				// buttons, leaving room for the retry button on the left.
				super.setPositionInitiale( 151, 332 );
				super.setTailleInitiale( 103, 48 );
				// Plane 5 is never activated, so the button stays hidden until fWD_finish places
				// it in plane 3 on failure.
				super.setPlan( 5 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 8 );
				super.setAncrageInitial( 9, 1000, 1000, 500, 1000 );
				super.setNumTab( 5 );
				super.setLettreAppel( 0xFFFF );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 1 );
				super.setPresenceLibelle( true );
				super.setImage(WDChaineMultilangue.getString("",""), 0, 2);
				{
					super.setStyleLibelleRepos( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleSurvol( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleEnfonce( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleCadreRepos( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreSurvol( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreEnfonce( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					{
						super.setImageFond9Images( new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9 );
						super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1 );
					}
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Closes the current window, which then reports the false return value set by init
				// or by the failure branch of fWD_finish.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		}

		/**
		 * Button for the welcome step that leads to the licence step.
		 */
		class GWDbtnInstalla extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917802357810491538L );
				super.setChecksum( "781555067" );
				super.setNom( "btnInstalla" );
				super.setType( 4 );
				super.setLibelle(WDChaineMultilangue.getString("Button","INSTALLA"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 65, 332 );
				super.setTailleInitiale( 189, 48 );
				// Plane 1 matches the plane set by init, so this is the first button shown.
				super.setPlan( 1 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 9, 1000, 1000, 500, 1000 );
				super.setNumTab( 1 );
				super.setLettreAppel( 0xFFFF );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 1 );
				super.setPresenceLibelle( true );
				super.setImage(WDChaineMultilangue.getString("",""), 0, 2);
				{
					super.setStyleLibelleRepos( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleSurvol( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleEnfonce( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleCadreRepos( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreSurvol( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreEnfonce( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					{
						super.setImageFond9Images( new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9 );
						super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1 );
					}
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Plane 2 hides this button and the welcome text and shows the licence entry, the
				// instruction text and the licence button.
				WDContexte.getMaFenetre().setPlan( 2 );
			}
		}

		/**
		 * Button shown with the close button after a failed installation; it has no text and uses
		 * an image instead.
		 */
		class GWDbtnRetry extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setQuid( 2917830812027422446L );
				super.setChecksum( "840156600" );
				super.setNom( "btnRetry" );
				super.setType( 4 );
				super.setLibelle(WDChaineMultilangue.getString("Button",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 65, 332 );
				// Width 73 at x 65 ends at 138, leaving a 13-pixel gap before the close button at
				// x 151.
				super.setTailleInitiale( 73, 48 );
				// Plane 5 is never activated, so it stays hidden until fWD_finish moves it to
				// plane 3.
				super.setPlan( 5 );
				super.setImageEtat( 1 );
				super.setImageFondEtat( 1 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 9 );
				super.setAncrageInitial( 1, 1000, 1000, 500, 1000 );
				super.setNumTab( 6 );
				super.setLettreAppel( 0xFFFF );
				super.setTypeBouton( 0 );
				super.setTypeActionPredefinie( 0 );
				super.setBoutonOnOff( false );
				super.setLibelleVAlign( 1 );
				super.setLibelleHAlign( 1 );
				super.setPresenceLibelle( true );
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\arrowB.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\arrowB.png"), 0, 2);
				{
					super.setStyleLibelleRepos( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleSurvol( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleLibelleEnfonce( 0xf1000000, creerPolice("Roboto", -9.0, 1 ) );
					super.setStyleCadreRepos( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreSurvol( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setStyleCadreEnfonce( 2, 0xe6e6e6, 0xdddddd, 0x5d5d5d, 4, 4 );
					{
						super.setImageFond9Images( new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9 );
						super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1 );
					}
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Returning to plane 2 shows the licence entry and licence button again so the
				// user can edit the code and start another attempt.
				WDContexte.getMaFenetre().setPlan( 2 );
				// The outcome buttons are moved to plane 99 so that the next switch to plane 3
				// shows only the progress label until fWD_finish places the right buttons again.
				mWD_btnDone.setPlan( 99 );
				mWD_btnClose.setPlan( 99 );
				// The retry button hides itself as well, for the same reason as the other two.
				this.setPlan( 99 );
			}
		}

		/**
		 * Single-line entry for the licence code that the licence button hands to the installation
		 * thread.
		 */
		class GWDtxtLicenza extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFwinInstall.this.getWDFenetreThis() );
				super.setRectCompPrincipal( 0, 2, 189, 45 );
				super.setQuid( 2917804844606965479L );
				super.setChecksum( "791964291" );
				super.setNom( "txtLicenza" );
				super.setType( 20001 );
				super.setLibelle(WDChaineMultilangue.getString("Edit control","Edit control"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setTaille( 0 );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				// Placed at y 271, between the instruction text (ends at 192 + 65 = 257) and the
				// licence button at y 332.
				super.setPositionInitiale( 65, 271 );
				super.setTailleInitiale( 189, 49 );
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				// Plane 2, the licence step; it is hidden again once the licence button switches
				// to plane 3.
				super.setPlan( 2 );
				super.setCadrageHorizontal( 1 );
				// Typed characters are shown as entered, not masked.
				super.setMotDePasse( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0") ) );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7fffffff, 0x7fffffff );
				super.setVisibleInitial( true );
				super.setAltitude( 5 );
				super.setAncrageInitial( 8, 1000, 1000, 500, 500 );
				super.setEllipse( 0 );
				// Placeholder text displayed while the entry is empty.
				super.setIndication(WDChaineMultilangue.getString("","Codice licenza"));
				super.setNumTab( 3 );
				super.setModeAscenseur( 2, 2 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setLettreAppel( 0xFFFF );
				super.setSelectionEnAffichage( true );
				super.setPersistant( false );
				super.setClavierEnSaisie( true );
				super.setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","") ) );
				super.setParamBtnActionClavier( 0, WDChaineMultilangue.getString("","") );
				super.setPresenceLibelle( false );
				{
					super.setStyleLibelle( 0x000000, creerPolice("Droid Sans", -9.0, 0 ), -2 );
					super.setCadreExterieur( 1, -1, 0xdddddd, 0x5d5d5d, 4, 4 );
					super.setCadreInterne( 15, -1, 0xc0c0c0, 0x404040, 4, 4 );
					super.setStyleSaisie( 0x000000, -1, creerPolice("Droid Sans", -9.0, 0 ) );
				}

				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
	}
}
