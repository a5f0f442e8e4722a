package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes qryNOTE_MACROAREA as a clause tree that has to stay equivalent to the SQL text from
 * getCodeSQLOriginal. Change both together.
 */
public class GWDRqryNOTE_MACROAREA extends WDDescRequeteWDR {

	@Override
  public String getNomLogique() {
  	return "qryNOTE_MACROAREA";
  }

  @Override
  public String getCodeSQLOriginal() {
  	// Two placeholders, numbered 0 and 1 in order of appearance. The % on both sides of the second
  	// one makes NOMA_TESTO a contains match.
  	return " SELECT  NOTA_MACROAREA.NOMA_ID AS NOMA_ID,	 NOTA_MACROAREA.NOMA_MACR AS NOMA_MACR,	 NOTA_MACROAREA.NOMA_TESTO AS NOMA_TESTO  FROM  NOTA_MACROAREA  WHERE   NOTA_MACROAREA.NOMA_MACR = {qNOMA_MACR#0} AND	NOTA_MACROAREA.NOMA_TESTO LIKE %{qNOMA_TESTO#1}%  ORDER BY  NOMA_TESTO ASC";
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
  	WDDescRequeteWDR.Requete requete;
  	WDDescRequeteWDR.Select select;
  	WDDescRequeteWDR.Rubrique rubrique;
  	WDDescRequeteWDR.From wdfrom;
  	WDDescRequeteWDR.Fichier fichier;
  	WDDescRequeteWDR.Expression expression;
  	WDDescRequeteWDR.Expression condition;
  	WDDescRequeteWDR.OrderBy orderby;
  	WDDescRequeteWDR.Limit limite;
  	WDDescRequeteWDR.Parametre parametre;
  	WDDescRequeteWDR.Where wdwhere;
  	
  	requete = new WDDescRequeteWDR.Requete(1);
  	
  	// déclaration de la clause SELECT
  	select = new WDDescRequeteWDR.Select();
  	select.setType(1);
  	// définition des rubriques de la clause SELECT
  	// rubrique : NOMA_ID
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("NOMA_ID");
  	rubrique.setAlias("NOMA_ID");
  	rubrique.setNomFichier("NOTA_MACROAREA");
  	rubrique.setAliasFichier("NOTA_MACROAREA");
  	select.ajouterElement(rubrique);
  	// rubrique : NOMA_MACR
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("NOMA_MACR");
  	rubrique.setAlias("NOMA_MACR");
  	rubrique.setNomFichier("NOTA_MACROAREA");
  	rubrique.setAliasFichier("NOTA_MACROAREA");
  	select.ajouterElement(rubrique);
  	// rubrique : NOMA_TESTO
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("NOMA_TESTO");
  	rubrique.setAlias("NOMA_TESTO");
  	rubrique.setNomFichier("NOTA_MACROAREA");
  	rubrique.setAliasFichier("NOTA_MACROAREA");
  	select.ajouterElement(rubrique);
  	// Ajout de la clause SELECT à la requête
  	requete.ajouterClause(select);
  	
  	// déclaration de la clause FROM
  	wdfrom = new WDDescRequeteWDR.From();
  	// définition des fichiers mentionnés dans la clause FROM
  	// fichier : NOTA_MACROAREA
  	fichier = new WDDescRequeteWDR.Fichier();
  	fichier.setNom("NOTA_MACROAREA");
  	fichier.setAlias("NOTA_MACROAREA");
  	wdfrom.ajouterElement(fichier);
  	// Ajout de la clause FROM à la requête
  	requete.ajouterClause(wdfrom);
  	
  	// Traitement de la clause WHERE
  	wdwhere = new WDDescRequeteWDR.Where();
  	
  	// Génération de l'expression WHERE
  	// Condition et
  	expression = new WDDescRequeteWDR.Expression(24, "AND", "NOTA_MACROAREA.NOMA_MACR = {qNOMA_MACR}\r\n" + 
  	  "	AND	NOTA_MACROAREA.NOMA_TESTO LIKE %{qNOMA_TESTO}%");
  	// opérande de la condition et
  	condition = new WDDescRequeteWDR.Expression(9, "=", "NOTA_MACROAREA.NOMA_MACR = {qNOMA_MACR}");
  	// élément de la condition
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("NOTA_MACROAREA.NOMA_MACR");
  	rubrique.setAlias("NOMA_MACR");
  	rubrique.setNomFichier("NOTA_MACROAREA");
  	rubrique.setAliasFichier("NOTA_MACROAREA");
  	condition.ajouterElement(rubrique);
  	// élément de la condition
  	parametre = new WDDescRequeteWDR.Parametre();
  	parametre.setNom("qNOMA_MACR");
  	condition.ajouterElement(parametre);
  	// Operands go under the AND node in the order of the SQL text: the equality on NOMA_MACR
  	// first, then the LIKE on NOMA_TESTO.
  	expression.ajouterElement(condition);
  	// opérande de la condition et
  	condition = new WDDescRequeteWDR.Expression(32, "LIKE", "NOTA_MACROAREA.NOMA_TESTO LIKE %{qNOMA_TESTO}%");
  	// These flags encode the %{qNOMA_TESTO}% form: contains on, starts-with and ends-with off, not
  	// negated, not case sensitive. Changing the wildcards in the SQL text means changing these
  	// flags with them.
  	condition.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
  	condition.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
  	condition.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
  	condition.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
  	condition.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
  	// The escape character is given as a numeric character code, not as the character itself.
  	condition.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
  	// élément de la condition
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("NOTA_MACROAREA.NOMA_TESTO");
  	rubrique.setAlias("NOMA_TESTO");
  	rubrique.setNomFichier("NOTA_MACROAREA");
  	rubrique.setAliasFichier("NOTA_MACROAREA");
  	condition.ajouterElement(rubrique);
  	// élément de la condition
  	parametre = new WDDescRequeteWDR.Parametre();
  	// Must equal the placeholder name in the SQL text exactly, without its #1 index.
  	parametre.setNom("qNOMA_TESTO");
  	condition.ajouterElement(parametre);
  	expression.ajouterElement(condition);
  	// Ajout de l'expression finale à la clause WHERE
  	wdwhere.ajouterElement(expression);
  	requete.ajouterClause(wdwhere);
  	
  	// Traitement de la clause ORDER BY
  	orderby = new WDDescRequeteWDR.OrderBy();
  	// rubrique d'enregistrement
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("NOMA_TESTO");
  	rubrique.setAlias("NOMA_TESTO");
  	rubrique.setNomFichier("NOTA_MACROAREA");
  	rubrique.setAliasFichier("NOTA_MACROAREA");
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// NOMA_TESTO is the third SELECT item, so its zero-based index is 2 (NOMA_ID 0, NOMA_MACR
		// 1).
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
  	orderby.ajouterElement(rubrique);
  	requete.ajouterClause(orderby);
  	
  	// Traitement de la clause LIMIT
  	limite = new WDDescRequeteWDR.Limit();
  	// The SQL text has no LIMIT, so type, row count and offset all stay at zero.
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
        return "NOTA_MACROAREA";
    }
    return null;
  }
  
  @Override
  public String getAliasFichier(int noFichier){
    switch(noFichier){
      case 0:
        return "NOTA_MACROAREA";
    }
    return null;
  }
}
