/*
 * Shows the caller a list of possibly duplicated site inspections and returns whether the user
 * chose to continue with the insertion. The window is built in two steps: creerChamps instantiates
 * every control, then initialiserObjet configures the window and initializes and registers each
 * control, nested ones included. declarerGlobale takes the caller's array, adds one repeater row
 * per element (a formatted date and time plus a description), and sets the window's return value
 * to false. Only the "Continua inserimento" button changes that value to true before closing. The
 * other button and the header's back button close the window and leave it false. fermetureFenetre
 * then shows a toast when the value is still false.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class; its control fields and vWD_list are shared by declarerGlobale, creerChamps,
 * initialiserObjet and the close handler.
 */
public class GWDFwinSopralluoghiDuplicati extends WDFenetre
{
	/**
	 * Control fields stay null until creerChamps assigns them, and initialiserObjet dereferences
	 * all of them, so creerChamps must already have run.
	 */
	public GWDbtnContinua_inserimento mWD_btnContinua_inserimento;
	public GWDbtnNon_continuare_inserimento mWD_btnNon_continuare_inserimento;
	public GWDlblSono_presenti_sopralluoghi_simili mWD_lblSono_presenti_sopralluoghi_simili;
	public GWDlooSopralluoghi mWD_looSopralluoghi;
	public GWDsupHeader mWD_supHeader;

	/**
	 * Starts as the unallocated marker, then is replaced in declarerGlobale by the caller's first
	 * parameter and finally by its converted typed-array form.
	 */
	public WDObjet vWD_list = WDVarNonAllouee.ref;

	/**
	 * Receives the opening parameters, stores and converts the list, fills the repeater from it,
	 * then sets the default return value; the rows can only be added here because
	 * mWD_looSopralluoghi has to exist and be initialized first.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_parametres)
	{
		super.declarerGlobale(p_parametres);
		// A null parameter array counts as zero parameters, so it takes the same error branch as
		// an empty one.
		int _NB_PARAMS_ = p_parametres != null ? p_parametres.length : 0;
		// The first parameter is the list; any extra parameters are ignored.
		if (_NB_PARAMS_ > 0)
			vWD_list = p_parametres[0];
		else
		{
			// With no parameter, the field is set to null and the count mismatch (0 given, 1
			// expected) is reported to the base window.
			vWD_list = null;
			erreurPassageParametreFenetre(_NB_PARAMS_, 1);
		}
		// Binds the name "list" to the value as received, before the conversion on the next line
		// reassigns the field.
		super.ajouterVariableGlobale("list", vWD_list);
		// Converts the parameter into an array whose elements are GWDCsopralluogoDuplicato; the
		// other arguments are passed through as given.
		vWD_list = WDParametre.traiterParametreTableau(vWD_list, 1, false, new int[] { 0 }, 36, GWDCsopralluogoDuplicato.class);
		// The counter is 1-based and the loop test is inclusive, so an array of 3 gives i = 1, 2,
		// 3 and stops at 4, adding 3 rows; an empty array adds none.
		WDObjet i = new WDEntier(1);
		while (i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_list)))
		{
			// Builds one row from element i: the first value joins "Data: ", the date as
			// dd/mm/yyyy, " Ora: " and the time as hh:mm, for example "Data: 01/01/2017 Ora:
			// 16:48"; the second value is the description. This order matches the order attDataOra
			// and attTesto are added to the repeater. The cast throws ClassCastException if an
			// element holds any other type.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looSopralluoghi,new WDObjet[] { new WDChaineU("Data: ").opPlus(WDAPIDate.dateVersChaine(((GWDCsopralluogoDuplicato) vWD_list.get(i).getValeur()).mWD_data, "dd/mm/yyyy")).opPlus(" Ora: ").opPlus(WDAPIDate.heureVersChaine(((GWDCsopralluogoDuplicato) vWD_list.get(i).getValeur()).mWD_ora, "hh:mm")), ((GWDCsopralluogoDuplicato) vWD_list.get(i).getValeur()).mWD_descrizione });
			// Advances the counter in place; without it the loop would never end.
			i.opInc();
		}
		// Sets false as the default result, so every way of closing except the Continua button
		// returns false to the opener.
		WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(false));
	}

	/**
	 * Runs the base close handling first, then checks the result that the buttons or
	 * declarerGlobale left on the window.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// True only after btnContinua_inserimento's click; a close through
		// btnNon_continuare_inserimento, btnPrevious or any other path keeps false and shows the
		// toast.
		if (WDContexte.getMaFenetre().getValeurRenvoyee().opEgal(false))
			WDAPIToast.toastAffiche("Inizio nuovo inserimento", 0, 1, 1);
	}

	/**
	 * Empty: the window itself listens for no events; only the three buttons enable click
	 * listening.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only instantiates the controls; none of their properties are set until initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_supHeader = new GWDsupHeader();
		mWD_lblSono_presenti_sopralluoghi_simili = new GWDlblSono_presenti_sopralluoghi_simili();
		mWD_looSopralluoghi = new GWDlooSopralluoghi();
		mWD_btnContinua_inserimento = new GWDbtnContinua_inserimento();
		mWD_btnNon_continuare_inserimento = new GWDbtnNon_continuare_inserimento();
	}

	/**
	 * Configures the window's own properties, then initializes and registers each control, and
	 * finishes with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2930470630350048658L);
		super.setChecksum("1001935582");
		super.setNom("winSopralluoghiDuplicati");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16448250);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("", "Possibile sopralluogo duplicato"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);

		activerEcoute();

		// Each control is initialized before ajouter registers it, and the name passed to ajouter
		// matches the name that control sets with setNom.
		mWD_supHeader.initialiserObjet();
		super.ajouter("supHeader", mWD_supHeader);
		mWD_lblSono_presenti_sopralluoghi_simili.initialiserObjet();
		super.ajouter("lblSono_presenti_sopralluoghi_simili", mWD_lblSono_presenti_sopralluoghi_simili);
		mWD_looSopralluoghi.initialiserObjet();
		super.ajouter("looSopralluoghi", mWD_looSopralluoghi);
		mWD_btnContinua_inserimento.initialiserObjet();
		super.ajouter("btnContinua_inserimento", mWD_btnContinua_inserimento);
		mWD_btnNon_continuare_inserimento.initialiserObjet();
		super.ajouter("btnNon_continuare_inserimento", mWD_btnNon_continuare_inserimento);
		// Called after every child is registered, so the window is only finalized once it is
		// complete.
		super.terminerInitialisation();
	}

	/**
	 * Fixed display flags reported to the framework: maximized, no title bar, system bar on,
	 * automatic scroll bars, no action bar.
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

	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloLight";
	}

	/**
	 * Android activity hosting this window; it does not create a window but returns the instance
	 * held in the project singleton's mWD_winSopralluoghiDuplicati field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21RDS.ms_Project.mWD_winSopralluoghiDuplicati;
		}
	}

	/**
	 * Button that declines the insertion; it closes the window without touching the return value.
	 */
	class GWDbtnNon_continuare_inserimento extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
			super.setQuid(2930709606363913319L);
			super.setChecksum("735140963");
			super.setNom("btnNon_continuare_inserimento");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Non continuare inserimento"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(168, 431);
			super.setTailleInitiale(139, 60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(13, 500, 1000, 500, 1000);
			super.setNumTab(4);
			super.setLettreAppel((int) 65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos((int) -251658240, creerPolice("Roboto", -7.0, 1));
			super.setStyleLibelleSurvol((int) -251658240, creerPolice("Roboto", -7.0, 1));
			super.setStyleLibelleEnfonce((int) -251658240, creerPolice("Roboto", -7.0, 1));
			super.setStyleCadreRepos((int) 2, (int) 15132390, (int) 14540253, (int) 6118749, 4, 4);
			super.setStyleCadreSurvol((int) 2, (int) 15132390, (int) 14540253, (int) 6118749, 4, 4);
			super.setStyleCadreEnfonce((int) 2, (int) 15132390, (int) 14540253, (int) 6118749, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Closes the current window, so fermetureFenetre sees the false value set in
		 * declarerGlobale (unless other code changed it) and shows the toast.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}

		/**
		 * Enables click listening; without this call clicSurBoutonGauche would not be reached from
		 * a tap.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that confirms the insertion; its click is the only place in this window that sets the
	 * return value to true.
	 */
	class GWDbtnContinua_inserimento extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
			super.setQuid(2930709477514012612L);
			super.setChecksum("734259106");
			super.setNom("btnContinua_inserimento");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Continua inserimento"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 431);
			super.setTailleInitiale(139, 60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(13, 500, 1000, 0, 1000);
			super.setNumTab(3);
			super.setLettreAppel((int) 65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos((int) -251658240, creerPolice("Roboto", -7.0, 1));
			super.setStyleLibelleSurvol((int) -251658240, creerPolice("Roboto", -7.0, 1));
			super.setStyleLibelleEnfonce((int) -251658240, creerPolice("Roboto", -7.0, 1));
			super.setStyleCadreRepos((int) 2, (int) 15132390, (int) 14540253, (int) 6118749, 4, 4);
			super.setStyleCadreSurvol((int) 2, (int) 15132390, (int) 14540253, (int) 6118749, 4, 4);
			super.setStyleCadreEnfonce((int) 2, (int) 15132390, (int) 14540253, (int) 6118749, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\button.png?_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The result has to be set before ferme: fermetureFenetre reads it during the close, and
		 * with the order swapped it would still see false and show the toast.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(true));
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Repeater that shows one card per possible duplicate; its rows are filled only by
	 * declarerGlobale, and it has two attributes, each feeding a label's value.
	 */
	class GWDlooSopralluoghi extends WDZoneRepetee
	{
		/**
		 * These field initializers run when the repeater object is constructed, so the labels
		 * already exist when the attributes reference them in initialiserSousObjets, even though
		 * the labels' own initialiserObjet runs later.
		 */
		public GWDattDataOra mWD_attDataOra = new GWDattDataOra();
		public GWDattTesto mWD_attTesto = new GWDattTesto();
		public GWDsupSuperControl3 mWD_supSuperControl3 = new GWDsupSuperControl3();
		public GWDlblTesto mWD_lblTesto = new GWDlblTesto();
		public GWDlblDataOra mWD_lblDataOra = new GWDlblDataOra();

		/**
		 * Adds the attributes first and the controls after them; attDataOra comes before attTesto,
		 * which fixes the value order used in declarerGlobale's zoneRepeteeAjouteLigne call.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_attDataOra.initialiserObjet();
			super.ajouterAttributZR(mWD_attDataOra);
			mWD_attTesto.initialiserObjet();
			super.ajouterAttributZR(mWD_attTesto);
			mWD_supSuperControl3.initialiserObjet();
			super.ajouterChamp("supSuperControl3", mWD_supSuperControl3);
			mWD_lblTesto.initialiserObjet();
			super.ajouterChamp("lblTesto", mWD_lblTesto);
			mWD_lblDataOra.initialiserObjet();
			super.ajouterChamp("lblDataOra", mWD_lblDataOra);
			// Runs after all attributes and controls are registered, so it sees the repeater's
			// full content.
			creerAttributAuto();
		}

		/**
		 * Sets the repeater's own properties, then builds the sub-objects, then finalizes, so
		 * terminerInitialisation runs with the row template complete.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 319, 232);
			super.setQuid(2930471167224821413L);
			super.setChecksum("1000410133");
			super.setNom("looSopralluoghi");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 97);
			super.setTailleInitiale(320, 320);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel((int) 65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);

			super.setParamAffichage(0, 1, 315, 232);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setCadreExterieur((int) 2, (int) -1, (int) 14540253, (int) 6118749, 4, 4);
			super.setStyleSeparateurVerticaux(true, (int) 14540253);
			super.setStyleSeparateurHorizontaux((int) 3, (int) 14737632);
			super.setCouleurCellule(16777215, 16777215, 0, 14737632);
			super.setDessinerLigneVide(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Attribute holding each row's description and copying it into lblTesto's value.
		 */
		class GWDattTesto extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attTesto");
				// Also bound to the noma_testo item of qrynote_macroarea, the same binding
				// lblTesto declares.
				super.setLiaisonFichier("qrynote_macroarea", "noma_testo");
				super.setChampAssocie(mWD_lblTesto);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the enclosing repeater's activerEcoute, not one of its own, and that
				// method's body is empty.
				GWDlooSopralluoghi.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Super control drawn as a card frame behind each row's two labels, sized 297×207 inside
		 * the row.
		 */
		class GWDsupSuperControl3 extends WDSuperChamp
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
				super.setQuid(2930471759941653323L);
				super.setChecksum("1011759893");
				super.setNom("supSuperControl3");
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNumTab(1);
				super.setEtatInitial(0);
				super.setPositionInitiale(9, 12);
				super.setTailleInitiale(297, 207);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setPersistant(false);
				super.setTailleUtile(295, 205);
				super.setCadreExtrerieur9Images(-1, "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\card.png?_3NP_10_10_10_10", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 10, 10, 10, 10 }, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Row label that shows the date and time text produced in declarerGlobale through
		 * attDataOra.
		 */
		class GWDlblDataOra extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
				super.setQuid(2930757830753234997L);
				super.setChecksum("1231673925");
				super.setNom("lblDataOra");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				// Design-time text only; each row's value replaces it with the same "Data: … Ora:
				// …" format.
				super.setLibelle(WDChaineMultilangue.getString("Static", "Data: 01/01/2017 Ora: 16:48"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(21, 24);
				super.setTailleInitiale(273, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur((int) 1, (int) -1, (int) 14540253, (int) 6118749, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Row label for the description, filled through attTesto's value.
		 */
		class GWDlblTesto extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
				super.setQuid(2930473546658622430L);
				super.setChecksum("1022317408");
				super.setNom("lblTesto");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Nota"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(21, 50);
				super.setTailleInitiale(273, 158);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);

				// Same data binding as attTesto, so the label and its attribute refer to the same
				// item.
				super.setLiaisonFichier("qrynote_macroarea", "noma_testo");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setEllipse(32768);
				super.setPresenceLibelle(true);
				super.setStyleLibelle((int) 8421504, -1, creerPolice("Droid Sans", -7.0, 0), 3);
				super.setCadreExterieur((int) 1, (int) -1, (int) 4737096, (int) 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Attribute for the date/time column; unlike attTesto it has no data binding, so its value
		 * comes only from the first row value built in declarerGlobale.
		 */
		class GWDattDataOra extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attDataOra");
				super.setChampAssocie(mWD_lblDataOra);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDlooSopralluoghi.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Static heading shown above the repeater; no code changes its text.
	 */
	class GWDlblSono_presenti_sopralluoghi_simili extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
			super.setQuid(2930470754905374848L);
			super.setChecksum("997811576");
			super.setNom("lblSono_presenti_sopralluoghi_simili");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Sono presenti Sopralluoghi simili"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 70);
			super.setTailleInitiale(298, 21);
			super.setPlan(0);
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
			super.setCadreExterieur((int) 1, (int) -1, (int) 4737096, (int) 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Header bar holding the back button and the title label; like the repeater, it initializes
	 * its children from its own initialiserObjet.
	 */
	class GWDsupHeader extends WDSuperChamp
	{
		public GWDbtnPrevious mWD_btnPrevious = new GWDbtnPrevious();
		public GWDlblTitle mWD_lblTitle = new GWDlblTitle();

		public void fWD_refreshNoteMacroarea()
		{
			initExecProcLocale("refreshNoteMacroarea");


			finExecProcLocale();
		}

		/**
		 * Initializes each child before ajouter registers it under the name that child sets with
		 * setNom.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_btnPrevious.initialiserObjet();
			super.ajouter("btnPrevious", mWD_btnPrevious);
			mWD_lblTitle.initialiserObjet();
			super.ajouter("lblTitle", mWD_lblTitle);
		}

		/**
		 * Sets the header's own properties, then builds the children, then finalizes, the same
		 * order the repeater uses.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
			super.setQuid(2930470754904981600L);
			super.setChecksum("997435200");
			super.setNom("supHeader");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 60);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setTailleUtile(320, 60);
			super.setCadreExterieur((int) 1, (int) 11882815, (int) 4737096, (int) 0, 4, 4);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Title label inside the header; static text that no code changes.
		 */
		class GWDlblTitle extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
				super.setQuid(2930470754905112672L);
				super.setChecksum("997549400");
				super.setNom("lblTitle");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Sopralluogo duplicato"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 6);
				super.setTailleInitiale(214, 48);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle((int) 16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur((int) 1, (int) -1, (int) 4737096, (int) 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Back button in the header; it ends the window in the same way as
		 * btnNon_continuare_inserimento.
		 */
		class GWDbtnPrevious extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinSopralluoghiDuplicati.this.getWDFenetreThis());
				super.setQuid(2930470754905047136L);
				super.setChecksum("997484320");
				super.setNom("btnPrevious");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Button", "Button"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 6);
				super.setTailleInitiale(48, 48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel((int) 65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);

				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\previous.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\previous.png"), 0, 2);
				super.setStyleLibelleRepos((int) 16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleSurvol((int) 16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleEnfonce((int) 16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleCadreRepos((int) 1, (int) -1, (int) 4737096, (int) 0, 4, 4);
				super.setStyleCadreSurvol((int) 1, (int) -1, (int) 4737096, (int) 0, 4, 4);
				super.setStyleCadreEnfonce((int) 1, (int) -1, (int) 4737096, (int) 0, 4, 4);
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Closes without setting a result, so the opener receives false and fermetureFenetre
			 * shows the toast.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}

			/**
			 * Enables click listening so that a tap reaches clicSurBoutonGauche.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
	}
}
