/*
 * Runs a window that uploads data to a server, downloads files, or downloads and opens an
 * application package. declarerGlobale stores the opening parameters action, id and
 * eseguiOperazione. init shows the menu on plane 1 for action 0, or starts a task for action 2, 3
 * or 4, and menu rows 1 to 3 start the same tasks. Each task checks connectivity and runs its
 * *_start procedure on a worker thread. That procedure has the main thread zero a progress bar and
 * switch plane, then passes the result to a callback that reports it and either closes the window
 * or returns to plane 1.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Holds every control of the window as a field. creerChamps builds the outer controls and
 * initialiserObjet configures and registers them, so creerChamps has to run first; otherwise those
 * fields are still null when initialiserObjet reads them. Plane 1 holds the header, caption and
 * menu. Planes 2, 3 and 4 each hold one image, one caption and one progress bar, for the file
 * download, the upload and the application download.
 */
public	class GWDFwinWeb extends WDFenetre
{
	//Contrôles
	public GWDsupHeader mWD_supHeader;
		/**
		 * Header strip holding the title label and the back button. Its children are created with
		 * the header itself and added in initialiserSousObjets, which initialiserObjet calls near
		 * its end.
		 */
		class GWDsupHeader extends WDSuperChamp
		{
			//Contrôles
			public GWDlblTitle mWD_lblTitle = new GWDlblTitle();
				/**
				 * Static title text of the header; it handles no events, so its activerEcoute is
				 * empty.
				 */
				class GWDlblTitle extends WDLibelle
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDlblTitle()
					{
						super();
					}
					
					// Initialisation du libellé.
					public void initialiserObjet()
					{
						// Base initialisation runs first, then each setter below is applied, then
						// activerEcoute, and terminerInitialisation closes the sequence; every
						// control class here keeps this order.
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904489951981774503L);
						super.setChecksum("702512696");
						// The name matches the key passed to ajouter in the header's
						// initialiserSousObjets; keep the two strings equal when renaming.
						super.setNom("lblTitle");
						super.setType(3);
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
						super.setLibelle(WDChaineMultilangue.getString("Static", "Web"));
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setEtatInitial(0);
						// Placed to the right of the back button: the button spans x 8 to 56, and
						// this label starts at x 70 with width 200, ending at x 270 inside the
						// 320-wide header.
						super.setPositionInitiale(70, 16);
						super.setTailleInitiale(200, 28);
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(1);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(1);
						super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
						super.setEllipse(0);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
						super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
				/**
				 * Back button of the header; a tap closes whichever window is current in the
				 * execution context.
				 */
				public GWDbtnPrevious mWD_btnPrevious = new GWDbtnPrevious();
				class GWDbtnPrevious extends WDBouton
				{
					//Évènements
					public void clicSurBoutonGauche()
					{
						// The inherited click handling runs before the window is closed, so
						// closing is the last action of the event.
						super.clicSurBoutonGauche();
						//Actions
						WDAPIFenetre.ferme(WDContexte.getMaFenetre());
					}
					
					/**
					 * Turns on click listening for this button, which is what routes taps to
					 * clicSurBoutonGauche; the label classes leave their activerEcoute empty
					 * because they handle no events.
					 */
					public void activerEcoute()
					{
						super.activerEcouteurClic();
					}
					
					// Constructeur
					public GWDbtnPrevious()
					{
						super();
					}
					
					// Initialisation du bouton.
					public void initialiserObjet()
					{
						// Same order as every control here: base setup, properties, click
						// listener, then terminerInitialisation, so the listener exists before the
						// button is marked complete.
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490291301112748L);
						super.setChecksum("719435092");
						super.setNom("btnPrevious");
						super.setType(4);
						super.setLibelle(WDChaineMultilangue.getString("Button", "Button"));
						super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setNavigable(true);
						super.setEtatInitial(0);
						// The 48 by 48 button sits at y 6, so it ends at y 54 inside the
						// 60-pixel-high header.
						super.setPositionInitiale(8, 6);
						super.setTailleInitiale(48, 48);
						super.setPlan(0);
						super.setImageEtat(1);
						super.setImageFondEtat(5);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(2);
						super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
						super.setNumTab(1);
						super.setLettreAppel(65535);
						super.setTypeBouton(0);
						super.setTypeActionPredefinie(0);
						super.setBoutonOnOff(false);
						super.setLibelleVAlign(1);
						super.setLibelleHAlign(1);
						// No caption is drawn; the button shows only the image set on the next
						// line.
						super.setPresenceLibelle(false);
						super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\previous.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\previous.png"), 0, 2);
						super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
						super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
						super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
						super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4);
						super.setStyleCadreSurvol(1, -1, 4737096, 0, 4, 4);
						super.setStyleCadreEnfonce(1, -1, 4737096, 0, 4, 4);
						super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
						super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			
			//Constructeur
			public GWDsupHeader()
			{
				super();
			}
			
			//Initialisation du super champ
			public void initialiserSousObjets()
			{
				// Each child is fully initialised before it is added, in the same order the fields
				// are declared: title first, then the back button.
				super.initialiserSousObjets();
				mWD_lblTitle.initialiserObjet();
				super.ajouter("lblTitle",mWD_lblTitle);
				mWD_btnPrevious.initialiserObjet();
				super.ajouter("btnPrevious",mWD_btnPrevious);
			}
			
			// Initialisation du super champ.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2904489951981643431L);
				super.setChecksum("702398496");
				super.setNom("supHeader");
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNumTab(1);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				// Spans the full 320-pixel width of the window and is 60 pixels high; the caption
				// below it starts at y 70.
				super.setTailleInitiale(320, 60);
				super.setValeurInitiale("");
				// Assigned to plane 1, the same plane as the caption and the menu that init and
				// fWD_setPlaneOne select.
				super.setPlan(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setPersistant(false);
				super.setTailleUtile(320, 60);
				super.setCadreExterieur(1, 11882815, 4737096, 0, 4, 4);
				//Fin des propriétés
				activerEcoute();
				// Children are initialised after listening is enabled and before
				// terminerInitialisation, so the header counts as finished only once both child
				// controls are added.
				initialiserSousObjets();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDlblGestione_dei_dati_in mWD_lblGestione_dei_dati_in;
		/**
		 * Caption of the menu plane, reading 'Gestione dei dati in rete'.
		 */
		class GWDlblGestione_dei_dati_in extends WDLibelle
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDlblGestione_dei_dati_in()
			{
				super();
			}
			
			// Initialisation du libellé.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2904490536114895429L);
				super.setChecksum("720081502");
				super.setNom("lblGestione_dei_dati_in");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Gestione dei dati in rete"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				// Sits at x 10, y 70, just below the 60-pixel header. It ends at y 91 (70 + 21),
				// above the menu, which starts at y 98.
				super.setPositionInitiale(10, 70);
				super.setTailleInitiale(235, 21);
				// Plane 1, shown together with the header and the menu.
				super.setPlan(1);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-209715200, -1, creerPolice("Droid Sans", -7.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDmulMenu mWD_mulMenu;
		/**
		 * Menu with three static rows. The row the user selects decides, in selectionLigne, which
		 * transfer starts.
		 */
		class GWDmulMenu extends WDZoneMultiligne
		{
			//Contrôles
			public GWDlblNuovoSopralluogo mWD_lblNuovoSopralluogo = new GWDlblNuovoSopralluogo();
				/**
				 * Caption of the first row, 'Invia i dati'; that row starts the upload.
				 */
				class GWDlblNuovoSopralluogo extends WDLibelle
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDlblNuovoSopralluogo()
					{
						super();
					}
					
					// Initialisation du libellé.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536115944020L);
						super.setChecksum("721130093");
						super.setNom("lblNuovoSopralluogo");
						super.setType(3);
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
						super.setLibelle(WDChaineMultilangue.getString("Static", "Invia i dati"));
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setEtatInitial(0);
						// Starts at x 64, past the row icon that spans x 16 to 48.
						super.setPositionInitiale(64, 19);
						super.setTailleInitiale(187, 22);
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(1);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(1);
						super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
						super.setEllipse(32768);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
						super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			/**
			 * Arrow image drawn at the right edge of the first row.
			 */
			public GWDimgBullet mWD_imgBullet = new GWDimgBullet();
				class GWDimgBullet extends WDChampImage
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDimgBullet()
					{
						super();
					}
					
					// Initialisation de l'image.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116009556L);
						super.setChecksum("721197909");
						super.setNom("imgBullet");
						super.setType(8);
						super.setLibelle(WDChaineMultilangue.getString("", ""));
						super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setNavigable(false);
						super.setEtatInitial(0);
						// x 290 with width 10 ends at x 300, inside the 320-wide zone, and height
						// 60 fills the whole row.
						super.setPositionInitiale(290, 0);
						super.setTailleInitiale(10, 60);
						super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\iOS_ZR_Arrow.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\iOS_ZR_Arrow.png"));
						super.setPlan(0);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(2);
						super.setAncrageInitial(6, 1000, 1000, 1000, 1000);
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
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDimgNuovoSopralluogo mWD_imgNuovoSopralluogo = new GWDimgNuovoSopralluogo();
				/**
				 * Icon on the left of the first row.
				 */
				class GWDimgNuovoSopralluogo extends WDChampImage
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDimgNuovoSopralluogo()
					{
						super();
					}
					
					// Initialisation de l'image.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116075092L);
						super.setChecksum("721263445");
						super.setNom("imgNuovoSopralluogo");
						super.setType(8);
						super.setLibelle(WDChaineMultilangue.getString("", ""));
						super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setNavigable(false);
						super.setEtatInitial(0);
						// At x 16, y 8 with size 32 by 44, the icon occupies y 8 to 52 in the
						// 60-pixel row.
						super.setPositionInitiale(16, 8);
						super.setTailleInitiale(32, 44);
						super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upload_x.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upload_x.png"));
						super.setPlan(0);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(3);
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
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDmulMenu_Ligne1 mWD_mulMenu_Ligne1 = new GWDmulMenu_Ligne1();
				/**
				 * First static row; holds the upload caption, the arrow and the upload icon.
				 */
				class GWDmulMenu_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
				{
					//Constructeur
					GWDmulMenu_Ligne1()
					{
						super();
					}
					
					//Initialisation de la ligne statique
					public void initialiserSousObjets()
					{
						// The three controls are each initialised before being added to the row,
						// in caption, arrow, icon order.
						super.initialiserSousObjets();
						mWD_lblNuovoSopralluogo.initialiserObjet();
						super.ajouterChamp(mWD_lblNuovoSopralluogo);
						mWD_imgBullet.initialiserObjet();
						super.ajouterChamp(mWD_imgBullet);
						mWD_imgNuovoSopralluogo.initialiserObjet();
						super.ajouterChamp(mWD_imgNuovoSopralluogo);
					}
					
					// Initialisation de la ligne statique
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setHauteurInitiale(60);
						super.setVisibleInitial(true);
						super.setModeSelection(-1);
						//Fin des propriétés
						initialiserSousObjets();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDimgBullet2 mWD_imgBullet2 = new GWDimgBullet2();
				/**
				 * Arrow image of the second row.
				 */
				class GWDimgBullet2 extends WDChampImage
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDimgBullet2()
					{
						super();
					}
					
					// Initialisation de l'image.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116206164L);
						super.setChecksum("721394517");
						super.setNom("imgBullet2");
						super.setType(8);
						super.setLibelle(WDChaineMultilangue.getString("", ""));
						super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setNavigable(false);
						super.setEtatInitial(0);
						// At y -6 with height 60, the image spans -6 to 54 in a 48-pixel row, so
						// it reaches past both row edges.
						super.setPositionInitiale(290, -6);
						super.setTailleInitiale(10, 60);
						super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\iOS_ZR_Arrow.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\iOS_ZR_Arrow.png"));
						super.setPlan(0);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(1);
						super.setAncrageInitial(6, 1000, 1000, 1000, 1000);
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
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDlblNuovoSopralluogo1 mWD_lblNuovoSopralluogo1 = new GWDlblNuovoSopralluogo1();
				/**
				 * Caption of the second row, 'Scarica i file'; that row starts the file download.
				 */
				class GWDlblNuovoSopralluogo1 extends WDLibelle
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDlblNuovoSopralluogo1()
					{
						super();
					}
					
					// Initialisation du libellé.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116271700L);
						super.setChecksum("721457773");
						super.setNom("lblNuovoSopralluogo1");
						super.setType(3);
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
						super.setLibelle(WDChaineMultilangue.getString("Static", "Scarica i file"));
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setEtatInitial(0);
						// y 13 with height 22 centres the caption in the 48-pixel row (13 + 22 +
						// 13 = 48).
						super.setPositionInitiale(64, 13);
						super.setTailleInitiale(187, 22);
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(1);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(2);
						super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
						super.setEllipse(32768);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
						super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDimgNuovoSopralluogo1 mWD_imgNuovoSopralluogo1 = new GWDimgNuovoSopralluogo1();
				/**
				 * Icon on the left of the second row.
				 */
				class GWDimgNuovoSopralluogo1 extends WDChampImage
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDimgNuovoSopralluogo1()
					{
						super();
					}
					
					// Initialisation de l'image.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116337236L);
						super.setChecksum("721525589");
						super.setNom("imgNuovoSopralluogo1");
						super.setType(8);
						super.setLibelle(WDChaineMultilangue.getString("", ""));
						super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setNavigable(false);
						super.setEtatInitial(0);
						// y 2 with height 44 leaves 2 pixels above and below it in the 48-pixel
						// row.
						super.setPositionInitiale(16, 2);
						super.setTailleInitiale(32, 44);
						super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\download.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\download.png"));
						super.setPlan(0);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(3);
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
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDmulMenu_Ligne2 mWD_mulMenu_Ligne2 = new GWDmulMenu_Ligne2();
				/**
				 * Second static row; unlike rows 1 and 3, the arrow is added first, then the
				 * caption and the icon.
				 */
				class GWDmulMenu_Ligne2 extends WDZoneMultiligne.LigneZMLStatique
				{
					//Constructeur
					GWDmulMenu_Ligne2()
					{
						super();
					}
					
					//Initialisation de la ligne statique
					public void initialiserSousObjets()
					{
						super.initialiserSousObjets();
						mWD_imgBullet2.initialiserObjet();
						super.ajouterChamp(mWD_imgBullet2);
						mWD_lblNuovoSopralluogo1.initialiserObjet();
						super.ajouterChamp(mWD_lblNuovoSopralluogo1);
						mWD_imgNuovoSopralluogo1.initialiserObjet();
						super.ajouterChamp(mWD_imgNuovoSopralluogo1);
					}
					
					// Initialisation de la ligne statique
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setHauteurInitiale(48);
						super.setVisibleInitial(true);
						super.setModeSelection(-1);
						//Fin des propriétés
						initialiserSousObjets();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDlblRicontrollare mWD_lblRicontrollare = new GWDlblRicontrollare();
				/**
				 * Caption of the third row, 'Aggiorna l'applicazione'; that row starts the
				 * application download.
				 */
				class GWDlblRicontrollare extends WDLibelle
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDlblRicontrollare()
					{
						super();
					}
					
					// Initialisation du libellé.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116468308L);
						super.setChecksum("721654381");
						super.setNom("lblRicontrollare");
						super.setType(3);
						super.setTypeSaisie(0);
						super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
						super.setLibelle(WDChaineMultilangue.getString("Static", "Aggiorna l'applicazione"));
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setEtatInitial(0);
						super.setPositionInitiale(64, 19);
						super.setTailleInitiale(187, 22);
						super.setPlan(0);
						super.setCadrageHorizontal(0);
						super.setCadrageVertical(1);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(1);
						super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
						super.setEllipse(32768);
						super.setPresenceLibelle(true);
						super.setStyleLibelle(8421504, -1, creerPolice("Droid Sans", -8.0, 0), 3);
						super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDimgBullet1 mWD_imgBullet1 = new GWDimgBullet1();
				/**
				 * Arrow image of the third row, with the same placement as the first row's arrow.
				 */
				class GWDimgBullet1 extends WDChampImage
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDimgBullet1()
					{
						super();
					}
					
					// Initialisation de l'image.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116533844L);
						super.setChecksum("721722197");
						super.setNom("imgBullet1");
						super.setType(8);
						super.setLibelle(WDChaineMultilangue.getString("", ""));
						super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setNavigable(false);
						super.setEtatInitial(0);
						super.setPositionInitiale(290, 0);
						super.setTailleInitiale(10, 60);
						super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\iOS_ZR_Arrow.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\iOS_ZR_Arrow.png"));
						super.setPlan(0);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(2);
						super.setAncrageInitial(6, 1000, 1000, 1000, 1000);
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
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDimgRicontrollare mWD_imgRicontrollare = new GWDimgRicontrollare();
				/**
				 * Icon on the left of the third row.
				 */
				class GWDimgRicontrollare extends WDChampImage
				{
					//Évènements
					public void activerEcoute()
					{
					}
					
					// Constructeur
					public GWDimgRicontrollare()
					{
						super();
					}
					
					// Initialisation de l'image.
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setFenetre(getWDFenetreThis());
						super.setQuid(2904490536116599380L);
						super.setChecksum("721787733");
						super.setNom("imgRicontrollare");
						super.setType(8);
						super.setLibelle(WDChaineMultilangue.getString("", ""));
						super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("", ""));
						super.setNavigable(false);
						super.setEtatInitial(0);
						super.setPositionInitiale(16, 8);
						super.setTailleInitiale(32, 44);
						super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upgrade.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upgrade.png"));
						super.setPlan(0);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(3);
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
						//Fin des propriétés
						activerEcoute();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
			public GWDmulMenu_Ligne3 mWD_mulMenu_Ligne3 = new GWDmulMenu_Ligne3();
				/**
				 * Third static row, with the same 60-pixel height and control layout as the first.
				 */
				class GWDmulMenu_Ligne3 extends WDZoneMultiligne.LigneZMLStatique
				{
					//Constructeur
					GWDmulMenu_Ligne3()
					{
						super();
					}
					
					//Initialisation de la ligne statique
					public void initialiserSousObjets()
					{
						// Caption, arrow and icon are initialised and added in the same order as
						// in the first row.
						super.initialiserSousObjets();
						mWD_lblRicontrollare.initialiserObjet();
						super.ajouterChamp(mWD_lblRicontrollare);
						mWD_imgBullet1.initialiserObjet();
						super.ajouterChamp(mWD_imgBullet1);
						mWD_imgRicontrollare.initialiserObjet();
						super.ajouterChamp(mWD_imgRicontrollare);
					}
					
					// Initialisation de la ligne statique
					public void initialiserObjet()
					{
						super.initialiserObjet();
						//Propriétés
						super.setHauteurInitiale(60);
						super.setVisibleInitial(true);
						super.setModeSelection(-1);
						//Fin des propriétés
						initialiserSousObjets();
						//Fin d'initialisation
						super.terminerInitialisation();
					}
				}
				
			
			//Évènements
			public void activerEcoute()
			{
				// Turns on selection listening, which is what lets a tap on a row reach
				// selectionLigne.
				super.activerEcouteurSelection();
			}
			
			//Initialisation de la zone multiligne.
			public void initialiserSousObjets()
			{
				// Rows are added in the order 1, 2, 3. selectionLigne compares the zone's value
				// with 1, 2 and 3, so reordering these calls changes which task each row starts.
				super.initialiserSousObjets();
				mWD_mulMenu_Ligne1.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne1);
				mWD_mulMenu_Ligne2.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne2);
				mWD_mulMenu_Ligne3.initialiserObjet();
				super.ajouterLigne(mWD_mulMenu_Ligne3);
			}
			
			// Constructeur
			public GWDmulMenu()
			{
				super();
			}
			
			// Initialisation de la zone multiligne.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setPresenceLibelle(false);
				super.setQuid(2904490536115812948L);
				super.setChecksum("721041885");
				super.setNom("mulMenu");
				super.setType(97);
				super.setLibelle(WDChaineMultilangue.getString("Multiline zone", "Multiline zone"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Top at y 98; with height 168 the menu ends at y 266 inside the 508-pixel window.
				super.setPositionInitiale(0, 98);
				// Height 168 is the sum of the three row heights: 60 + 48 + 60.
				super.setTailleInitiale(320, 168);
				super.setPlan(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				// Tab order 2, after the header's 1.
				super.setNumTab(2);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setIndiceModeleLigneDynamique(0);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCouleurSeparateur(-1);
				super.setCadreExterieur(1, -1, 0 , 0, 4, 4);
				super.setCadreInterne(1, -1, 4737096, 0, 9, 9);
				super.setStyleSelection(WDCadreFactory.creerCadre_GEN(0, 14737632, 6316128, 14737632, 4, 4));
				//Fin des propriétés
				activerEcoute();
				// Rows are built after listening is enabled and before terminerInitialisation,
				// matching the order the header uses.
				initialiserSousObjets();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
			
			//Rubrique exécutée lors de la sélection d'une ligne.
			public void selectionLigne()
			{
				// The inherited selection handling runs first; the branch below then dispatches on
				// the zone's own value.
				super.selectionLigne();
				//Actions
				WDObjet cle_moiMeme = WDContexte.getMoiMeme();
				// Row 1 leads to the upload. Each called procedure only starts a worker thread and
				// returns, so this event does not wait for the transfer.
				if (cle_moiMeme.opEgal(1)) {
					//upload the data to the server
					fWD_upload_files();
				}
				else {
					// Row 2 leads to the file download.
					if (cle_moiMeme.opEgal(2)) {
						//download the files from the server
						fWD_download_files();
					}
					else {
						//download and open the apk
						if (cle_moiMeme.opEgal(3)) {
							// Row 3 leads to the application download. For the same three tasks,
							// init tests the action values 2, 3 and 4, one higher than these row
							// numbers.
							fWD_download_application();
						}
					}
				}
				
			}
			
		}
	public GWDlblScaricamento_in_corso mWD_lblScaricamento_in_corso;
		/**
		 * Caption of plane 2, the file-download plane.
		 */
		class GWDlblScaricamento_in_corso extends WDLibelle
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDlblScaricamento_in_corso()
			{
				super();
			}
			
			// Initialisation du libellé.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2905228557523221829L);
				super.setChecksum("718238872");
				super.setNom("lblScaricamento_in_corso");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Scaricamento in corso..."));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				// All three task captions use this same rectangle: x 56, y 332, 208 by 20. The
				// current plane number decides which one appears.
				super.setPositionInitiale(56, 332);
				super.setTailleInitiale(208, 20);
				// Plane 2, selected by fWD_download_files_init.
				super.setPlan(2);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				// Uses the same anchoring parameters as every other task-plane control, so images,
				// captions and bars keep their relative layout together.
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-209715200, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDimgImage1 mWD_imgImage1;
		/**
		 * Image of plane 2, the file-download plane.
		 */
		class GWDimgImage1 extends WDChampImage
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDimgImage1()
			{
				super();
			}
			
			// Initialisation de l'image.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2905228712143456819L);
				super.setChecksum("719653522");
				super.setNom("imgImage1");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				// Same rectangle as imgImage2 and imgImage3 (x 56, y 115, 208 by 191); the three
				// sit on planes 2, 3 and 4 respectively.
				super.setPositionInitiale(56, 115);
				super.setTailleInitiale(208, 191);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\download_big.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\download_big.png"));
				// Plane 2.
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDimgImage2 mWD_imgImage2;
		/**
		 * Image of plane 3, the upload plane.
		 */
		class GWDimgImage2 extends WDChampImage
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDimgImage2()
			{
				super();
			}
			
			// Initialisation de l'image.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2905573091185656818L);
				super.setChecksum("694205831");
				super.setNom("imgImage2");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(56, 115);
				super.setTailleInitiale(208, 191);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upload_big_x.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upload_big_x.png"));
				// Plane 3, selected by fWD_upload_files_init.
				super.setPlan(3);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDlblCaricamento_dati_in_corso mWD_lblCaricamento_dati_in_corso;
		/**
		 * Caption of plane 3, reading 'Caricamento dati in corso...'.
		 */
		class GWDlblCaricamento_dati_in_corso extends WDLibelle
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDlblCaricamento_dati_in_corso()
			{
				super();
			}
			
			// Initialisation du libellé.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2905573091185918978L);
				super.setChecksum("694465711");
				super.setNom("lblCaricamento_dati_in_corso");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Caricamento dati in corso..."));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				// Same rectangle as the other two task captions.
				super.setPositionInitiale(56, 332);
				super.setTailleInitiale(208, 20);
				// Plane 3.
				super.setPlan(3);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-209715200, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDpbrUpload mWD_pbrUpload;
		/**
		 * Progress bar of the upload plane. fWD_upload_files_start hands it to fWD_uploadFiles of
		 * the shared web object.
		 */
		class GWDpbrUpload extends WDJauge
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDpbrUpload()
			{
				super();
			}
			
			// Initialisation de la jauge.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				// The main component rectangle matches the 208 by 28 control size set below.
				super.setRectCompPrincipal(0, 0, 208, 28);
				super.setQuid(2907397194030740933L);
				super.setChecksum("864333293");
				super.setNom("pbrUpload");
				super.setType(10);
				super.setLibelle(WDChaineMultilangue.getString("Progress Bar", "Progress Bar"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				// At x 56, y 366, the bar sits 14 pixels below the caption, which ends at y 352.
				super.setPositionInitiale(56, 366);
				super.setTailleInitiale(208, 28);
				// Plane 3, alongside imgImage2 and lblCaricamento_dati_in_corso.
				super.setPlan(3);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setNumTab(-1);
				// The three progress bars share these gauge parameters. The *_init procedures set
				// each bar's value back to 0 before every transfer.
				super.setParamJauge(0, 100, 0, false, false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), 4);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				super.setCadreInterne(1, -1, 14540253, 6118749, 4, 4);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Activ.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Activ.png?_3NP_4_4_4_4"), 3, 0, 1);
				super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Bg.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Bg.png?_3NP_4_4_4_4"), 3, 0, 1);
				super.setStyleJauge(49152, 255, 15717253, -1, true);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDpbrDownload mWD_pbrDownload;
		/**
		 * Progress bar of the file-download plane. fWD_download_file_start hands it to
		 * fWD_downloadFiles of the shared web object.
		 */
		class GWDpbrDownload extends WDJauge
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDpbrDownload()
			{
				super();
			}
			
			// Initialisation de la jauge.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 208, 28);
				super.setQuid(2907398602811864650L);
				super.setChecksum("896184250");
				super.setNom("pbrDownload");
				super.setType(10);
				super.setLibelle(WDChaineMultilangue.getString("Progress Bar", "Progress Bar"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(56, 366);
				super.setTailleInitiale(208, 28);
				// Plane 2.
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setNumTab(-1);
				super.setParamJauge(0, 100, 0, false, false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), 4);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				super.setCadreInterne(1, -1, 14540253, 6118749, 4, 4);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Activ.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Activ.png?_3NP_4_4_4_4"), 3, 0, 1);
				super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Bg.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Bg.png?_3NP_4_4_4_4"), 3, 0, 1);
				super.setStyleJauge(49152, 255, 15717253, -1, true);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDimgImage3 mWD_imgImage3;
		/**
		 * Image of plane 4, the application-download plane.
		 */
		class GWDimgImage3 extends WDChampImage
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDimgImage3()
			{
				super();
			}
			
			// Initialisation de l'image.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2919951529310640112L);
				super.setChecksum("712058530");
				super.setNom("imgImage3");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(56, 115);
				super.setTailleInitiale(208, 191);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upgrade_big.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\upgrade_big.png"));
				// Plane 4, selected by fWD_download_application_init.
				super.setPlan(4);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDlblScaricamento_in_corso1 mWD_lblScaricamento_in_corso1;
		/**
		 * Caption of plane 4; it repeats the text of the plane 2 caption.
		 */
		class GWDlblScaricamento_in_corso1 extends WDLibelle
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDlblScaricamento_in_corso1()
			{
				super();
			}
			
			// Initialisation du libellé.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2919951529310902272L);
				super.setChecksum("712318410");
				super.setNom("lblScaricamento_in_corso1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Scaricamento in corso..."));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(56, 332);
				super.setTailleInitiale(208, 20);
				// Plane 4.
				super.setPlan(4);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-209715200, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	public GWDpbrApplication mWD_pbrApplication;
		/**
		 * Progress bar of plane 4. fWD_download_application_start passes it to HTTPJauge before
		 * the HTTP request, and it is zeroed by fWD_download_application_init.
		 */
		class GWDpbrApplication extends WDJauge
		{
			//Évènements
			public void activerEcoute()
			{
			}
			
			// Constructeur
			public GWDpbrApplication()
			{
				super();
			}
			
			// Initialisation de la jauge.
			public void initialiserObjet()
			{
				super.initialiserObjet();
				//Propriétés
				super.setFenetre(getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 208, 28);
				super.setQuid(2919951529311033359L);
				super.setChecksum("712452689");
				super.setNom("pbrApplication");
				super.setType(10);
				super.setLibelle(WDChaineMultilangue.getString("Progress Bar", "Progress Bar"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(56, 366);
				super.setTailleInitiale(208, 28);
				// Plane 4.
				super.setPlan(4);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(5, 1000, 1000, 500, 500);
				super.setNumTab(-1);
				super.setParamJauge(0, 100, 0, false, false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), 4);
				super.setCadreExterieur(1, -1, 14540253, 6118749, 4, 4);
				super.setCadreInterne(1, -1, 14540253, 6118749, 4, 4);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Activ.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Activ.png?_3NP_4_4_4_4"), 3, 0, 1);
				super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Bg.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_PROGBAR_Bg.png?_3NP_4_4_4_4"), 3, 0, 1);
				super.setStyleJauge(49152, 255, 15717253, -1, true);
				//Fin des propriétés
				activerEcoute();
				//Fin d'initialisation
				super.terminerInitialisation();
			}
		}
	
//Variables globales
public WDObjet vWD_action = WDVarNonAllouee.ref;
/**
 * id and eseguiOperazione, like action above them, start unallocated and get their values in
 * declarerGlobale. Only the upload uses them, as the third and fourth arguments of
 * fWD_uploadFiles.
 */
public WDObjet vWD_id = WDVarNonAllouee.ref;
public WDObjet vWD_eseguiOperazione = WDVarNonAllouee.ref;
	
//Procédures
public void fWD_download_file_start()
{
	// Registers this procedure by name with the runtime. The finally block pairs it with
	// finExecProcLocale, so the pair stays balanced even when the body throws.
	initExecProcLocale("download_file_start");
	try {
		//run the init on the main thread
		WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_download_files_init"));
		// Runs on the worker thread started by fWD_download_files. fWD_downloadFiles of the shared
		// web object receives the download progress bar, and its result goes straight to
		// fWD_download_files_callback as the outcome.
		fWD_download_files_callback(((GWDCWeb)GWDPAP21RDS.vWD_ggWeb.getValeur()).fWD_downloadFiles(mWD_pbrDownload));
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Main-thread setup for the file download; fWD_download_file_start requests it by name through
 * executeThreadPrincipal before starting the transfer.
 */
public void fWD_download_files_init()
{
	initExecProcLocale("download_files_init");
	try {
		//set progress bar of downloading to zero
		mWD_pbrDownload.setValeur(0);
		//change plane in order to show correct img and lbl
		WDContexte.getMaFenetre().setPlan(2);
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Worker-thread body of the upload, started by fWD_upload_files under the thread name
 * 'uploadFile'. The procedure is named by string there, so renaming this method means changing
 * that string too.
 */
public void fWD_upload_files_start()
{
	initExecProcLocale("upload_files_start");
	try {
		//run the init on the main thread
		WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_upload_files_init"));
		// Passes the name of the 'sopralluogo' data file, the upload progress bar and the window
		// parameters id and eseguiOperazione to fWD_uploadFiles. The callback reads its result as
		// a boolean outcome.
		fWD_upload_files_callback(((GWDCWeb)GWDPAP21RDS.vWD_ggWeb.getValeur()).fWD_uploadFiles(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo").getNom(), mWD_pbrUpload, vWD_id, vWD_eseguiOperazione));
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Main-thread setup for the upload: zeroes pbrUpload and switches to plane 3, where that bar sits.
 */
public void fWD_upload_files_init()
{
	initExecProcLocale("upload_files_init");
	try {
		//set progress bar of uploading to zero
		mWD_pbrUpload.setValeur(0);
		//change plane in order to show correct img and lbl
		WDContexte.getMaFenetre().setPlan(3);
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Entry point of the upload, called from init for action 2 and from menu row 1. When offline it
 * does nothing: no plane change and no message from this code.
 */
public void fWD_upload_files()
{
	initExecProcLocale("upload_files");
	try {
		//first check if online
		if ((GWDCPsprGlobal.fWD_online().getBoolean())) {
			//run the transfer in a new thread
			WDAPIThread.threadExecute("uploadFile", 0, new WDChaineU("fWD_upload_files_start"));
		}
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Entry point of the file download, called from init for action 3 and from menu row 2. It starts
 * fWD_download_file_start on a thread named 'downloadFiles' only when online.
 */
public void fWD_download_files()
{
	initExecProcLocale("download_files");
	try {
		//first check if online
		if ((GWDCPsprGlobal.fWD_online().getBoolean())) {
			//run the transfer in a new thread
			WDAPIThread.threadExecute("downloadFiles", 0, new WDChaineU("fWD_download_file_start"));
		}
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Reports the file-download outcome, then leaves the task plane. It runs on the worker thread that
 * called it; the return to plane 1 is routed to the main thread, while the close call is made
 * directly.
 */
public void fWD_download_files_callback(WDObjet PARAM_esito)
{
	initExecProcLocale("download_files_callback");
	try {
		// A true outcome shows a short toast; a false one shows an info dialog asking to retry. In
		// both cases the close-or-return step below still runs.
		if (PARAM_esito.getBoolean()) {
			//Data saved correctly
			WDAPIToast.toastAffiche("I dati sono stati correttamente scaricati", 0, 1);
		}
		else {
			//Error to save the data
			WDAPIDialogue.info("Errore nel download dei dati, riprovare.");
		}
		//if the window was opened with an action, close it
		if (vWD_action.opDiff(0)) {
			// Closes the project's winWeb instance, the same object WDActiviteFenetre shows. This
			// path is taken when the window was opened with a non-zero action for a single task.
			WDAPIFenetre.ferme(GWDPAP21RDS.ms_Project.mWD_winWeb);
		}
		else {
			//back to the menu plane
			WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_setPlaneOne"));
		}
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Upload counterpart of fWD_download_files_callback, with one extra step on the closing path.
 */
public void fWD_upload_files_callback(WDObjet PARAM_esito)
{
	initExecProcLocale("upload_files_callback");
	try {
		// Same outcome handling as the download callback, with its own success and error texts.
		if (PARAM_esito.getBoolean()) {
			//Data saved correctly
			WDAPIToast.toastAffiche("I dati sono stati correttamente inviati", 0, 1);
		}
		else {
			//Error to save the data
			WDAPIDialogue.info("Errore nell\'invio dei dati, riprovare.");
		}
		//if the window was opened with an action, close it
		if (vWD_action.opDiff(0)) {
			//reset the sopralluogo buffer
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sopralluogo"));
			// The 'sopralluogo' file is reset just before this close, so the reset happens only
			// when action is non-zero and not on the return to the menu.
			WDAPIFenetre.ferme(GWDPAP21RDS.ms_Project.mWD_winWeb);
		}
		else {
			//back to the menu plane
			WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_setPlaneOne"));
		}
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Returns to the menu plane. Each callback schedules it on the main thread when action is 0.
 */
public void fWD_setPlaneOne()
{
	initExecProcLocale("setPlaneOne");
	try {
		//change plane in order to show correct img and lbl
		WDContexte.getMaFenetre().setPlan(1);
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Entry point of the application download, called from init for action 4 and from menu row 3. It
 * starts fWD_download_application_start on a thread named 'downloadApplication' only when online.
 */
public void fWD_download_application()
{
	initExecProcLocale("download_application");
	try {
		//first check if online
		if ((GWDCPsprGlobal.fWD_online().getBoolean())) {
			//run the download in a new thread
			WDAPIThread.threadExecute("downloadApplication", 0, new WDChaineU("fWD_download_application_start"));
		}
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Worker-thread body. It asks the versioning web service for an update URL, fetches that URL over
 * HTTP, saves the body as ap21rds.apk and hands the outcome to fWD_download_application_callback.
 * It returns false on every path; the outcome travels only through the callback.
 */
public WDObjet fWD_download_application_start()
{
	initExecProcLocale("download_application_start");
	try {
		//run the init on the main thread
		WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_download_application_init"));
		// A second connectivity check on the worker thread, this time called with a false
		// argument. The whole web-service request and every callback call sit inside this check.
		if (GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
			//get update for app from the server
			WDVarNonAllouee gwsApplicationRS = WDVarNonAllouee.ref;
			// Request entity of the gwsApplication method, filled from the shared device object.
			WDObjet var_gwsApplicationRQ = new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE", "gwsApplicationRQ"));
			// Both request fields come from the device object by key: 'licenza' for codice and
			// 'versione_applicativo' for the installed version.
			var_gwsApplicationRQ.get("codice").setValeur(((GWDCDevice)GWDPAP21RDS.vWD_ggDevice.getValeur()).fWD_get(new WDChaineU("licenza")));
			var_gwsApplicationRQ.get("versione_applicativo").setValeur(((GWDCDevice)GWDPAP21RDS.vWD_ggDevice.getValeur()).fWD_get(new WDChaineU("versione_applicativo")));
			WDVarNonAllouee nonAllouee1 = WDVarNonAllouee.ref;
			// Response entity. Its gwsApplicationResult.url field carries the download address,
			// and an empty url is handled below as no newer version.
			WDObjet var_gwsApplicationRS = new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE", "gwsApplicationResponse"));
			// Invokes gwsApplication on the VERSIONING_WEB_SERVICE client and copies the returned
			// value into the entity above.
			var_gwsApplicationRS.setValeur(WDWSManager.getClientWS("VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE").
				invoquerMethode("gwsApplication", var_gwsApplicationRQ));
			//Check if url is empty - there is not a new version
			if (var_gwsApplicationRS.get("gwsApplicationResult").get("url").opDiff("")) {
				//the url has a path, then I get update for the app
				//create jauge for http
				WDAPIHttp.HTTPJauge(mWD_pbrApplication);
				//make a request to the server
				if (WDAPIHttp.HTTPRequete(var_gwsApplicationRS.get("gwsApplicationResult").get("url").getString()).getBoolean()) {
					//request is Ok, read buffer
					WDObjet BufferHttp = new WDBuffer();
					// Copies the HTTP response body into a buffer so it can be written to disk
					// unchanged. The target path joins the working folder, the OS separator and
					// 'ap21rds.apk'; for example, folder '/data/work' with separator '/' gives
					// '/data/work/ap21rds.apk'.
					BufferHttp.setValeur(WDAPIHttp.HTTPDonneResultat());
					//path
					WDObjet filePath = new WDChaineU();
					//create path for saving apk
					filePath.setValeur(GWDPAP21RDS.vWD_ggCartellaLavoro.opPlus(GWDPAP21RDS.vWD_ggSeparatoreOS).opPlus("ap21rds.apk"));
					//save apk
					if (WDAPIFichier.fSauveBuffer(filePath.getString(), BufferHttp).getBoolean()) {
						//pass path of apk saved
						fWD_download_application_callback(new WDBooleen(true), filePath);
					}
					else {
						// Reached when the buffer cannot be written. The one-argument overload
						// passes an empty path, so the callback shows the retry dialog.
						fWD_download_application_callback(new WDBooleen(false));
					}
				}
				else {
					// HTTPRequete reported failure, so no file is written and the outcome is
					// false.
					fWD_download_application_callback(new WDBooleen(false));
				}
			}
			else {
				//does not exist a new version - toast
				fWD_download_application_callback(new WDBooleen(true));
			}
		}
		
		// Every branch above has already called the callback, except when the connectivity check
		// failed, so this return value carries no outcome.
		return new WDBooleen(false);
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Main-thread setup for the application download: zeroes pbrApplication and switches to plane 4.
 */
public void fWD_download_application_init()
{
	initExecProcLocale("download_application_init");
	try {
		//set progress bar of downloading to zero
		mWD_pbrApplication.setValeur(0);
		//change plane in order to show correct img and lbl
		WDContexte.getMaFenetre().setPlan(4);
	}
	finally
	{
		finExecProcLocale();
	}
}
/**
 * Reports the application-download outcome. PARAM_percorso is the saved package path, or '' when
 * the one-argument overload is used.
 */
public void fWD_download_application_callback(WDObjet PARAM_esito, WDObjet PARAM_percorso)
{
	initExecProcLocale("download_application_callback");
	try {
		// Worked cases: (true, '') comes from an empty update URL and shows the success toast;
		// (true, path) opens the saved file with its associated application; (false, '') shows the
		// retry dialog.
		if (PARAM_esito.getBoolean()) {
			// An empty path means no file was saved, so there is nothing to open.
			if (PARAM_percorso.opEgal("")) {
				//Data saved correctly
				WDAPIToast.toastAffiche("I dati sono stati correttamente scaricati", 0, 1);
			}
			else {
				//Let the user install the apk
				WDAPIDiversSTD.lanceAppliAssociee(PARAM_percorso.getString());
			}
		}
		else {
			//Error to save the data
			WDAPIDialogue.info("Errore nel download dei dati, riprovare.");
		}
		//if the window was opened with an action, close it
		if (vWD_action.opDiff(0)) {
			// Same closing rule as the other callbacks: any non-zero action closes the window, and
			// 0 goes back to the menu.
			WDAPIFenetre.ferme(GWDPAP21RDS.ms_Project.mWD_winWeb);
		}
		else {
			//back to the menu plane
			WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_setPlaneOne"));
		}
	}
	finally
	{
		finExecProcLocale();
	}
}
//Surcharge de la procédure
public void fWD_download_application_callback(WDObjet PARAM_esito)
{
	// Lets callers report only an outcome; the empty path it supplies routes a true outcome to the
	// toast branch.
	fWD_download_application_callback(PARAM_esito, new WDChaineU(""));
}


	
	/**
	 * Display settings read by the base window: maximised, with no title bar and no action bar,
	 * but with the system bar and automatic scrolling.
	 */
	@Override
	public boolean isMaximisee()
    {        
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
		return true;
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
	/**
	 * Name of the visual template applied to the window.
	 */
	@Override
	public String getNomGabarit()
    {        
		return "170 ActivAndroid 4-HoloLight";
    }
	
	// Activité permettant d'afficher la fenêtre.
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the shared project instance instead of creating a window, so the activity and
		 * every callback that closes GWDPAP21RDS.ms_Project.mWD_winWeb act on the same object.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21RDS.ms_Project.mWD_winWeb;
		}
	}
	
	// Constructeur
	public GWDFwinWeb()
	{
		super();
	}
	
	// Déclaration des variables globales.
	public void declarerGlobale(WDObjet []p_tabParametre)
	{
		// The base class handles the parameters first; the three window variables are then filled
		// from p_tabParametre by position.
		super.declarerGlobale(p_tabParametre);
		// A null array counts as zero parameters, so every variable takes its default.
		int nb = (p_tabParametre != null ? p_tabParametre.length : 0);
		// Initialisation de la variable "action", paramètre 0
		if (nb > 0)
			vWD_action = p_tabParametre[0];
		else
			vWD_action = new WDEntier(0);
		// Example: parameters {3} give action 3 here, then id 0 and eseguiOperazione false from
		// the defaults below.
		super.ajouterVariableGlobale("action", vWD_action);
		// Initialisation de la variable "id", paramètre 1
		if (1 < nb)
			vWD_id = p_tabParametre[1];
		else
			vWD_id = new WDEntier(0);
		// id defaults to the integer 0 when fewer than two parameters are given.
		super.ajouterVariableGlobale("id", vWD_id);
		// Initialisation de la variable "eseguiOperazione", paramètre 2
		if (2 < nb)
			vWD_eseguiOperazione = p_tabParametre[2];
		else
			vWD_eseguiOperazione = new WDBooleen(false);
		// eseguiOperazione defaults to false; it reaches only the upload call.
		super.ajouterVariableGlobale("eseguiOperazione", vWD_eseguiOperazione);
	}
	
	// Initialisation.
	public void init()
	{
		// The base init runs before the dispatch, so the window is set up before any task starts.
		super.init();
		// Action 0 shows the menu, and 2, 3 and 4 start a task directly. For 1 or any other value
		// nothing here runs, leaving the initial plane as it is.
		if (vWD_action.opEgal(0)) {
			WDContexte.getMaFenetre().setPlan(1);
		}
		else {
			// Action 2 starts the upload; because action is non-zero, its callback later closes
			// the window.
			if (vWD_action.opEgal(2)) {
				fWD_upload_files();
			}
			else {
				// Action 3 starts the file download.
				if (vWD_action.opEgal(3)) {
					fWD_download_files();
				}
				else {
					// Action 4 starts the application download.
					if (vWD_action.opEgal(4)) {
						fWD_download_application();
					}
				}
			}
		}
	}
	
	
	// Activation des écouteurs
	public void activerEcoute()
	{
	}
	
	// Création des contrôles internes.
	protected void creerChamps()
	{
		// Creates only the outer controls; the header's and the menu's children are created by
		// their own field initialisers.
		mWD_supHeader = new GWDsupHeader();
		mWD_lblGestione_dei_dati_in = new GWDlblGestione_dei_dati_in();
		mWD_mulMenu = new GWDmulMenu();
		mWD_lblScaricamento_in_corso = new GWDlblScaricamento_in_corso();
		mWD_imgImage1 = new GWDimgImage1();
		mWD_imgImage2 = new GWDimgImage2();
		mWD_lblCaricamento_dati_in_corso = new GWDlblCaricamento_dati_in_corso();
		mWD_pbrUpload = new GWDpbrUpload();
		mWD_pbrDownload = new GWDpbrDownload();
		mWD_imgImage3 = new GWDimgImage3();
		mWD_lblScaricamento_in_corso1 = new GWDlblScaricamento_in_corso1();
		mWD_pbrApplication = new GWDpbrApplication();
	}
	
	// Initialisation des contrôles internes
	public void initialiserObjet()
	{
		//Propriétés
		super.setQuid(2904489741527672061L);
		super.setChecksum("707206350");
		// Window name 'winWeb'; the project object exposes this window as mWD_winWeb.
		super.setNom("winWeb");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16448250);
		super.setPositionInitiale(0, 0);
		// The window is 320 by 508. The task controls end at y 394 (366 + 28) and the menu at y
		// 266, both inside this height.
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("", "Web"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		//Fin des propriétés
		activerEcoute();
		// Each control is initialised and then registered under the same name it set with setNom,
		// in declaration order; terminerInitialisation follows the last one.
		mWD_supHeader.initialiserObjet();
		super.ajouter("supHeader", mWD_supHeader);
		mWD_lblGestione_dei_dati_in.initialiserObjet();
		super.ajouter("lblGestione_dei_dati_in", mWD_lblGestione_dei_dati_in);
		mWD_mulMenu.initialiserObjet();
		super.ajouter("mulMenu", mWD_mulMenu);
		mWD_lblScaricamento_in_corso.initialiserObjet();
		super.ajouter("lblScaricamento_in_corso", mWD_lblScaricamento_in_corso);
		mWD_imgImage1.initialiserObjet();
		super.ajouter("imgImage1", mWD_imgImage1);
		mWD_imgImage2.initialiserObjet();
		super.ajouter("imgImage2", mWD_imgImage2);
		mWD_lblCaricamento_dati_in_corso.initialiserObjet();
		super.ajouter("lblCaricamento_dati_in_corso", mWD_lblCaricamento_dati_in_corso);
		mWD_pbrUpload.initialiserObjet();
		super.ajouter("pbrUpload", mWD_pbrUpload);
		mWD_pbrDownload.initialiserObjet();
		super.ajouter("pbrDownload", mWD_pbrDownload);
		mWD_imgImage3.initialiserObjet();
		super.ajouter("imgImage3", mWD_imgImage3);
		mWD_lblScaricamento_in_corso1.initialiserObjet();
		super.ajouter("lblScaricamento_in_corso1", mWD_lblScaricamento_in_corso1);
		mWD_pbrApplication.initialiserObjet();
		super.ajouter("pbrApplication", mWD_pbrApplication);
		//Fin d'initialisation
		super.terminerInitialisation();
	}
}
