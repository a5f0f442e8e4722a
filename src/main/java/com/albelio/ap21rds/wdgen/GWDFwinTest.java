/*
 * Sets up a test window with two stacked buttons, following the same order as winAbout.
 * creerChamps creates the controls; initialiserObjet sets the window's properties, configures each
 * control, registers it by name and finishes with terminerInitialisation. Only btnProva enables a
 * click listener. Its handler fills WD string and buffer objects with request parameters, loads a
 * body with WDAPIFichier.fChargeBuffer and passes everything to WDAPIHttp.HTTPRequete. btnStampa
 * is configured and displayed but has no click handler; the activity reaches the window through
 * WDActiviteFenetre and GWDPAP21RDS.ms_Project.mWD_winTest.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// Window
public class GWDFwinTest extends WDFenetre
{
    // Boutons de la page
    class GWDbtnProva extends WDBouton
    {
        /**
         * Runs the inherited click behaviour first, then builds and sends one HTTP request.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            // Parameters are held as WDObjet: text values in WDChaineU instances and the body in a
            // WDBuffer, matching the buffer that fChargeBuffer loads.
            WDObjet pRequete = new WDChaineU();
            WDObjet pAgent = new WDChaineU();
            WDObjet pReferer = new WDChaineU();
            WDObjet pDonnees = new WDBuffer();
            WDObjet pType = new WDChaineU();
            //an example to post data 
            pRequete.setValeur("");
                  pAgent.setValeur("Mozilla/4.0 (compatible - MSIE 4.01 - Windows CE)");
                  pReferer.setValeur("");
                  // Declares the content type of the body sent below.
                  pType.setValeur("application/byte-stream");
                  //loads the data to send from a file
                  pDonnees.setValeur(WDAPIFichier.fChargeBuffer(""));
                  // The address, agent and type are converted to Java strings with getString,
                  // while the referer and data are passed as the WD objects themselves.
                  WDAPIHttp.HTTPRequete(pRequete.getString(),pAgent.getString(),pReferer,pDonnees,pType.getString());
        }

        @Override
        public void activerEcoute()
        {
            // Enables the click listener for this button; btnStampa leaves activerEcoute empty.
            activerEcouteurClic();
        }        
        
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // As in winAbout, the outer field mWD_btnProva is the object being initialised, linked
            // to this window through GWDFwinTest.this.
            mWD_btnProva.setFenetre(GWDFwinTest.this.getWDFenetreThis());
            mWD_btnProva.setQuid(2900317134058650896L);
            mWD_btnProva.setChecksum("1204519745");
            mWD_btnProva.setNom("btnProva");
            mWD_btnProva.setType(4);
            mWD_btnProva.setLibelle(WDChaineMultilangue.getString("Button","Prova"));
            mWD_btnProva.setMenuContextuelSysteme();
            mWD_btnProva.setNote(WDChaineMultilangue.getString("",""));
            mWD_btnProva.setNavigable(true);
            mWD_btnProva.setEtatInitial(0);
            // At 14,14 with size 291 by 48, so it ends at y 62, two units above btnStampa at 64;
            // horizontally, 14 + 291 leaves 15 of the 320-wide window on the right.
            mWD_btnProva.setPositionInitiale(14,14);
            mWD_btnProva.setTailleInitiale(291,48);
            mWD_btnProva.setPlan(0);
            mWD_btnProva.setImageEtat(1);
            mWD_btnProva.setImageFondEtat(5);
            mWD_btnProva.setTailleMin(0,0);
            mWD_btnProva.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            mWD_btnProva.setVisibleInitial(true);
            mWD_btnProva.setAltitude(1);
            mWD_btnProva.setAncrageInitial(8,1000,1000,1000,1000);
            // Tab order 1; btnStampa takes 2.
            mWD_btnProva.setNumTab(1);
            mWD_btnProva.setLettreAppel(65535);
            mWD_btnProva.setTypeBouton(0);
            mWD_btnProva.setTypeActionPredefinie(0);
            mWD_btnProva.setBoutonOnOff(false);
            mWD_btnProva.setLibelleVAlign(1);
            mWD_btnProva.setLibelleHAlign(1);
            mWD_btnProva.setPresenceLibelle(true);
            mWD_btnProva.setImage(WDChaineMultilangue.getString("",""),0,2);
            mWD_btnProva.setStyleLibelleRepos(0,creerPolice("Droid Sans",-9d,0));
            mWD_btnProva.setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9d,0));
            mWD_btnProva.setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9d,0));
            mWD_btnProva.setStyleCadreRepos(2,15132390,14540253,6118749,4,4);
            mWD_btnProva.setStyleCadreSurvol(2,15132390,14540253,6118749,4,4);
            mWD_btnProva.setStyleCadreEnfonce(2,15132390,14540253,6118749,4,4);
            mWD_btnProva.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
            mWD_btnProva.setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);
            activerEcoute();
            mWD_btnProva.terminerInitialisation();
        }
    }

    // Boutons de la page
    class GWDbtnStampa extends WDBouton
    {
        /**
         * Empty body and no clicSurBoutonGauche override, so this button enables no listener and
         * has no click behaviour of its own.
         */
        @Override
        public void activerEcoute()
        {
        }
        
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_btnStampa.setFenetre(GWDFwinTest.this.getWDFenetreThis());
            mWD_btnStampa.setQuid(2907703897476201576L);
            mWD_btnStampa.setChecksum("695255250");
            mWD_btnStampa.setNom("btnStampa");
            mWD_btnStampa.setType(4);
            mWD_btnStampa.setLibelle(WDChaineMultilangue.getString("Button","Stampa"));
            mWD_btnStampa.setMenuContextuelSysteme();
            mWD_btnStampa.setNote(WDChaineMultilangue.getString("",""));
            mWD_btnStampa.setNavigable(true);
            mWD_btnStampa.setEtatInitial(0);
            mWD_btnStampa.setPositionInitiale(14,64);
            mWD_btnStampa.setTailleInitiale(291,48);
            mWD_btnStampa.setPlan(0);
            mWD_btnStampa.setImageEtat(1);
            mWD_btnStampa.setImageFondEtat(5);
            mWD_btnStampa.setTailleMin(0,0);
            mWD_btnStampa.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            mWD_btnStampa.setVisibleInitial(true);
            mWD_btnStampa.setAltitude(2);
            mWD_btnStampa.setAncrageInitial(0,1000,1000,1000,1000);
            mWD_btnStampa.setNumTab(2);
            mWD_btnStampa.setLettreAppel(65535);
            mWD_btnStampa.setTypeBouton(0);
            mWD_btnStampa.setTypeActionPredefinie(0);
            mWD_btnStampa.setBoutonOnOff(false);
            mWD_btnStampa.setLibelleVAlign(1);
            mWD_btnStampa.setLibelleHAlign(1);
            mWD_btnStampa.setPresenceLibelle(true);
            mWD_btnStampa.setImage(WDChaineMultilangue.getString("",""),0,2);
            mWD_btnStampa.setStyleLibelleRepos(0,creerPolice("Droid Sans",-9d,0));
            mWD_btnStampa.setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9d,0));
            mWD_btnStampa.setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9d,0));
            mWD_btnStampa.setStyleCadreRepos(2,15132390,14540253,6118749,4,4);
            mWD_btnStampa.setStyleCadreSurvol(2,15132390,14540253,6118749,4,4);
            mWD_btnStampa.setStyleCadreEnfonce(2,15132390,14540253,6118749,4,4);
            mWD_btnStampa.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
            mWD_btnStampa.setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);
            activerEcoute();
            mWD_btnStampa.terminerInitialisation();
        }
    }

    /**
     * Null until creerChamps assigns them; initialiserObjet dereferences both.
     */
    public GWDbtnProva mWD_btnProva;
    public GWDbtnStampa mWD_btnStampa;

    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserObjet()
    {
        // Same window-level settings as winAbout apart from the identifiers, name, background
        // colour and an empty title.
        super.setQuid(2900017022841258317L);
        super.setChecksum("832263476");
        super.setNom("winTest");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote(WDChaineMultilangue.getString("",""));
        super.setCouleur(0);
        super.setCouleurFond(16448250);
        super.setPositionInitiale(0,0);
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("",""));
        super.setTailleMin(-1,-1);
        super.setTailleMax(20000,20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
        activerEcoute();

        // btnProva is configured and registered before btnStampa, and each name passed to ajouter
        // matches its setNom.
        mWD_btnProva.initialiserObjet();
        super.ajouter("btnProva",mWD_btnProva);

        mWD_btnStampa.initialiserObjet();
        super.ajouter("btnStampa",mWD_btnStampa);
        // Runs once, after both buttons are registered.
        terminerInitialisation();
    }

    @Override
    protected void creerChamps()
    {
		// Inner-class instances bound to this window; they must exist before initialiserObjet
		// runs.
		mWD_btnProva = new GWDbtnProva();
		mWD_btnStampa = new GWDbtnStampa();
    }

    /**
     * Same fixed presentation answers as winAbout: maximised, no title bar, system bar, automatic
     * scrolling and no action bar.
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
     * Static bridge that gives the activity the winTest instance kept in GWDPAP21RDS.ms_Project.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
        	return GWDPAP21RDS.ms_Project.mWD_winTest;
        }
    }
}
