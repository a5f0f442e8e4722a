/*
 * Builds the home window shown after a successful login, with a menu button that slides out the
 * side pane registered at index 0 and a button that opens the inspection form as a child window.
 * Opening the window starts the file update in a background thread, and init returns without
 * waiting for it. creerChamps must create both buttons before initialiserObjet configures them and
 * adds them to the window.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// Window: the home after the login. itwMenu is its left sliding pane.
public class GWDFwinHome extends WDFenetre
{
    // Boutons de la page
    class GWDbtnMenu extends WDBouton
    {
        /**
         * Shows the sliding pane with the menu.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            // Index 0 is the pane that the window's initialiserObjet registers with
            // setFenetreCoulissante, so the two indices must stay equal.
            WDAPIFenetre.fenCoulissanteVisible(0, true);
        }

        @Override
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // The outer field names this same instance, since creerChamps assigned it, so these
            // setters configure the button itself.
            mWD_btnMenu.setFenetre(GWDFwinHome.this.getWDFenetreThis());
            mWD_btnMenu.setNom("btnMenu");
            mWD_btnMenu.setType(4);
            mWD_btnMenu.setLibelle(WDChaineMultilangue.getString("","Menu"));
            mWD_btnMenu.setPositionInitiale(8,6);
            // Position 8,6 and size 80x48 put the button in the top-left corner of the 320-wide
            // window.
            mWD_btnMenu.setTailleInitiale(80,48);
            mWD_btnMenu.setPlan(0);
            mWD_btnMenu.setBoutonOnOff(false);
            activerEcoute();
            mWD_btnMenu.terminerInitialisation();
        }
    }

    class GWDbtnNuovoSopralluogo extends WDBouton
    {
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            // Opens the project's winSopralluogo object as a child of this window; its init fills
            // the zone and macro-area lists and starts an empty inspection.
            WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winSopralluogo);
        }

        @Override
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_btnNuovoSopralluogo.setFenetre(GWDFwinHome.this.getWDFenetreThis());
            mWD_btnNuovoSopralluogo.setNom("btnNuovoSopralluogo");
            mWD_btnNuovoSopralluogo.setType(4);
            mWD_btnNuovoSopralluogo.setLibelle(WDChaineMultilangue.getString("","Nuovo sopralluogo"));
            mWD_btnNuovoSopralluogo.setPositionInitiale(35,200);
            // x 35 plus width 250 leaves 35 pixels on the right of the 320-wide window, so the
            // button is centred.
            mWD_btnNuovoSopralluogo.setTailleInitiale(250,60);
            mWD_btnNuovoSopralluogo.setPlan(0);
            mWD_btnNuovoSopralluogo.setBoutonOnOff(false);
            activerEcoute();
            mWD_btnNuovoSopralluogo.terminerInitialisation();
        }
    }

    public GWDbtnMenu mWD_btnMenu;
    public GWDbtnNuovoSopralluogo mWD_btnNuovoSopralluogo;

    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserObjet()
    {
        super.setNom("winHome");
        super.setType(1);
        super.setPositionInitiale(0,0);
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("","Home"));
        // Registers the itwMenu pane at index 0, which is the index that btnMenu's click shows.
        super.setFenetreCoulissante(0, GWDPAP21RDS.ms_Project.getitwMenu());
        activerEcoute();

        // Each button is configured before it is added under its name; both fields are still null
        // unless creerChamps ran first.
        mWD_btnMenu.initialiserObjet();
        super.ajouter("btnMenu",mWD_btnMenu);
        mWD_btnNuovoSopralluogo.initialiserObjet();
        super.ajouter("btnNuovoSopralluogo",mWD_btnNuovoSopralluogo);
        terminerInitialisation();
    }

    @Override
    protected void creerChamps()
    {
        mWD_btnMenu = new GWDbtnMenu();
        mWD_btnNuovoSopralluogo = new GWDbtnNuovoSopralluogo();
    }

    /**
     * Asks, in a thread, whether the files that are newer on the server are to be downloaded.
     */
    @Override
    public void init()
    {
        super.init();
        // The procedure is named by a string, so renaming fWD_updateFiles in GWDCPsprSetup without
        // changing this text breaks the call at run time, not at compile time.
        WDAPIThread.threadExecute("aggiornamentoFile", 0, new WDChaineU("GWDCPsprSetup.fWD_updateFiles"));
    }

    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
            // Ties the activity to the project's winHome object, the same one that btnAccedi
            // opens.
            return GWDPAP21RDS.ms_Project.mWD_winHome;
        }
    }
}
