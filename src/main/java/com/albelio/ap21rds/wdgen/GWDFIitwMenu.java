/*
 * Builds an internal menu window with a header block on top and a five-row menu zone below it,
 * fills the header from global configuration and session objects, and turns a tap on a menu row
 * into navigation. creerChamps creates the two top-level controls, and initialiserObjet then
 * configures the window and each control in turn. Each control sets its own properties, then
 * initialises and attaches its children, and calls terminerInitialisation last. The row classes
 * reach label and image fields held by the enclosing zone, and every control binds itself to this
 * window through GWDFIitwMenu.this.getWDFenetreInterneThis(). The zone's selection listener is the
 * only listener enabled, and it drives selectionLigne.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Holds both top-level controls as public fields so that declarerGlobale and the nested classes
 * can reach them. Both fields stay null until creerChamps assigns them.
 */
public class GWDFIitwMenu extends WDFenetreInterne {
	/**
	 * Header block covering y 0 to 100; declarerGlobale writes the text of its two labels.
	 */
	public GWDsupHeader mWD_supHeader;
	/**
	 * Menu zone placed directly below the header; it is assigned in creerChamps together with
	 * mWD_supHeader.
	 */
	public GWDmulMenu mWD_mulMenu;

	/**
	 * Passes the arguments to the base first, then writes header text taken from the global
	 * configuration and session. It reads labels inside mWD_supHeader, so creerChamps must have
	 * assigned that field. Each getValeur result must be a GWDCConfiguration or a GWDCSession, or
	 * the casts throw ClassCastException.
	 */
	@Override
	public void declarerGlobale(WDObjet[] objets) {
		super.declarerGlobale(objets);
		// The city label gets the configuration entry stored under the key cliente_descrizione,
		// which fWD_get looks up.
		mWD_supHeader.mWD_lblCitta.setValeur(((GWDCConfiguration) GWDPAP21RDS.vWD_ggConfiguration.getValeur()).fWD_get(new WDChaineU("cliente_descrizione")));
		// The agent label starts with the first logged user's description, which gives the append
		// below a base to extend.
		mWD_supHeader.mWD_lblAgente.setValeur(((GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_getLoggedUser1().get("description"));
		// Append the second logged user's description, if any
		if (((GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_getLoggedUser2().get("description").opDiff("")) {
			// Example: first user "A" and second user "B" give "A B". When the second description
			// is empty, the test above fails and the label keeps "A" with no trailing space. The
			// session getter is called again here instead of reusing the value from the test.
			mWD_supHeader.mWD_lblAgente.setValeur(mWD_supHeader.mWD_lblAgente.opPlus(new WDChaineU(" ").opPlus(((GWDCSession) GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_getLoggedUser2().get("description"))));
		}
	}

	/**
	 * Does no work of its own; the controls are built later, in creerChamps.
	 */
	public GWDFIitwMenu() {
		super();
	}

	/**
	 * Empty, so the window itself registers no listeners, unlike mWD_mulMenu.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Creating each control also builds its nested labels, images and rows through field
	 * initialisers. Everything therefore exists before initialiserObjet configures it.
	 */
	@Override
	protected void creerChamps() {
		mWD_supHeader = new GWDsupHeader();
		mWD_mulMenu = new GWDmulMenu();
	}

	/**
	 * Configures the window, then the header, then the menu, then finishes. Each control is
	 * initialised before ajouter registers it. The name passed to ajouter matches the name that
	 * control gives itself with setNom, so the two strings must be changed together.
	 */
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		// A fixed identifier and a fixed checksum are passed to the base unchanged.
		super.setQuid(2893974321576575746L);
		super.setChecksum("718680658");
		super.setNom("itwMenu");
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		// 300 wide by 508 high. The header's 100 plus the menu's 288 fill the top 388, which
		// leaves 120 below.
		super.setTailleInitiale(300, 508);
		super.setTailleMin(0, 0);
		// Integer.MAX_VALUE, the largest int, in both directions; the other controls use the same
		// bound.
		super.setTailleMax(2147483647, 2147483647);
		super.setCouleurFond(16448250);
		super.setPresenceLibelle(false);
		// Called before the children are added; for the window it does nothing.
		activerEcoute();
		{
			mWD_supHeader.initialiserObjet();
			super.ajouter("supHeader", mWD_supHeader);
		}
		{
			mWD_mulMenu.initialiserObjet();
			super.ajouter("mulMenu", mWD_mulMenu);
		}
		// Runs only after both children have been registered.
		super.terminerInitialisation();
	}

	/**
	 * Multiline zone made of five static rows. The zone owns every row's label and image as a
	 * field, and each row class adds two of them.
	 */
	class GWDmulMenu extends WDZoneMultiligne {
		public GWDmulMenu() {
			super();
		}

		/**
		 * Initialises the rows and appends them in order, Ligne1 to Ligne5. The row numbers that
		 * selectionLigne compares line up with the labels added here only in this order, so
		 * reordering these blocks changes which row opens which window.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			{
				mWD_mulMenu_Ligne1.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne1);
			}
			{
				mWD_mulMenu_Ligne2.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne2);
			}
			{
				mWD_mulMenu_Ligne3.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne3);
			}
			{
				mWD_mulMenu_Ligne4.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne4);
			}
			{
				mWD_mulMenu_Ligne5.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne5);
			}
		}

		/**
		 * Sets the zone's own properties, enables its selection listener, builds its rows, and
		 * calls terminerInitialisation last.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds this control to the enclosing window instance, not to a new one.
			super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
			super.setPresenceLibelle(false);
			super.setQuid(2893975360963884270L);
			super.setChecksum("723933432");
			super.setNom("mulMenu");
			super.setType(97);
			super.setLibelle(WDChaineMultilangue.getString("Multiline zone", "Multiline zone"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Starts at y 100, directly below the 100-high header.
			super.setPositionInitiale(0, 100);
			// The height of 288 equals the sum of the row heights: 60 + 48 + 60 + 60 + 60.
			super.setTailleInitiale(300, 288);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setIndiceModeleLigneDynamique(0);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(1, -1, 0, 0, 4, 4);
			super.setCadreInterne(1, -1, 4737096, 0, 9, 9);
			// The fourth argument evaluates to 14737632, the same value as the second argument.
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(0, 14737632, 6316128, -1 + 14737633, 4, 4));
			// Enables the selection listener that calls selectionLigne; the rows are added after
			// it.
			activerEcoute();
			// The rows are built after the zone's own settings, and terminerInitialisation runs
			// after the rows.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// Row 2: web, 3: settings, 4: about, 5: quit
		public void selectionLigne() {
			// Lets the base handle the selection first, then reads the zone's own value through
			// getMoiMeme and compares it with row numbers. The tests exclude each other, so at
			// most one branch runs. A value of 1, or any value outside 2 to 5, opens nothing.
			super.selectionLigne();
			WDObjet itemMenu_ = WDContexte.getMoiMeme();
			if (itemMenu_.opEgal(3)) {
				// Each window is opened with ouvreFille, using fields of GWDPAP21RDS.ms_Project.
				WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winSettings);
			} else if (itemMenu_.opEgal(2)) {
				WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winWeb);
			} else if (itemMenu_.opEgal(4)) {
				WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winAbout);
			} else if (itemMenu_.opEgal(5)) {
				// Ends the program instead of opening a window.
				WDAPIVM.finProgramme();
			}
			// Reached after any branch that returns normally. It hides the keyboard and sliding
			// panel 0, so a tap on row 1 still closes both.
			WDAPIDivers.clavierVisible(false);
			WDAPIFenetre.fenCoulissanteVisible(0, false);
		}

		/**
		 * Turns on selection events. It is the only activerEcoute in this window that is not
		 * empty.
		 */
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}

		/**
		 * These row children are created with the zone, in declaration order, before any row class
		 * uses them. Each row adds exactly two of them: one label and one image.
		 */
		public GWDlblStampante mWD_lblStampante = new GWDlblStampante();

		public GWDimgBullet2 mWD_imgBullet2 = new GWDimgBullet2();

		public GWDmulMenu_Ligne1 mWD_mulMenu_Ligne1 = new GWDmulMenu_Ligne1();

		public GWDimgBullet6 mWD_imgBullet6 = new GWDimgBullet6();

		public GWDlblWeb mWD_lblWeb = new GWDlblWeb();

		public GWDmulMenu_Ligne2 mWD_mulMenu_Ligne2 = new GWDmulMenu_Ligne2();

		public GWDlblImpostazioni mWD_lblImpostazioni = new GWDlblImpostazioni();

		public GWDimgBullet3 mWD_imgBullet3 = new GWDimgBullet3();

		public GWDmulMenu_Ligne3 mWD_mulMenu_Ligne3 = new GWDmulMenu_Ligne3();

		public GWDlblInformazioni mWD_lblInformazioni = new GWDlblInformazioni();

		public GWDimgBullet4 mWD_imgBullet4 = new GWDimgBullet4();

		public GWDmulMenu_Ligne4 mWD_mulMenu_Ligne4 = new GWDmulMenu_Ligne4();

		public GWDimgBullet5 mWD_imgBullet5 = new GWDimgBullet5();

		public GWDlblEsci mWD_lblEsci = new GWDlblEsci();

		public GWDmulMenu_Ligne5 mWD_mulMenu_Ligne5 = new GWDmulMenu_Ligne5();

		/**
		 * Image on row 1 at x 16, y 8, 32 by 44, so it ends at 52 inside the 60-high row. Its
		 * initial value is an absolute path on a drive letter.
		 */
		class GWDimgBullet2 extends WDChampImage {
			public GWDimgBullet2() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893975360964146414L);
				super.setChecksum("724154992");
				super.setNom("imgBullet2");
				super.setType(8);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 8);
				super.setTailleInitiale(32, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\printer.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\printer.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Label on row 1 at x 64, to the right of the image (16 + 32, plus a 16 gap). With y 19
		 * and height 22 its centre sits at 30, the middle of the 60-high row.
		 */
		class GWDlblStampante extends WDLibelle {
			public GWDlblStampante() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893975360964015342L);
				super.setChecksum("724021640");
				super.setNom("lblStampante");
				super.setType(3);
				super.setTypeSaisie(0);
				// The input mask is a one-character string built from a multilingual pair.
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				// The two variants passed here are different strings, so the text shown depends on
				// which variant the runtime picks.
				super.setLibelle(WDChaineMultilangue.getString("Static", "Stampante"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 19);
				super.setTailleInitiale(187, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Row 1, 60 high; it adds its label before its image.
		 */
		class GWDmulMenu_Ligne1 extends WDZoneMultiligne.LigneZMLStatique {
			public GWDmulMenu_Ligne1() {
				super();
			}

			/**
			 * Each child is initialised before ajouterChamp, so the row only ever holds controls
			 * that are already configured.
			 */
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				{
					mWD_lblStampante.initialiserObjet();
					super.ajouterChamp(mWD_lblStampante);
				}
				{
					mWD_imgBullet2.initialiserObjet();
					super.ajouterChamp(mWD_imgBullet2);
				}
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(60);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				// The children come after the row's own settings and before
				// terminerInitialisation.
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Image on row 2 at y 2 instead of 8. Row 2 is 48 high, 12 less than the others, so the
		 * offset drops by half of that, 6.
		 */
		class GWDimgBullet6 extends WDChampImage {
			public GWDimgBullet6() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893979003141039111L);
				super.setChecksum("768781529");
				super.setNom("imgBullet6");
				super.setType(8);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 2);
				super.setTailleInitiale(32, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\globe.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\globe.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Label on row 2 at y 13, the usual 19 minus 6. Its centre, 13 + 11 = 24, is the middle of
		 * the 48-high row.
		 */
		class GWDlblWeb extends WDLibelle {
			public GWDlblWeb() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893979003141301270L);
				super.setChecksum("769041408");
				super.setNom("lblWeb");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Web"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 13);
				super.setTailleInitiale(187, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * The one shorter row, 48 high. It adds its image before its label, unlike rows 1, 3 and
		 * 4.
		 */
		class GWDmulMenu_Ligne2 extends WDZoneMultiligne.LigneZMLStatique {
			public GWDmulMenu_Ligne2() {
				super();
			}

			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				{
					mWD_imgBullet6.initialiserObjet();
					super.ajouterChamp(mWD_imgBullet6);
				}
				{
					mWD_lblWeb.initialiserObjet();
					super.ajouterChamp(mWD_lblWeb);
				}
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(48);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Row 3 label. Its geometry and style match the other labels in the 60-high rows; only the
		 * name, identifier, checksum and text differ.
		 */
		class GWDlblImpostazioni extends WDLibelle {
			public GWDlblImpostazioni() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893975360964277486L);
				super.setChecksum("724283784");
				super.setNom("lblImpostazioni");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Impostazioni"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 19);
				super.setTailleInitiale(187, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Row 3 image, placed and sized like imgBullet2 on row 1.
		 */
		class GWDimgBullet3 extends WDChampImage {
			public GWDimgBullet3() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893975360964408558L);
				super.setChecksum("724417136");
				super.setNom("imgBullet3");
				super.setType(8);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 8);
				super.setTailleInitiale(32, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\settings.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\settings.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Row 3, 60 high; its label is added before its image.
		 */
		class GWDmulMenu_Ligne3 extends WDZoneMultiligne.LigneZMLStatique {
			public GWDmulMenu_Ligne3() {
				super();
			}

			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				{
					mWD_lblImpostazioni.initialiserObjet();
					super.ajouterChamp(mWD_lblImpostazioni);
				}
				{
					mWD_imgBullet3.initialiserObjet();
					super.ajouterChamp(mWD_imgBullet3);
				}
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(60);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Row 4 label, placed like the other labels in the 60-high rows.
		 */
		class GWDlblInformazioni extends WDLibelle {
			public GWDlblInformazioni() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893978431901735656L);
				super.setChecksum("760126029");
				super.setNom("lblInformazioni");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Informazioni"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 19);
				super.setTailleInitiale(187, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Row 4 image, with the same placement, size and image settings as imgBullet3.
		 */
		class GWDimgBullet4 extends WDChampImage {
			public GWDimgBullet4() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893978431901866728L);
				super.setChecksum("760259381");
				super.setNom("imgBullet4");
				super.setType(8);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 8);
				super.setTailleInitiale(32, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\info.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\info.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Row 5 image, with the same placement and size as the other images in the 60-high rows.
		 */
		class GWDimgBullet5 extends WDChampImage {
			public GWDimgBullet5() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893978629472636787L);
				super.setChecksum("762533870");
				super.setNom("imgBullet5");
				super.setType(8);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 8);
				super.setTailleInitiale(32, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\off.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\off.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Row 5 label, paired with imgBullet5 in Ligne5.
		 */
		class GWDlblEsci extends WDLibelle {
			public GWDlblEsci() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893978629472898931L);
				super.setChecksum("762793734");
				super.setNom("lblEsci");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Esci"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 19);
				super.setTailleInitiale(187, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Row 4, 60 high; it adds lblInformazioni and imgBullet4 in that order.
		 */
		class GWDmulMenu_Ligne4 extends WDZoneMultiligne.LigneZMLStatique {
			public GWDmulMenu_Ligne4() {
				super();
			}

			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				{
					mWD_lblInformazioni.initialiserObjet();
					super.ajouterChamp(mWD_lblInformazioni);
				}
				{
					mWD_imgBullet4.initialiserObjet();
					super.ajouterChamp(mWD_imgBullet4);
				}
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(60);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * The last row appended, 60 high; it adds its image before its label, like row 2.
		 */
		class GWDmulMenu_Ligne5 extends WDZoneMultiligne.LigneZMLStatique {
			public GWDmulMenu_Ligne5() {
				super();
			}

			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				{
					mWD_imgBullet5.initialiserObjet();
					super.ajouterChamp(mWD_imgBullet5);
				}
				{
					mWD_lblEsci.initialiserObjet();
					super.ajouterChamp(mWD_lblEsci);
				}
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(60);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Header block, 300 by 100, at the window's origin. It holds the two labels that
	 * declarerGlobale fills.
	 */
	class GWDsupHeader extends WDSuperChamp {
		public GWDsupHeader() {
			super();
		}

		/**
		 * The agent label is added before the city label, and each is registered under the name
		 * its own setNom uses.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			{
				mWD_lblAgente.initialiserObjet();
				super.ajouter("lblAgente", mWD_lblAgente);
			}
			{
				mWD_lblCitta.initialiserObjet();
				super.ajouter("lblCitta", mWD_lblCitta);
			}
		}

		/**
		 * Follows the same sequence as the menu zone: own settings, the empty listener hook,
		 * children, then terminerInitialisation.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
			super.setQuid(2893975000182483408L);
			super.setChecksum("719759358");
			super.setNom("supHeader");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(300, 100);
			// Starts with an empty value; the visible text comes from its labels.
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			// The useful size equals the initial size, 300 by 100.
			super.setTailleUtile(300, 100);
			super.setCadreExterieur(1, 9716019, 14540253, 6118749, 4, 4);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
		/**
		 * Both labels are created with the header, so they exist by the time declarerGlobale
		 * writes to them.
		 */
		public GWDlblAgente mWD_lblAgente = new GWDlblAgente();

		public GWDlblCitta mWD_lblCitta = new GWDlblCitta();

		/**
		 * Agent label at x 20, y 52. It is 255 wide, so it ends at 275, inside the 300-wide
		 * header. declarerGlobale replaces its design-time text.
		 */
		class GWDlblAgente extends WDLibelle {
			public GWDlblAgente() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893976275793768890L);
				super.setChecksum("725741353");
				super.setNom("lblAgente");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Nome agente"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(20, 52);
				super.setTailleInitiale(255, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * City label at y 28 and 22 high, so it ends at 50, just above lblAgente at 52, and the
		 * two never overlap.
		 */
		class GWDlblCitta extends WDLibelle {
			public GWDlblCitta() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
				super.setQuid(2893976340218490391L);
				super.setChecksum("725953429");
				super.setNom("lblCitta");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Città"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(20, 28);
				super.setTailleInitiale(209, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				// Uses a smaller font size and a different last font argument than the other
				// labels in this window.
				super.setStyleLibelle(15188668, -1, creerPolice("Droid Sans", -7.0, 1), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}
	}
}
