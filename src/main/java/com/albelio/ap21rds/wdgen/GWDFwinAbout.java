/*
 * Sets up an about screen holding one image, one back button and two text labels. creerChamps
 * creates each control as an inner-class instance stored in a public field. initialiserObjet then
 * applies the window's own properties, has each control configure itself, registers it under its
 * name with ajouter and ends with terminerInitialisation. creerChamps therefore has to run before
 * initialiserObjet, which dereferences those fields without a null check. The back button is the
 * only control with a click handler, and it closes the current window; the activity reaches this
 * window through WDActiviteFenetre and the project-wide object GWDPAP21RDS.ms_Project.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

// Window
public class GWDFwinAbout extends WDFenetre
{
    // Champs de la page
    class GWDimgImage1 extends WDChampImage
    {
        /**
         * Left empty, so unlike the back button the image enables no listener when its
         * initialiserObjet calls activerEcoute.
         */
        @Override
        public void activerEcoute()
        {
        }

        /**
         * Configures the image through the outer field mWD_imgImage1 rather than this. Both refer
         * to the same object, because creerChamps stores this instance in that field and the
         * window calls initialiserObjet on it.
         */
        @Override
        public void initialiserObjet()
        {
            // The inherited initialisation runs first, so every setting below is applied after it.
            super.initialiserObjet();
            // Links the control to the enclosing window, reached with GWDFwinAbout.this because
            // this is an inner class.
            mWD_imgImage1.setFenetre(GWDFwinAbout.this.getWDFenetreThis());
            mWD_imgImage1.setQuid(2915167670376856711L);
            mWD_imgImage1.setChecksum("905497684");
            mWD_imgImage1.setNom("imgImage1");
            mWD_imgImage1.setType(30001);
            mWD_imgImage1.setLibelle(WDChaineMultilangue.getString("",""));
            mWD_imgImage1.setMenuContextuelSysteme();
            mWD_imgImage1.setNote(WDChaineMultilangue.getString("",""));
            mWD_imgImage1.setNavigable(false);
            mWD_imgImage1.setEtatInitial(0);
            // Placed at x 60 with width 200, which centres it horizontally in the 320-wide window:
            // 60 + 200 + 60 = 320; both labels use the same x and width.
            mWD_imgImage1.setPositionInitiale(60,78);
            mWD_imgImage1.setTailleInitiale(200,200);
            mWD_imgImage1.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\about.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\about.png"));
            mWD_imgImage1.setPlan(0);
            mWD_imgImage1.setTailleMin(0,0);
            // Integer.MAX_VALUE on both axes leaves the size with no practical upper limit, while
            // the minimum of 0,0 lets it shrink fully.
            mWD_imgImage1.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            mWD_imgImage1.setVisibleInitial(true);
            mWD_imgImage1.setAltitude(1);
            mWD_imgImage1.setAncrageInitial(5,1000,1000,500,500);
            mWD_imgImage1.setTransparence(1);
            mWD_imgImage1.setParamImage(1,0,true,100);
            mWD_imgImage1.setSymetrie(0);
            mWD_imgImage1.setZoneClicage(true);
            mWD_imgImage1.setPCodeMultitouch(false);
            mWD_imgImage1.setChargementEnTacheDeFond(false);
            mWD_imgImage1.setOrientationExif(false);
            mWD_imgImage1.setPresenceLibelle(false);
            mWD_imgImage1.setStyleLibelle(0,creerPolice("Droid Sans",-9d,0),-1);
            mWD_imgImage1.setCadreExterieur(1,-1,14540253,6118749,4,4);
            // Called after every property is set and before terminerInitialisation, so the
            // listener state, here none, is settled when initialisation completes.
            activerEcoute();
            mWD_imgImage1.terminerInitialisation();
        }
    }

    // Boutons de la page
    class GWDbtnPrevious extends WDBouton
    {
        @Override
        public void clicSurBoutonGauche()
        {
            // The inherited click behaviour runs before the window is closed.
            super.clicSurBoutonGauche();
            // Closes whichever window WDContexte.getMaFenetre returns for the current context,
            // rather than naming winAbout directly.
            WDAPIFenetre.ferme(WDContexte.getMaFenetre());
        }

        @Override
        public void activerEcoute()
        {
            // The only activerEcoute in this window with a body; the image, both labels and the
            // window itself leave theirs empty.
            activerEcouteurClic();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_btnPrevious.setFenetre(GWDFwinAbout.this.getWDFenetreThis());
            mWD_btnPrevious.setQuid(2915167906600964709L);
            mWD_btnPrevious.setChecksum("906402633");
            mWD_btnPrevious.setNom("btnPrevious");
            mWD_btnPrevious.setType(4);
            mWD_btnPrevious.setLibelle(WDChaineMultilangue.getString("Button","Button"));
            mWD_btnPrevious.setMenuContextuelSysteme();
            mWD_btnPrevious.setNote(WDChaineMultilangue.getString("",""));
            mWD_btnPrevious.setNavigable(true);
            mWD_btnPrevious.setEtatInitial(0);
            mWD_btnPrevious.setPositionInitiale(8,6);
            mWD_btnPrevious.setTailleInitiale(48,48);
            mWD_btnPrevious.setPlan(0);
            mWD_btnPrevious.setImageEtat(1);
            mWD_btnPrevious.setImageFondEtat(5);
            mWD_btnPrevious.setTailleMin(0,0);
            mWD_btnPrevious.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            mWD_btnPrevious.setVisibleInitial(true);
            // Altitudes 1 to 4 follow the order in which the four controls are added to the
            // window: image, button, then the two labels.
            mWD_btnPrevious.setAltitude(2);
            mWD_btnPrevious.setAncrageInitial(0,1000,1000,1000,1000);
            mWD_btnPrevious.setNumTab(1);
            mWD_btnPrevious.setLettreAppel(65535);
            mWD_btnPrevious.setTypeBouton(0);
            mWD_btnPrevious.setTypeActionPredefinie(0);
            mWD_btnPrevious.setBoutonOnOff(false);
            mWD_btnPrevious.setLibelleVAlign(1);
            mWD_btnPrevious.setLibelleHAlign(1);
            // Caption presence is switched off here, whereas both labels switch it on.
            mWD_btnPrevious.setPresenceLibelle(false);
            mWD_btnPrevious.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\previous.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21RDS_0101\\previous.png"),0,2);
            mWD_btnPrevious.setStyleLibelleRepos(16777215,creerPolice("Droid Sans",-9d,0));
            mWD_btnPrevious.setStyleLibelleSurvol(16777215,creerPolice("Droid Sans",-9d,0));
            mWD_btnPrevious.setStyleLibelleEnfonce(16777215,creerPolice("Droid Sans",-9d,0));
            mWD_btnPrevious.setStyleCadreRepos(1,-1,4737096,0,4,4);
            mWD_btnPrevious.setStyleCadreSurvol(1,-1,4737096,0,4,4);
            mWD_btnPrevious.setStyleCadreEnfonce(1,-1,4737096,0,4,4);
            mWD_btnPrevious.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
            mWD_btnPrevious.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
            activerEcoute();
            mWD_btnPrevious.terminerInitialisation();
        }
    }

    // Libellés de la page
    class GWDlblHIS21_Srl extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            // Same pattern as the image: the outer field mWD_lblHIS21_Srl is the object being
            // initialised.
            super.initialiserObjet();
            mWD_lblHIS21_Srl.setFenetre(GWDFwinAbout.this.getWDFenetreThis());
            mWD_lblHIS21_Srl.setQuid(2915168082695058295L);
            mWD_lblHIS21_Srl.setChecksum("906836668");
            mWD_lblHIS21_Srl.setNom("lblHIS21_Srl");
            mWD_lblHIS21_Srl.setType(3);
            mWD_lblHIS21_Srl.setTypeSaisie(0);
            mWD_lblHIS21_Srl.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
            mWD_lblHIS21_Srl.setLibelle(WDChaineMultilangue.getString("Static","Example S.r.l."));
            mWD_lblHIS21_Srl.setNote(WDChaineMultilangue.getString("",""));
            mWD_lblHIS21_Srl.setEtatInitial(0);
            // Starts at y 325 with height 26 and ends at 351; the second label starts at 365,
            // leaving a 14-unit gap, and the image above ends at 78 + 200 = 278.
            mWD_lblHIS21_Srl.setPositionInitiale(60,325);
            mWD_lblHIS21_Srl.setTailleInitiale(200,26);
            mWD_lblHIS21_Srl.setPlan(0);
            mWD_lblHIS21_Srl.setCadrageHorizontal(1);
            mWD_lblHIS21_Srl.setCadrageVertical(1);
            mWD_lblHIS21_Srl.setTailleMin(0,0);
            mWD_lblHIS21_Srl.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            mWD_lblHIS21_Srl.setVisibleInitial(true);
            mWD_lblHIS21_Srl.setAltitude(3);
            mWD_lblHIS21_Srl.setAncrageInitial(5,1000,1000,500,500);
            mWD_lblHIS21_Srl.setEllipse(0);
            mWD_lblHIS21_Srl.setPresenceLibelle(true);
            // Font size argument is -11 here against -7 in the second label.
            mWD_lblHIS21_Srl.setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-11d,1),3);
            mWD_lblHIS21_Srl.setCadreExterieur(1,-1,1644825,0,4,4);
            activerEcoute();
            mWD_lblHIS21_Srl.terminerInitialisation();
        }
    }

    // Libellés de la page
    class GWDlblHIS21_Srl_Via_Gallenga_120_06125 extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setFenetre(GWDFwinAbout.this.getWDFenetreThis());
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setQuid(2915168082695189367L);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setChecksum("906967740");
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setNom("lblHIS21_Srl_Via_Gallenga_120_06125");
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setType(3);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setTypeSaisie(0);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
            // The \r\n separators split this text into four lines, and this label's height of 65
            // is larger than the single-line label's 26.
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setLibelle(WDChaineMultilangue.getString("Static","Via Esempio, 1\r\n00000 Citta (XX)\r\n0000000000\r\nwww.company.example"));
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setNote(WDChaineMultilangue.getString("",""));
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setEtatInitial(0);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setPositionInitiale(60,365);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setTailleInitiale(200,65);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setPlan(0);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setCadrageHorizontal(1);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setCadrageVertical(1);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setTailleMin(0,0);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setVisibleInitial(true);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setAltitude(4);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setAncrageInitial(5,1000,1000,500,500);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setEllipse(0);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setPresenceLibelle(true);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-7d,0),3);
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.setCadreExterieur(1,-1,1644825,0,4,4);
            activerEcoute();
            mWD_lblHIS21_Srl_Via_Gallenga_120_06125.terminerInitialisation();
        }
    }

    /**
     * Public fields holding the controls; each stays null until creerChamps assigns it.
     */
    public GWDimgImage1 mWD_imgImage1;
    public GWDbtnPrevious mWD_btnPrevious;
    public GWDlblHIS21_Srl mWD_lblHIS21_Srl;
    public GWDlblHIS21_Srl_Via_Gallenga_120_06125 mWD_lblHIS21_Srl_Via_Gallenga_120_06125;

    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserObjet()
    {
        // Window-level settings go through super, so they apply to the window object itself and
        // not to any control.
        super.setQuid(2915166699705567671L);
        super.setChecksum("902213675");
        super.setNom("winAbout");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote(WDChaineMultilangue.getString("",""));
        super.setCouleur(0);
        super.setCouleurFond(11882815);
        super.setPositionInitiale(0,0);
        // The 320 by 508 base size frames the control layout; the lowest label ends at 365 + 65 =
        // 430.
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("","Informazioni"));
        super.setTailleMin(-1,-1);
        super.setTailleMax(20000,20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
        activerEcoute();

        // Each control is configured before ajouter registers it, and the name passed to ajouter
        // matches the one the control gives itself in setNom.
        mWD_imgImage1.initialiserObjet();
        super.ajouter("imgImage1",mWD_imgImage1);
        
        mWD_btnPrevious.initialiserObjet();
        super.ajouter("btnPrevious",mWD_btnPrevious);

        mWD_lblHIS21_Srl.initialiserObjet();
        super.ajouter("lblHIS21_Srl",mWD_lblHIS21_Srl);

        mWD_lblHIS21_Srl_Via_Gallenga_120_06125.initialiserObjet();
        super.ajouter("lblHIS21_Srl_Via_Gallenga_120_06125",mWD_lblHIS21_Srl_Via_Gallenga_120_06125);
        // Called once, after all four controls are registered.
        terminerInitialisation();
    }

    @Override
    protected void creerChamps()
    {
		// The controls are inner classes, so each is created with this window as its enclosing
		// instance; initialiserObjet relies on these assignments.
		mWD_imgImage1 = new GWDimgImage1();
		mWD_btnPrevious = new GWDbtnPrevious();
		mWD_lblHIS21_Srl = new GWDlblHIS21_Srl();
		mWD_lblHIS21_Srl_Via_Gallenga_120_06125 = new GWDlblHIS21_Srl_Via_Gallenga_120_06125();
    }

    /**
     * Fixed presentation answers: maximised, no title bar, system bar shown, automatic scrolling
     * and no action bar.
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
        // Returns a fixed template name; winTest returns the same one.
        return "170 ActivAndroid 4-HoloLight";
    }

    /**
     * Static, so it holds no window reference of its own and instead hands the activity the
     * winAbout object kept by the project.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
        	// Returns whatever GWDPAP21RDS.ms_Project.mWD_winAbout holds at call time, so the
        	// activity and the project share one window object.
        	return GWDPAP21RDS.ms_Project.mWD_winAbout;
        }
    }
    
}
