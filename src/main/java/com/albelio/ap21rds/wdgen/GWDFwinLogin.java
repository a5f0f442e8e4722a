package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

// Window: the first window. Matricola and password of operator 1 and, optionally, operator 2.
public class GWDFwinLogin extends WDFenetre
{
    /** An edit control of the form: name, position, hint. */
    class GWDtxtCampo extends WDChampSaisieSimple
    {
        private final String nomChamp;
        private final int y;
        private final String indication;

        GWDtxtCampo(String nomChamp, int y, String indication)
        {
            this.nomChamp = nomChamp;
            this.y = y;
            this.indication = indication;
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            super.setNom(nomChamp);
            super.setType(20001);
            super.setPositionInitiale(35,y);
            super.setTailleInitiale(250,44);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setIndication(WDChaineMultilangue.getString("",indication));
            super.setMotDePasse(nomChamp.startsWith("txtPassword"));
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    class GWDlblOperatore2 extends WDLibelle
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            super.setNom("lblOperatore2");
            super.setType(3);
            super.setLibelle(WDChaineMultilangue.getString("","Secondo operatore (facoltativo)"));
            super.setPositionInitiale(35,206);
            super.setTailleInitiale(250,21);
            super.setPlan(0);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    class GWDbtnAccedi extends WDBouton
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            super.setNom("btnAccedi");
            super.setType(4);
            super.setLibelle(WDChaineMultilangue.getString("","Accedi"));
            super.setPositionInitiale(35,350);
            super.setTailleInitiale(250,48);
            super.setPlan(0);
            super.setBoutonOnOff(false);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }

        /** Logs the operators in and opens winHome, or says that the login failed. */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            if ( ((GWDCSession)GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_start(mWD_txtMatricola1, mWD_txtPassword1, mWD_txtMatricola2, mWD_txtPassword2).getBoolean() )
            {
                WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winHome);
            }
            else
            {
                WDAPIDialogue.info("Accesso non riuscito: matricola o password non validi.");
            }
        }
    }

    public GWDtxtCampo mWD_txtMatricola1;
    public GWDtxtCampo mWD_txtPassword1;
    public GWDlblOperatore2 mWD_lblOperatore2;
    public GWDtxtCampo mWD_txtMatricola2;
    public GWDtxtCampo mWD_txtPassword2;
    public GWDbtnAccedi mWD_btnAccedi;

    /** The startup checks: the install when the app is not installed, else the update checks. */
    public void fWD_controlliAvvio()
    {
        initExecProcLocale("controlliAvvio");
        try
        {
            if ( GWDPAP21RDS.vWD_ggInstall.getBoolean() )
            {
                GWDCPsprSetup.fWD_installApplication();
            }
            else
            {
                GWDCPsprSetup.fWD_updateApplication();
                GWDCPsprSetup.fWD_updateDevice();
                GWDCPsprSetup.fWD_updateConfiguration();
            }
        }
        finally
        {
            finExecProcLocale();
        }
    }

    @Override
    public void activerEcoute()
    {
    }

    @Override
    public void initialiserObjet()
    {
        super.setNom("winLogin");
        super.setType(1);
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("","Accesso"));
        activerEcoute();
        mWD_txtMatricola1.initialiserObjet();
        super.ajouter("txtMatricola1",mWD_txtMatricola1);
        mWD_txtPassword1.initialiserObjet();
        super.ajouter("txtPassword1",mWD_txtPassword1);
        mWD_lblOperatore2.initialiserObjet();
        super.ajouter("lblOperatore2",mWD_lblOperatore2);
        mWD_txtMatricola2.initialiserObjet();
        super.ajouter("txtMatricola2",mWD_txtMatricola2);
        mWD_txtPassword2.initialiserObjet();
        super.ajouter("txtPassword2",mWD_txtPassword2);
        mWD_btnAccedi.initialiserObjet();
        super.ajouter("btnAccedi",mWD_btnAccedi);
        terminerInitialisation();
    }

    @Override
    protected void creerChamps()
    {
        mWD_txtMatricola1 = new GWDtxtCampo("txtMatricola1",60,"Matricola");
        mWD_txtPassword1 = new GWDtxtCampo("txtPassword1",112,"Password");
        mWD_lblOperatore2 = new GWDlblOperatore2();
        mWD_txtMatricola2 = new GWDtxtCampo("txtMatricola2",235,"Matricola");
        mWD_txtPassword2 = new GWDtxtCampo("txtPassword2",287,"Password");
        mWD_btnAccedi = new GWDbtnAccedi();
    }

    @Override
    public void declarerGlobale(WDObjet[] param)
    {
        super.declarerGlobale(param);
    }

    @Override
    public void init()
    {
        super.init();
        WDAPIThread.threadExecute("controlliAvvio", 0, new WDChaineU("fWD_controlliAvvio"));
    }

    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
            return GWDPAP21RDS.ms_Project.mWD_winLogin;
        }
    }
}
