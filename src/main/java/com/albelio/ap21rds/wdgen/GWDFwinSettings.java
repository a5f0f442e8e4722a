/*
 * Builds a read-only settings window with six labels: values stored under keys such as
 * palmare_numero and licenza, the server URL and the last update time. A button fetches the
 * configuration again. The labels get their text only from fWD_mostraValori, which init calls on
 * opening and which runs again on the main thread after each refresh. The refresh runs in a
 * background thread: the button starts fWD_aggiornaConfigurazione, which calls
 * GWDCPsprSetup.fWD_updateConfiguration and then hands fWD_mostraValori to the main thread. Values
 * come from the global configuration, device and web objects and from the INI file named in
 * ggFileConfigurazione.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

// Window: the stored settings of the device and of the server, and the update of the configuration.
public class GWDFwinSettings extends WDFenetre
{
    // Libellés de la page
    class GWDlblPalmare extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblPalmare.setFenetre(GWDFwinSettings.this.getWDFenetreThis());
            mWD_lblPalmare.setNom("lblPalmare");
            mWD_lblPalmare.setType(3);
            // Labels start at y 70 and step 30 pixels, so height 26 leaves a 4-pixel gap between
            // them, down to lblUltimoAggiornamento at 220.
            mWD_lblPalmare.setPositionInitiale(10,70);
            mWD_lblPalmare.setTailleInitiale(300,26);
            // No text is given here, so each label stays blank until fWD_mostraValori sets it; the
            // other labels follow the same pattern.
            mWD_lblPalmare.setPlan(0);
            activerEcoute();
            mWD_lblPalmare.terminerInitialisation();
        }
    }

    class GWDlblCliente extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblCliente.setFenetre(GWDFwinSettings.this.getWDFenetreThis());
            mWD_lblCliente.setNom("lblCliente");
            mWD_lblCliente.setType(3);
            mWD_lblCliente.setPositionInitiale(10,100);
            mWD_lblCliente.setTailleInitiale(300,26);
            mWD_lblCliente.setPlan(0);
            activerEcoute();
            mWD_lblCliente.terminerInitialisation();
        }
    }

    class GWDlblLicenza extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblLicenza.setFenetre(GWDFwinSettings.this.getWDFenetreThis());
            mWD_lblLicenza.setNom("lblLicenza");
            mWD_lblLicenza.setType(3);
            mWD_lblLicenza.setPositionInitiale(10,130);
            mWD_lblLicenza.setTailleInitiale(300,26);
            mWD_lblLicenza.setPlan(0);
            activerEcoute();
            mWD_lblLicenza.terminerInitialisation();
        }
    }

    class GWDlblVersione extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblVersione.setFenetre(GWDFwinSettings.this.getWDFenetreThis());
            mWD_lblVersione.setNom("lblVersione");
            mWD_lblVersione.setType(3);
            mWD_lblVersione.setPositionInitiale(10,160);
            mWD_lblVersione.setTailleInitiale(300,26);
            mWD_lblVersione.setPlan(0);
            activerEcoute();
            mWD_lblVersione.terminerInitialisation();
        }
    }

    class GWDlblServer extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblServer.setFenetre(GWDFwinSettings.this.getWDFenetreThis());
            mWD_lblServer.setNom("lblServer");
            mWD_lblServer.setType(3);
            mWD_lblServer.setPositionInitiale(10,190);
            mWD_lblServer.setTailleInitiale(300,26);
            mWD_lblServer.setPlan(0);
            activerEcoute();
            mWD_lblServer.terminerInitialisation();
        }
    }

    class GWDlblUltimoAggiornamento extends WDLibelle
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_lblUltimoAggiornamento.setFenetre(GWDFwinSettings.this.getWDFenetreThis());
            mWD_lblUltimoAggiornamento.setNom("lblUltimoAggiornamento");
            mWD_lblUltimoAggiornamento.setType(3);
            mWD_lblUltimoAggiornamento.setPositionInitiale(10,220);
            mWD_lblUltimoAggiornamento.setTailleInitiale(300,26);
            mWD_lblUltimoAggiornamento.setPlan(0);
            activerEcoute();
            mWD_lblUltimoAggiornamento.terminerInitialisation();
        }
    }

    // Boutons de la page
    class GWDbtnAggiorna extends WDBouton
    {
        /**
         * Asks the service for the configuration, in a thread.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            // The procedure runs by name in the thread aggiornaConfigurazione, so the click
            // returns at once while the service answers; renaming fWD_aggiornaConfigurazione
            // requires changing this string too.
            WDAPIThread.threadExecute("aggiornaConfigurazione", 0, new WDChaineU("fWD_aggiornaConfigurazione"));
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
            mWD_btnAggiorna.setFenetre(GWDFwinSettings.this.getWDFenetreThis());
            mWD_btnAggiorna.setNom("btnAggiorna");
            mWD_btnAggiorna.setType(4);
            mWD_btnAggiorna.setLibelle(WDChaineMultilangue.getString("","Aggiorna configurazione"));
            // y 300 places the button 54 pixels below the last label, which ends at 246; x 35 and
            // width 250 centre it in the 320-wide window.
            mWD_btnAggiorna.setPositionInitiale(35,300);
            mWD_btnAggiorna.setTailleInitiale(250,48);
            mWD_btnAggiorna.setPlan(0);
            mWD_btnAggiorna.setBoutonOnOff(false);
            activerEcoute();
            mWD_btnAggiorna.terminerInitialisation();
        }
    }

    public GWDlblPalmare mWD_lblPalmare;
    public GWDlblCliente mWD_lblCliente;
    public GWDlblLicenza mWD_lblLicenza;
    public GWDlblVersione mWD_lblVersione;
    public GWDlblServer mWD_lblServer;
    public GWDlblUltimoAggiornamento mWD_lblUltimoAggiornamento;
    public GWDbtnAggiorna mWD_btnAggiorna;

    /**
     * Shows the stored values.
     */
    public void fWD_mostraValori()
    {
        initExecProcLocale("mostraValori");
        try
        {
            // Both casts expect the globals to hold these classes; any other type fails here with
            // a ClassCastException before a label changes.
            GWDCConfiguration configurazione = (GWDCConfiguration)GWDPAP21RDS.vWD_ggConfiguration.getValeur();
            GWDCDevice dispositivo = (GWDCDevice)GWDPAP21RDS.vWD_ggDevice.getValeur();
            // Each label is a fixed prefix joined by opPlus to a stored value: if fWD_get gives 12
            // for palmare_numero, the label reads Numero palmare: 12.
            mWD_lblPalmare.setValeur(new WDChaineU("Numero palmare: ").opPlus(configurazione.fWD_get(new WDChaineU("palmare_numero"))));
            mWD_lblCliente.setValeur(new WDChaineU("Cliente: ").opPlus(configurazione.fWD_get(new WDChaineU("cliente_descrizione"))));
            mWD_lblLicenza.setValeur(new WDChaineU("Licenza: ").opPlus(dispositivo.fWD_get(new WDChaineU("licenza"))));
            mWD_lblVersione.setValeur(new WDChaineU("Versione applicativo: ").opPlus(dispositivo.fWD_get(new WDChaineU("versione_applicativo"))));
            // The URL is read from the url key of the web section of the INI file named by
            // ggFileConfigurazione; when the key is absent the empty default applies and the label
            // reads just Server: .
            mWD_lblServer.setValeur(new WDChaineU("Server: ").opPlus(WDAPIReg.iniLit("web", "url", "", GWDPAP21RDS.vWD_ggFileConfigurazione.getString())));
            // The time is requested from the global web object on every call, not kept in this
            // window.
            mWD_lblUltimoAggiornamento.setValeur(new WDChaineU("Ultimo aggiornamento: ").opPlus(((GWDCWeb)GWDPAP21RDS.vWD_ggWeb.getValeur()).fWD_getLastUpdateDateTime()));
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * Updates the configuration from the service, then shows the values again.
     */
    public void fWD_aggiornaConfigurazione()
    {
        initExecProcLocale("aggiornaConfigurazione");
        try
        {
            // This call runs in the background thread, so a slow service holds up only this
            // thread, not the window.
            GWDCPsprSetup.fWD_updateConfiguration();
            // The labels are controls, so the redisplay is handed to the main thread. It runs only
            // after the update returns, and it is skipped if the update throws, because the
            // exception leaves the try before this line.
            WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_mostraValori"));
        }
        finally
        {
            // Pairs with the initExecProcLocale call at the top, and runs on the exception path as
            // well.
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
        super.setNom("winSettings");
        super.setType(1);
        super.setPositionInitiale(0,0);
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("","Impostazioni"));
        activerEcoute();

        // Controls are initialised and added in on-screen order; creerChamps must already have
        // created all seven.
        mWD_lblPalmare.initialiserObjet();
        super.ajouter("lblPalmare",mWD_lblPalmare);
        mWD_lblCliente.initialiserObjet();
        super.ajouter("lblCliente",mWD_lblCliente);
        mWD_lblLicenza.initialiserObjet();
        super.ajouter("lblLicenza",mWD_lblLicenza);
        mWD_lblVersione.initialiserObjet();
        super.ajouter("lblVersione",mWD_lblVersione);
        mWD_lblServer.initialiserObjet();
        super.ajouter("lblServer",mWD_lblServer);
        mWD_lblUltimoAggiornamento.initialiserObjet();
        super.ajouter("lblUltimoAggiornamento",mWD_lblUltimoAggiornamento);
        mWD_btnAggiorna.initialiserObjet();
        super.ajouter("btnAggiorna",mWD_btnAggiorna);
        terminerInitialisation();
    }

    @Override
    protected void creerChamps()
    {
        mWD_lblPalmare = new GWDlblPalmare();
        mWD_lblCliente = new GWDlblCliente();
        mWD_lblLicenza = new GWDlblLicenza();
        mWD_lblVersione = new GWDlblVersione();
        mWD_lblServer = new GWDlblServer();
        mWD_lblUltimoAggiornamento = new GWDlblUltimoAggiornamento();
        mWD_btnAggiorna = new GWDbtnAggiorna();
    }

    @Override
    public void init()
    {
        super.init();
        // The first display is done directly in init on the opening thread, with no request to the
        // service; the service is contacted only when the button is pressed.
        fWD_mostraValori();
    }

    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
            // Links the activity to the project's winSettings object.
            return GWDPAP21RDS.ms_Project.mWD_winSettings;
        }
    }
}
