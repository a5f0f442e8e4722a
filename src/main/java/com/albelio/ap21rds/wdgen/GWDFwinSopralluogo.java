/*
 * Builds the form for a new inspection and saves it. Choosing a zone reloads the street combo and
 * choosing a macro-area reloads the note suggestions, both through fWD_riempi, which runs a named
 * query and adds one combo row per result; picking a suggestion copies its text into the
 * description. Saving runs in a background thread: when online, it first asks the web object for
 * similar inspections, parses the XML answer and lets the user decide in a separate window. It
 * then saves through GWDCPsprSopralluogo with the files found in ggCartellaFoto. After a save, or
 * a choice not to go on, fWD_nuovoInserimento resets the form on the main thread.
 */
package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

// Window: a new inspection. Zone, macro-area, street and note suggestions come from the queries; the
// edit controls are linked to SOPRALLUOGO items; the photos are the files waiting in ggCartellaFoto.
public class GWDFwinSopralluogo extends WDFenetre
{
    // Combos de la page
    class GWDcmbZona extends WDCombo
    {
        @Override
        public void selectionLigne()
        {
            super.selectionLigne();
            // A zone choice clears and refills the streets, so a street picked for the previous
            // zone is removed.
            fWD_caricaStrade();
        }

        @Override
        public void activerEcoute()
        {
            // Turns on selection events for this combo, which the selectionLigne override above
            // depends on.
            super.activerEcouteurSelection();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            // The outer field names this same instance, which creerChamps assigned.
            mWD_cmbZona.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_cmbZona.setNom("cmbZona");
            mWD_cmbZona.setType(10001);
            mWD_cmbZona.setLibelle(WDChaineMultilangue.getString("","Zona"));
            // Combos and fields are 300 wide at x 10, leaving 10 pixels on each side of the
            // 320-wide window. A new row starts every 45 pixels (10, 55, 100 and so on), and
            // height 40 leaves 5 pixels between rows.
            mWD_cmbZona.setPositionInitiale(10,10);
            mWD_cmbZona.setTailleInitiale(300,40);
            mWD_cmbZona.setPlan(0);
            activerEcoute();
            mWD_cmbZona.terminerInitialisation();
        }
    }

    class GWDcmbMacroarea extends WDCombo
    {
        @Override
        public void selectionLigne()
        {
            super.selectionLigne();
            // Refills the note suggestions for the new macro-area; txtDescrizione keeps its
            // current text.
            fWD_caricaNote();
        }

        @Override
        public void activerEcoute()
        {
            super.activerEcouteurSelection();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_cmbMacroarea.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_cmbMacroarea.setNom("cmbMacroarea");
            mWD_cmbMacroarea.setType(10001);
            mWD_cmbMacroarea.setLibelle(WDChaineMultilangue.getString("","Macroarea"));
            mWD_cmbMacroarea.setPositionInitiale(10,55);
            mWD_cmbMacroarea.setTailleInitiale(300,40);
            mWD_cmbMacroarea.setPlan(0);
            activerEcoute();
            mWD_cmbMacroarea.terminerInitialisation();
        }
    }

    class GWDcmbStrada extends WDCombo
    {
        /**
         * No listener is enabled, so a street choice triggers nothing here; the combo is only read
         * when checking or saving.
         */
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_cmbStrada.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_cmbStrada.setNom("cmbStrada");
            mWD_cmbStrada.setType(10001);
            mWD_cmbStrada.setLibelle(WDChaineMultilangue.getString("","Strada"));
            mWD_cmbStrada.setPositionInitiale(10,100);
            mWD_cmbStrada.setTailleInitiale(300,40);
            mWD_cmbStrada.setPlan(0);
            activerEcoute();
            mWD_cmbStrada.terminerInitialisation();
        }
    }

    class GWDcmbNote extends WDCombo
    {
        @Override
        public void selectionLigne()
        {
            super.selectionLigne();
            // Only the displayed text is copied, not the stored NOMA_ID, and it replaces whatever
            // txtDescrizione held.
            mWD_txtDescrizione.setValeur(mWD_cmbNote.getTexteSelection());
        }

        @Override
        public void activerEcoute()
        {
            super.activerEcouteurSelection();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_cmbNote.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_cmbNote.setNom("cmbNote");
            mWD_cmbNote.setType(10001);
            mWD_cmbNote.setLibelle(WDChaineMultilangue.getString("","Note"));
            // The note combo sits at 235, after txtLuogo at 190, with the description field that
            // it fills directly below at 280.
            mWD_cmbNote.setPositionInitiale(10,235);
            mWD_cmbNote.setTailleInitiale(300,40);
            mWD_cmbNote.setPlan(0);
            activerEcoute();
            mWD_cmbNote.terminerInitialisation();
        }
    }

    // Champs de saisie de la page
    class GWDtxtCivico extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtCivico.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_txtCivico.setNom("txtCivico");
            mWD_txtCivico.setType(20001);
            mWD_txtCivico.setLibelle(WDChaineMultilangue.getString("","Civico"));
            mWD_txtCivico.setPositionInitiale(10,145);
            mWD_txtCivico.setTailleInitiale(300,40);
            mWD_txtCivico.setPlan(0);
            mWD_txtCivico.setIndication(WDChaineMultilangue.getString("","Civico"));
            // Linked to item sopr_civico of the sopralluogo file, like the other edit fields; the
            // three combos have no such link and are passed to the save procedure directly.
            mWD_txtCivico.setLiaisonFichier("sopralluogo","sopr_civico");
            activerEcoute();
            mWD_txtCivico.terminerInitialisation();
        }
    }

    class GWDtxtLuogo extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtLuogo.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_txtLuogo.setNom("txtLuogo");
            mWD_txtLuogo.setType(20001);
            mWD_txtLuogo.setLibelle(WDChaineMultilangue.getString("","Luogo"));
            mWD_txtLuogo.setPositionInitiale(10,190);
            mWD_txtLuogo.setTailleInitiale(300,40);
            mWD_txtLuogo.setPlan(0);
            mWD_txtLuogo.setIndication(WDChaineMultilangue.getString("","Luogo"));
            mWD_txtLuogo.setLiaisonFichier("sopralluogo","sopr_luogo");
            activerEcoute();
            mWD_txtLuogo.terminerInitialisation();
        }
    }

    class GWDtxtDescrizione extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtDescrizione.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_txtDescrizione.setNom("txtDescrizione");
            mWD_txtDescrizione.setType(20001);
            mWD_txtDescrizione.setLibelle(WDChaineMultilangue.getString("","Descrizione"));
            mWD_txtDescrizione.setPositionInitiale(10,280);
            mWD_txtDescrizione.setTailleInitiale(300,40);
            mWD_txtDescrizione.setPlan(0);
            mWD_txtDescrizione.setIndication(WDChaineMultilangue.getString("","Descrizione"));
            mWD_txtDescrizione.setLiaisonFichier("sopralluogo","sopr_descrizione");
            activerEcoute();
            mWD_txtDescrizione.terminerInitialisation();
        }
    }

    class GWDtxtNote extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtNote.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_txtNote.setNom("txtNote");
            mWD_txtNote.setType(20001);
            mWD_txtNote.setLibelle(WDChaineMultilangue.getString("","Note"));
            mWD_txtNote.setPositionInitiale(10,325);
            mWD_txtNote.setTailleInitiale(300,40);
            mWD_txtNote.setPlan(0);
            mWD_txtNote.setIndication(WDChaineMultilangue.getString("","Note"));
            mWD_txtNote.setLiaisonFichier("sopralluogo","sopr_note");
            activerEcoute();
            mWD_txtNote.terminerInitialisation();
        }
    }

    class GWDtxtData extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtData.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_txtData.setNom("txtData");
            mWD_txtData.setType(20001);
            mWD_txtData.setLibelle(WDChaineMultilangue.getString("","Data"));
            mWD_txtData.setPositionInitiale(10,370);
            // Date and time share a row: 10 plus width 145 ends at 155, a 10-pixel gap follows,
            // then txtOra runs from 165 to 310.
            mWD_txtData.setTailleInitiale(145,40);
            mWD_txtData.setPlan(0);
            mWD_txtData.setIndication(WDChaineMultilangue.getString("","Data"));
            mWD_txtData.setLiaisonFichier("sopralluogo","sopr_data");
            activerEcoute();
            mWD_txtData.terminerInitialisation();
        }
    }

    class GWDtxtOra extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtOra.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_txtOra.setNom("txtOra");
            mWD_txtOra.setType(20001);
            mWD_txtOra.setLibelle(WDChaineMultilangue.getString("","Ora"));
            mWD_txtOra.setPositionInitiale(165,370);
            mWD_txtOra.setTailleInitiale(145,40);
            mWD_txtOra.setPlan(0);
            mWD_txtOra.setIndication(WDChaineMultilangue.getString("","Ora"));
            mWD_txtOra.setLiaisonFichier("sopralluogo","sopr_ora");
            activerEcoute();
            mWD_txtOra.terminerInitialisation();
        }
    }

    class GWDtxtDataRicontrollo extends WDChampSaisieSimple
    {
        @Override
        public void activerEcoute()
        {
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_txtDataRicontrollo.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_txtDataRicontrollo.setNom("txtDataRicontrollo");
            mWD_txtDataRicontrollo.setType(20001);
            mWD_txtDataRicontrollo.setLibelle(WDChaineMultilangue.getString("","Data ricontrollo"));
            mWD_txtDataRicontrollo.setPositionInitiale(165,415);
            mWD_txtDataRicontrollo.setTailleInitiale(145,40);
            mWD_txtDataRicontrollo.setPlan(0);
            mWD_txtDataRicontrollo.setIndication(WDChaineMultilangue.getString("","Data ricontrollo"));
            // The item name is matched as a string, so it must equal the file's item name exactly.
            mWD_txtDataRicontrollo.setLiaisonFichier("sopralluogo","sopr_riconrollare_data");
            activerEcoute();
            mWD_txtDataRicontrollo.terminerInitialisation();
        }
    }

    // Boutons de la page
    class GWDbtnRicontrollare extends WDBouton
    {
        /**
         * Click events are enabled, yet no click override is defined; the pressed state reaches
         * sopr_ricontrollare through the link set below and is reset by fWD_nuovoInserimento.
         */
        @Override
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_btnRicontrollare.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_btnRicontrollare.setNom("btnRicontrollare");
            mWD_btnRicontrollare.setType(4);
            mWD_btnRicontrollare.setLibelle(WDChaineMultilangue.getString("","Ricontrollare"));
            mWD_btnRicontrollare.setPositionInitiale(10,415);
            mWD_btnRicontrollare.setTailleInitiale(145,40);
            mWD_btnRicontrollare.setPlan(0);
            // An on/off button, so each press toggles its pressed state.
            mWD_btnRicontrollare.setBoutonOnOff(true);
            mWD_btnRicontrollare.setLiaisonFichier("sopralluogo","sopr_ricontrollare");
            activerEcoute();
            mWD_btnRicontrollare.terminerInitialisation();
        }
    }

    class GWDbtnEseguiOperazione extends WDBouton
    {
        @Override
        public void activerEcoute()
        {
            activerEcouteurClic();
        }

        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            mWD_btnEseguiOperazione.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_btnEseguiOperazione.setNom("btnEseguiOperazione");
            mWD_btnEseguiOperazione.setType(4);
            mWD_btnEseguiOperazione.setLibelle(WDChaineMultilangue.getString("","Esegui operazione"));
            mWD_btnEseguiOperazione.setPositionInitiale(10,460);
            mWD_btnEseguiOperazione.setTailleInitiale(145,40);
            mWD_btnEseguiOperazione.setPlan(0);
            // Also on/off; its pressed state has no item link and is instead handed to
            // fWD_salvaSopralluogo when saving.
            mWD_btnEseguiOperazione.setBoutonOnOff(true);
            activerEcoute();
            mWD_btnEseguiOperazione.terminerInitialisation();
        }
    }

    class GWDbtnSalva extends WDBouton
    {
        /**
         * Saves in a thread, since the check for similar inspections waits for the user's answer.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            // fWD_salva is found by name at run time, so renaming it requires changing this string
            // too.
            WDAPIThread.threadExecute("salvaSopralluogo", 0, new WDChaineU("fWD_salva"));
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
            mWD_btnSalva.setFenetre(GWDFwinSopralluogo.this.getWDFenetreThis());
            mWD_btnSalva.setNom("btnSalva");
            mWD_btnSalva.setType(4);
            mWD_btnSalva.setLibelle(WDChaineMultilangue.getString("","Salva"));
            // Save sits beside btnEseguiOperazione on the bottom row, from 165 to 310, and ends at
            // 500 in the 508-high window.
            mWD_btnSalva.setPositionInitiale(165,460);
            mWD_btnSalva.setTailleInitiale(145,40);
            mWD_btnSalva.setPlan(0);
            mWD_btnSalva.setBoutonOnOff(false);
            activerEcoute();
            mWD_btnSalva.terminerInitialisation();
        }
    }

    public GWDcmbZona mWD_cmbZona;
    public GWDcmbMacroarea mWD_cmbMacroarea;
    public GWDcmbStrada mWD_cmbStrada;
    public GWDtxtCivico mWD_txtCivico;
    public GWDtxtLuogo mWD_txtLuogo;
    public GWDcmbNote mWD_cmbNote;
    public GWDtxtDescrizione mWD_txtDescrizione;
    public GWDtxtNote mWD_txtNote;
    public GWDtxtData mWD_txtData;
    public GWDtxtOra mWD_txtOra;
    public GWDbtnRicontrollare mWD_btnRicontrollare;
    public GWDtxtDataRicontrollo mWD_txtDataRicontrollo;
    public GWDbtnEseguiOperazione mWD_btnEseguiOperazione;
    public GWDbtnSalva mWD_btnSalva;

    /**
     * Fills a combo with the rows of a query that has been run: text item, then stored value item.
     */
    public void fWD_riempi(WDCombo combo, String requete, String testo, String valore)
    {
        initExecProcLocale("riempi");
        try
        {
            // The query runs first and the loop below reads its result set, so the caller must set
            // any parameter before this call.
            WDAPIHF.hExecuteRequete(WDAPIHF.getFichierSansCasseNiAccent(requete));
            IWDParcours parcours = null;
            try
            {
                // Each pass moves to the next result row, and the items below are read from that
                // current row.
                parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(requete), null, null, true);
                while (parcours.testParcours())
                {
                    // Adds and never replaces: the text item is shown and the value item is kept
                    // as the row's stored value. Rows are not cleared here, so callers that refill
                    // a combo clear it first, as fWD_caricaStrade does.
                    WDAPIListe.listeAjoute(combo, WDAPIHF.getFichierSansCasseNiAccent(requete).get(testo).getString(), WDAPIHF.getFichierSansCasseNiAccent(requete).get(valore));
                }
            }
            finally
            {
                // Ends the traversal even if adding a row throws; parcours is still null if
                // pourTout itself failed.
                if (parcours != null) parcours.finParcours();
            }
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * The streets of the chosen zone.
     */
    public void fWD_caricaStrade()
    {
        initExecProcLocale("caricaStrade");
        try
        {
            // Clearing first matters because fWD_riempi only appends; without it, the streets of
            // every zone chosen so far would pile up.
            WDAPIListe.listeSupprimeTout(mWD_cmbStrada);
            // The parameter takes the zone combo's value here, before fWD_riempi executes the
            // query, so this line must stay ahead of that call.
            WDAPIHF.getFichierSansCasseNiAccent("qrySTRADA").get("qSTRA_ZONA").setValeur(mWD_cmbZona);
            fWD_riempi(mWD_cmbStrada, "qrySTRADA", "STRA_DESCRIZIONE", "STRA_ID");
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * The note suggestions of the chosen macro-area.
     */
    public void fWD_caricaNote()
    {
        initExecProcLocale("caricaNote");
        try
        {
            WDAPIListe.listeSupprimeTout(mWD_cmbNote);
            // Same order as for streets: the parameter qNOMA_MACR is set first, then the query is
            // run and the combo filled.
            WDAPIHF.getFichierSansCasseNiAccent("qryNOTE_MACROAREA").get("qNOMA_MACR").setValeur(mWD_cmbMacroarea);
            fWD_riempi(mWD_cmbNote, "qryNOTE_MACROAREA", "NOMA_TESTO", "NOMA_ID");
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * A new insertion: the form is cleared, with today's date and the time of now.
     */
    public void fWD_nuovoInserimento()
    {
        initExecProcLocale("nuovoInserimento");
        try
        {
            // Only the free-text fields, the recheck date and the two toggles are reset; the zone,
            // macro-area and street choices stay, so the next inspection starts with them.
            mWD_txtCivico.setValeur("");
            mWD_txtLuogo.setValeur("");
            mWD_txtDescrizione.setValeur("");
            mWD_txtNote.setValeur("");
            mWD_txtDataRicontrollo.setValeur("");
            mWD_btnRicontrollare.setEnfonce(false);
            mWD_btnEseguiOperazione.setEnfonce(false);
            // Date and time take the system's current values at the moment of the reset, not at
            // the moment of the save.
            mWD_txtData.setValeur(WDAPIDate.dateSys());
            mWD_txtOra.setValeur(WDAPIDate.heureSys());
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * The inspections that the server lists in its answer to the check.
     */
    public WDObjet fWD_sopralluoghiSimili(WDObjet risposta)
    {
        initExecProcLocale("sopralluoghiSimili");
        try
        {
            // Starts empty, so an empty server answer yields a list of zero items and the caller
            // goes on without asking.
            WDObjet lista = new WDTableauSimple(1, new int[] {0}, 0, 36);
            if (risposta.opDiff(""))
            {
                WDObjet documento = new WDInstance(new WDXMLDocument());
                // The answer is treated as UTF-8 bytes, converted to a string and parsed as an XML
                // document.
                documento.setValeur(WDAPIXmlDINO.xmlOuvre(WDAPIChaine.UTF8VersChaine(risposta), 1));
                WDObjet nodo = new WDInstance(new WDXMLNoeud(null));
                IWDParcours parcours = null;
                try
                {
                    // Walks the nodes under the response element; each node becomes one similar
                    // inspection, so an answer with two such nodes gives a list of two.
                    parcours = WDParcoursFactory.pourTout(documento.get("response"), nodo, null, null, null, 2);
                    while (parcours.testParcours())
                    {
                        GWDCsopralluogoDuplicato simile = new GWDCsopralluogoDuplicato();
                        // Reads data, ora and descrizione of the current node; any other
                        // sub-elements are not read.
                        simile.mWD_data.setValeur(parcours.getVariableParcours().get("data"));
                        simile.mWD_ora.setValeur(parcours.getVariableParcours().get("ora"));
                        simile.mWD_descrizione.setValeur(parcours.getVariableParcours().get("descrizione"));
                        // Items are appended in document order.
                        WDAPITableau.tableauAjoute(lista, simile);
                    }
                }
                finally
                {
                    // The traversal is closed even when copying a node's values fails.
                    if (parcours != null) parcours.finParcours();
                }
            }
            // Returned on both paths, empty or filled, so the caller can always count its items.
            return lista;
        }
        finally
        {
            finExecProcLocale();
        }
    }

    /**
     * Online, the server is asked for inspections at the same place first: when there are some, the
     * user chooses whether to go on. Then the inspection is saved, winWeb sends it and the form starts a new one.
     */
    public void fWD_salva()
    {
        initExecProcLocale("salva");
        try
        {
            // Defaults to going on, so when offline or with no similar inspections the save
            // proceeds without a question.
            WDObjet continua = new WDBooleen(true);
            // The check needs the server, so it is made only when fWD_online reports a connection.
            if (GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean())
            {
                // The web object receives the txtData, cmbZona, cmbStrada, cmbMacroarea and
                // txtCivico controls, and its raw answer is parsed into a list.
                WDObjet simili = fWD_sopralluoghiSimili(((GWDCWeb)GWDPAP21RDS.vWD_ggWeb.getValeur()).fWD_checkSopralluogo(mWD_txtData, mWD_cmbZona, mWD_cmbStrada, mWD_cmbMacroarea, mWD_txtCivico));
                // A non-empty list, for example two earlier inspections, opens
                // winSopralluoghiDuplicati with it, and that window's return value replaces
                // continua.
                if (WDAPITableau.tableauOccurrence(simili).opDiff(0))
                {
                    continua.setValeur(WDAPIFenetre.ouvre(GWDPAP21RDS.ms_Project.mWD_winSopralluoghiDuplicati, new WDObjet[] {simili}));
                }
            }
            // If the user chose not to go on, the form is reset without saving and the procedure
            // ends.
            if (!continua.getBoolean())
            {
                // This code runs in a background thread, so the reset of the controls is handed to
                // the main thread.
                WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_nuovoInserimento"));
                return;
            }
            if (GWDCPsprSopralluogo.fWD_salvaSopralluogo(mWD_cmbZona, mWD_cmbMacroarea, mWD_cmbStrada,
                WDAPIFichier.fListeFichier(GWDPAP21RDS.vWD_ggCartellaFoto.opPlus(GWDPAP21RDS.vWD_ggSeparatoreOS).opPlus("*.*").getString()),
                new WDBooleen(true), mWD_btnEseguiOperazione).getBoolean())
            {
                // Only a successful save resets the form; on failure every value stays for another
                // attempt.
                WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_nuovoInserimento"));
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
        super.setNom("winSopralluogo");
        super.setType(1);
        super.setPositionInitiale(0,0);
        super.setTailleInitiale(320,508);
        super.setTitre(WDChaineMultilangue.getString("","Sopralluogo"));
        activerEcoute();

        // Controls are initialised and added top to bottom; creerChamps must already have created
        // all fourteen.
        mWD_cmbZona.initialiserObjet();
        super.ajouter("cmbZona",mWD_cmbZona);
        mWD_cmbMacroarea.initialiserObjet();
        super.ajouter("cmbMacroarea",mWD_cmbMacroarea);
        mWD_cmbStrada.initialiserObjet();
        super.ajouter("cmbStrada",mWD_cmbStrada);
        mWD_txtCivico.initialiserObjet();
        super.ajouter("txtCivico",mWD_txtCivico);
        mWD_txtLuogo.initialiserObjet();
        super.ajouter("txtLuogo",mWD_txtLuogo);
        mWD_cmbNote.initialiserObjet();
        super.ajouter("cmbNote",mWD_cmbNote);
        mWD_txtDescrizione.initialiserObjet();
        super.ajouter("txtDescrizione",mWD_txtDescrizione);
        mWD_txtNote.initialiserObjet();
        super.ajouter("txtNote",mWD_txtNote);
        mWD_txtData.initialiserObjet();
        super.ajouter("txtData",mWD_txtData);
        mWD_txtOra.initialiserObjet();
        super.ajouter("txtOra",mWD_txtOra);
        mWD_btnRicontrollare.initialiserObjet();
        super.ajouter("btnRicontrollare",mWD_btnRicontrollare);
        mWD_txtDataRicontrollo.initialiserObjet();
        super.ajouter("txtDataRicontrollo",mWD_txtDataRicontrollo);
        mWD_btnEseguiOperazione.initialiserObjet();
        super.ajouter("btnEseguiOperazione",mWD_btnEseguiOperazione);
        mWD_btnSalva.initialiserObjet();
        super.ajouter("btnSalva",mWD_btnSalva);
        terminerInitialisation();
    }

    @Override
    protected void creerChamps()
    {
        mWD_cmbZona = new GWDcmbZona();
        mWD_cmbMacroarea = new GWDcmbMacroarea();
        mWD_cmbStrada = new GWDcmbStrada();
        mWD_txtCivico = new GWDtxtCivico();
        mWD_txtLuogo = new GWDtxtLuogo();
        mWD_cmbNote = new GWDcmbNote();
        mWD_txtDescrizione = new GWDtxtDescrizione();
        mWD_txtNote = new GWDtxtNote();
        mWD_txtData = new GWDtxtData();
        mWD_txtOra = new GWDtxtOra();
        mWD_btnRicontrollare = new GWDbtnRicontrollare();
        mWD_txtDataRicontrollo = new GWDtxtDataRicontrollo();
        mWD_btnEseguiOperazione = new GWDbtnEseguiOperazione();
        mWD_btnSalva = new GWDbtnSalva();
    }

    @Override
    public void init()
    {
        super.init();
        // The zone and macro-area lists are filled once per opening; streets and note suggestions
        // stay empty until a choice is made.
        fWD_riempi(mWD_cmbZona, "qryZONA", "ZONA_DESCRIZIONE", "ZONA_ID");
        fWD_riempi(mWD_cmbMacroarea, "qryMACROAREA", "MACR_DESCRIZIONE", "MACR_ID");
        // The reset comes after the fills, so the form opens with empty fields and the current
        // date and time.
        fWD_nuovoInserimento();
    }

    public static class WDActiviteFenetre extends WDActivite
    {
        @Override
        protected WDFenetre getFenetre()
        {
            // Links the activity to the project's winSopralluogo object, which winHome's button
            // opens.
            return GWDPAP21RDS.ms_Project.mWD_winSopralluogo;
        }
    }
}
