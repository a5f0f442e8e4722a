package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes qryMACROAREA as a clause tree that has to stay equivalent to the SQL text from
 * getCodeSQLOriginal. Editing one without the other lets the two disagree.
 */
public class GWDRqryMACROAREA extends WDDescRequeteWDR {

	@Override
  public String getNomLogique() {
  	return "qryMACROAREA";
  }

  @Override
  public String getCodeSQLOriginal() {
  	// The {name#n} placeholder numbers its parameter from zero in order of appearance. The tree
  	// below refers to the same parameter by name only, as qMACR_MACR.
  	return " SELECT  MACROAREA.MACR_ID AS MACR_ID,	 MACROAREA.MACR_MACR AS MACR_MACR,	 MACROAREA.MACR_DESCRIZIONE AS MACR_DESCRIZIONE,	 MACROAREA.MACR_STATUS AS MACR_STATUS  FROM  MACROAREA  WHERE   MACROAREA.MACR_MACR = {qMACR_MACR#0}  ORDER BY  MACR_DESCRIZIONE ASC";
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
  	WDDescRequeteWDR.Requete requete;
  	WDDescRequeteWDR.Select select;
  	WDDescRequeteWDR.Rubrique rubrique;
  	WDDescRequeteWDR.From wdfrom;
  	WDDescRequeteWDR.Fichier fichier;
  	WDDescRequeteWDR.Expression expression;
  	WDDescRequeteWDR.OrderBy orderby;
  	WDDescRequeteWDR.Limit limite;
  	WDDescRequeteWDR.Parametre parametre;
  	WDDescRequeteWDR.Where wdwhere;
  	
  	requete = new WDDescRequeteWDR.Requete(1);
  	
  	// déclaration de la clause SELECT
  	select = new WDDescRequeteWDR.Select();
  	select.setType(1);
  	// définition des rubriques de la clause SELECT
  	// rubrique : MACR_ID
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("MACR_ID");
  	rubrique.setAlias("MACR_ID");
  	rubrique.setNomFichier("MACROAREA");
  	rubrique.setAliasFichier("MACROAREA");
  	select.ajouterElement(rubrique);
  	// rubrique : MACR_MACR
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("MACR_MACR");
  	rubrique.setAlias("MACR_MACR");
  	rubrique.setNomFichier("MACROAREA");
  	rubrique.setAliasFichier("MACROAREA");
  	select.ajouterElement(rubrique);
  	// rubrique : MACR_DESCRIZIONE
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("MACR_DESCRIZIONE");
  	rubrique.setAlias("MACR_DESCRIZIONE");
  	rubrique.setNomFichier("MACROAREA");
  	rubrique.setAliasFichier("MACROAREA");
  	select.ajouterElement(rubrique);
  	// rubrique : MACR_STATUS
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("MACR_STATUS");
  	rubrique.setAlias("MACR_STATUS");
  	rubrique.setNomFichier("MACROAREA");
  	rubrique.setAliasFichier("MACROAREA");
  	select.ajouterElement(rubrique);
  	// Ajout de la clause SELECT à la requête
  	requete.ajouterClause(select);
  	
  	// déclaration de la clause FROM
  	wdfrom = new WDDescRequeteWDR.From();
  	// définition des fichiers mentionnés dans la clause FROM
  	// fichier : MACROAREA
  	fichier = new WDDescRequeteWDR.Fichier();
  	fichier.setNom("MACROAREA");
  	fichier.setAlias("MACROAREA");
  	wdfrom.ajouterElement(fichier);
  	// Ajout de la clause FROM à la requête
  	requete.ajouterClause(wdfrom);
  	
  	// Traitement de la clause WHERE
  	wdwhere = new WDDescRequeteWDR.Where();
  	
  	// Génération de l'expression WHERE
  	expression = new WDDescRequeteWDR.Expression(9, "=", "MACROAREA.MACR_MACR = {qMACR_MACR}");
  	// élément de la condition
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("MACROAREA.MACR_MACR");
  	rubrique.setAlias("MACR_MACR");
  	rubrique.setNomFichier("MACROAREA");
  	rubrique.setAliasFichier("MACROAREA");
  	expression.ajouterElement(rubrique);
  	// élément de la condition
  	parametre = new WDDescRequeteWDR.Parametre();
  	// Must equal the placeholder name in the SQL text exactly, without its #0 index.
  	parametre.setNom("qMACR_MACR");
  	expression.ajouterElement(parametre);
  	// Ajout de l'expression finale à la clause WHERE
  	wdwhere.ajouterElement(expression);
  	requete.ajouterClause(wdwhere);
  	
  	// Traitement de la clause ORDER BY
  	orderby = new WDDescRequeteWDR.OrderBy();
  	// rubrique d'enregistrement
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("MACR_DESCRIZIONE");
  	rubrique.setAlias("MACR_DESCRIZIONE");
  	rubrique.setNomFichier("MACROAREA");
  	rubrique.setAliasFichier("MACROAREA");
		// Sort direction 0 goes with the ASC in the SQL text.
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// Zero-based position of MACR_DESCRIZIONE in the SELECT list: MACR_ID 0, MACR_MACR 1,
		// MACR_DESCRIZIONE 2. Reordering the SELECT items means updating this value.
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
  	orderby.ajouterElement(rubrique);
  	requete.ajouterClause(orderby);
  	
  	// Traitement de la clause LIMIT
  	limite = new WDDescRequeteWDR.Limit();
  	// The SQL text has no LIMIT, so type, row count and offset are all left at zero.
  	limite.setType(0);
  	limite.setNbEnregs(0);
  	limite.setOffset(0);
  	requete.ajouterClause(limite);
  	return requete;
  }
  @Override
  public String getNomFichier(int noFichier){
    // FROM names a single file, so only index 0 is known and any other index returns null.
    switch(noFichier){
      case 0:
        return "MACROAREA";
    }
    return null;
  }
  
  @Override
  public String getAliasFichier(int noFichier){
    switch(noFichier){
      case 0:
        return "MACROAREA";
    }
    return null;
  }
}
