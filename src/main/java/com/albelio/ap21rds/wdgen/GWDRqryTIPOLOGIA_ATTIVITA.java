package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes qryTIPOLOGIA_ATTIVITA: no WHERE and no parameters, so every row of TIPOLOGIA_ATTIVITA
 * is returned, sorted by description. Keep this tree and the SQL text in step.
 */
public class GWDRqryTIPOLOGIA_ATTIVITA extends WDDescRequeteWDR {

	@Override
  public String getNomLogique() {
  	return "qryTIPOLOGIA_ATTIVITA";
  }

  @Override
  public String getCodeSQLOriginal() {
  	return " SELECT  TIPOLOGIA_ATTIVITA.TIAT_ID AS TIAT_ID,	 TIPOLOGIA_ATTIVITA.TIAT_DESCRIZIONE AS TIAT_DESCRIZIONE  FROM  TIPOLOGIA_ATTIVITA  ORDER BY  TIAT_DESCRIZIONE ASC";
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
  	WDDescRequeteWDR.Requete requete;
  	WDDescRequeteWDR.Select select;
  	WDDescRequeteWDR.Rubrique rubrique;
  	WDDescRequeteWDR.From wdfrom;
  	WDDescRequeteWDR.Fichier fichier;
  	WDDescRequeteWDR.OrderBy orderby;
  	WDDescRequeteWDR.Limit limite;
  	
  	requete = new WDDescRequeteWDR.Requete(1);
  	
  	// déclaration de la clause SELECT
  	select = new WDDescRequeteWDR.Select();
  	select.setType(1);
  	// définition des rubriques de la clause SELECT
  	// rubrique : TIAT_ID
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("TIAT_ID");
  	rubrique.setAlias("TIAT_ID");
  	rubrique.setNomFichier("TIPOLOGIA_ATTIVITA");
  	rubrique.setAliasFichier("TIPOLOGIA_ATTIVITA");
  	select.ajouterElement(rubrique);
  	// rubrique : TIAT_DESCRIZIONE
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("TIAT_DESCRIZIONE");
  	rubrique.setAlias("TIAT_DESCRIZIONE");
  	rubrique.setNomFichier("TIPOLOGIA_ATTIVITA");
  	rubrique.setAliasFichier("TIPOLOGIA_ATTIVITA");
  	select.ajouterElement(rubrique);
  	// Ajout de la clause SELECT à la requête
  	requete.ajouterClause(select);
  	
  	// déclaration de la clause FROM
  	wdfrom = new WDDescRequeteWDR.From();
  	// définition des fichiers mentionnés dans la clause FROM
  	// fichier : TIPOLOGIA_ATTIVITA
  	fichier = new WDDescRequeteWDR.Fichier();
  	fichier.setNom("TIPOLOGIA_ATTIVITA");
  	fichier.setAlias("TIPOLOGIA_ATTIVITA");
  	wdfrom.ajouterElement(fichier);
  	// Ajout de la clause FROM à la requête
  	requete.ajouterClause(wdfrom);
  	
  	// Traitement de la clause ORDER BY
  	orderby = new WDDescRequeteWDR.OrderBy();
  	// rubrique d'enregistrement
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("TIAT_DESCRIZIONE");
  	rubrique.setAlias("TIAT_DESCRIZIONE");
  	rubrique.setNomFichier("TIPOLOGIA_ATTIVITA");
  	rubrique.setAliasFichier("TIPOLOGIA_ATTIVITA");
		// Sort direction 0 goes with the ASC in the SQL text.
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// TIAT_DESCRIZIONE is the second of only two SELECT items, so its zero-based index is 1,
		// not the 2 seen in the three-column queries.
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
  	orderby.ajouterElement(rubrique);
  	requete.ajouterClause(orderby);
  	
  	// Traitement de la clause LIMIT
  	limite = new WDDescRequeteWDR.Limit();
  	// No LIMIT in the SQL text, so type, row count and offset stay at zero.
  	limite.setType(0);
  	limite.setNbEnregs(0);
  	limite.setOffset(0);
  	requete.ajouterClause(limite);
  	return requete;
  }
  @Override
  public String getNomFichier(int noFichier){
    // Only file index 0 exists because FROM lists one file. Any other index returns null.
    switch(noFichier){
      case 0:
        return "TIPOLOGIA_ATTIVITA";
    }
    return null;
  }
  
  @Override
  public String getAliasFichier(int noFichier){
    switch(noFichier){
      case 0:
        return "TIPOLOGIA_ATTIVITA";
    }
    return null;
  }
}
