/*
 * Builds the login window, with entry fields for the first operator's matricola and password, an
 * optional second pair, and an Accedi button that starts a session and opens the home window. When
 * the window opens, init starts the startup checks in a background thread and returns without
 * waiting, so the form can be filled while an install or the updates run. The session is the
 * global ggSession object, which the rest of the project shares. btnAccedi calls fWD_finish on it
 * before fWD_start. creerChamps creates every control, and initialiserObjet then configures each
 * one and adds it to the window.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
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
    // Champs de la page
    class GWDtxtMatricola1 extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // Each field's initialiserObjet configures it through the outer field, which
            // creerChamps pointed at this instance.
            mWD_txtMatricola1.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            mWD_txtMatricola1.setNom("txtMatricola1");
            mWD_txtMatricola1.setType(20001);
            mWD_txtMatricola1.setPositionInitiale(35,60);
            mWD_txtMatricola1.setTailleInitiale(250,44);
            mWD_txtMatricola1.setValeurInitiale("");
            mWD_txtMatricola1.setPlan(0);
            // The hint text names the field while it is empty, since no label is set for these
            // fields.
            mWD_txtMatricola1.setIndication(WDChaineMultilangue.getString("","Matricola"));
            mWD_txtMatricola1.setMotDePasse(false);
            activerEcoute();
            mWD_txtMatricola1.terminerInitialisation();
        }
    }

    class GWDtxtPassword1 extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtPassword1.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            mWD_txtPassword1.setNom("txtPassword1");
            mWD_txtPassword1.setType(20001);
            // Fields step 52 pixels apart: 60 plus height 44 leaves an 8-pixel gap before 112.
            mWD_txtPassword1.setPositionInitiale(35,112);
            mWD_txtPassword1.setTailleInitiale(250,44);
            mWD_txtPassword1.setValeurInitiale("");
            mWD_txtPassword1.setPlan(0);
            mWD_txtPassword1.setIndication(WDChaineMultilangue.getString("","Password"));
            // Masks the typed characters; the matricola fields leave this false.
            mWD_txtPassword1.setMotDePasse(true);
            activerEcoute();
            mWD_txtPassword1.terminerInitialisation();
        }
    }

    class GWDlblOperatore2 extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblOperatore2.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            mWD_lblOperatore2.setNom("lblOperatore2");
            mWD_lblOperatore2.setType(3);
            mWD_lblOperatore2.setLibelle(WDChaineMultilangue.getString("","Secondo operatore (facoltativo)"));
            // The label sits above the second pair at 206; txtMatricola2 starts at 235, 8 pixels
            // below the label's bottom at 227.
            mWD_lblOperatore2.setPositionInitiale(35,206);
            mWD_lblOperatore2.setTailleInitiale(250,21);
            mWD_lblOperatore2.setPlan(0);
            activerEcoute();
            mWD_lblOperatore2.terminerInitialisation();
        }
    }

    class GWDtxtMatricola2 extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtMatricola2.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            mWD_txtMatricola2.setNom("txtMatricola2");
            mWD_txtMatricola2.setType(20001);
            mWD_txtMatricola2.setPositionInitiale(35,235);
            mWD_txtMatricola2.setTailleInitiale(250,44);
            mWD_txtMatricola2.setValeurInitiale("");
            mWD_txtMatricola2.setPlan(0);
            mWD_txtMatricola2.setIndication(WDChaineMultilangue.getString("","Matricola"));
            mWD_txtMatricola2.setMotDePasse(false);
            activerEcoute();
            mWD_txtMatricola2.terminerInitialisation();
        }
    }

    class GWDtxtPassword2 extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtPassword2.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            mWD_txtPassword2.setNom("txtPassword2");
            mWD_txtPassword2.setType(20001);
            // 235 plus height 44 plus the same 8-pixel gap gives 287, as in the first pair.
            mWD_txtPassword2.setPositionInitiale(35,287);
            mWD_txtPassword2.setTailleInitiale(250,44);
            mWD_txtPassword2.setValeurInitiale("");
            mWD_txtPassword2.setPlan(0);
            mWD_txtPassword2.setIndication(WDChaineMultilangue.getString("","Password"));
            mWD_txtPassword2.setMotDePasse(true);
            activerEcoute();
            mWD_txtPassword2.terminerInitialisation();
        }
    }

    // Boutons de la page
    class GWDbtnAccedi extends WDBouton
    {
        /**
         * Clears the session, logs the operators in and opens winHome; on a failed login the window stays open.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            ((GWDCSession)GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_finish();
            // fWD_finish, called just above, runs before every attempt, so each login starts from
            // a finished session. fWD_start receives the four controls themselves, including the
            // optional second-operator fields, and its boolean decides the branch.
            if ( ((GWDCSession)GWDPAP21RDS.vWD_ggSession.getValeur()).fWD_start(mWD_txtMatricola1, mWD_txtPassword1, mWD_txtMatricola2, mWD_txtPassword2).getBoolean() )
            {
                WDAPIFenetre.ouvreFille(GWDPAP21RDS.ms_Project.mWD_winHome);
            }
            else
            {
                // The message does not say which operator failed, and nothing here clears the
                // fields, so the typed values remain for another attempt.
                WDAPIDialogue.info("Accesso non riuscito: matricola o password non validi.");
            }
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
            mWD_btnAccedi.setFenetre(GWDFwinLogin.this.getWDFenetreThis());
            mWD_btnAccedi.setNom("btnAccedi");
            mWD_btnAccedi.setType(4);
            mWD_btnAccedi.setLibelle(WDChaineMultilangue.getString("","Accedi"));
            // y 350 leaves 19 pixels below the last field, which ends at 331.
            mWD_btnAccedi.setPositionInitiale(35,350);
            mWD_btnAccedi.setTailleInitiale(250,48);
            mWD_btnAccedi.setPlan(0);
            mWD_btnAccedi.setBoutonOnOff(false);
            activerEcoute();
            mWD_btnAccedi.terminerInitialisation();
        }
    }

    public GWDtxtMatricola1 mWD_txtMatricola1;
    public GWDtxtPassword1 mWD_txtPassword1;
    public GWDlblOperatore2 mWD_lblOperatore2;
    public GWDtxtMatricola2 mWD_txtMatricola2;
    public GWDtxtPassword2 mWD_txtPassword2;
    public GWDbtnAccedi mWD_btnAccedi;

    /**
     * The startup checks, run in a thread when the window opens: the install when the app is not
     * installed, else the checks for updates of the application, the device and the configuration.
     */
    public void fWD_controlliAvvio()
    {
        // initExecProcLocale and finExecProcLocale bracket the body; the finally block makes the
        // closing call run even when a setup step throws.
        initExecProcLocale("controlliAvvio");
        try
        {
            // When ggInstall is true only the install runs and the three update checks are
            // skipped. Otherwise the updates run in the order application, device, configuration,
            // each one after the previous returns, since they are plain sequential calls in this
            // thread.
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
        super.setPositionInitiale(0,0);
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("","Accesso"));
        activerEcoute();

        // Controls are initialised and added top to bottom; each field must already exist, so
        // creerChamps has to run before this method.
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
        mWD_txtMatricola1 = new GWDtxtMatricola1();
        mWD_txtPassword1 = new GWDtxtPassword1();
        mWD_lblOperatore2 = new GWDlblOperatore2();
        mWD_txtMatricola2 = new GWDtxtMatricola2();
        mWD_txtPassword2 = new GWDtxtPassword2();
        mWD_btnAccedi = new GWDbtnAccedi();
    }

    @Override
    public void init()
    {
        super.init();
        // Runs fWD_controlliAvvio by name in the thread called controlliAvvio. init returns at
        // once, so the window appears before the checks end, and a renamed procedure would fail
        // only at run time.
        WDAPIThread.threadExecute("controlliAvvio", 0, new WDChaineU("fWD_controlliAvvio"));
    }

    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
            // Links the activity to the project's winLogin object.
            return GWDPAP21RDS.ms_Project.mWD_winLogin;
        }
    }
}
