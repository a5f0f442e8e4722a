package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes qrySTRADA as a clause tree matching the SQL text from getCodeSQLOriginal. There is no
 * ORDER BY, so the query itself fixes no row order.
 */
public class GWDRqrySTRADA extends WDDescRequeteWDR {

	@Override
  public String getNomLogique() {
  	return "qrySTRADA";
  }

  @Override
  public String getCodeSQLOriginal() {
  	// The second placeholder uses the att prefix, not the q prefix of the first. The tree below
  	// refers to each by its exact name.
  	return " SELECT  STRADA.STRA_ID AS STRA_ID,	 STRADA.STRA_ZONA AS STRA_ZONA,	 STRADA.STRA_DESCRIZIONE AS STRA_DESCRIZIONE  FROM  STRADA  WHERE   STRADA.STRA_ZONA = {qSTRA_ZONA#0} AND	STRADA.STRA_DESCRIZIONE LIKE %{attSTRA_DESCRIZIONE#1}%";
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
  	WDDescRequeteWDR.Limit limite;
  	WDDescRequeteWDR.Parametre parametre;
  	WDDescRequeteWDR.Where wdwhere;
  	
  	requete = new WDDescRequeteWDR.Requete(1);
  	
  	// déclaration de la clause SELECT
  	select = new WDDescRequeteWDR.Select();
  	select.setType(1);
  	// définition des rubriques de la clause SELECT
  	// rubrique : STRA_ID
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("STRA_ID");
  	rubrique.setAlias("STRA_ID");
  	rubrique.setNomFichier("STRADA");
  	rubrique.setAliasFichier("STRADA");
  	select.ajouterElement(rubrique);
  	// rubrique : STRA_ZONA
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("STRA_ZONA");
  	rubrique.setAlias("STRA_ZONA");
  	rubrique.setNomFichier("STRADA");
  	rubrique.setAliasFichier("STRADA");
  	select.ajouterElement(rubrique);
  	// rubrique : STRA_DESCRIZIONE
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("STRA_DESCRIZIONE");
  	rubrique.setAlias("STRA_DESCRIZIONE");
  	rubrique.setNomFichier("STRADA");
  	rubrique.setAliasFichier("STRADA");
  	select.ajouterElement(rubrique);
  	// Ajout de la clause SELECT à la requête
  	requete.ajouterClause(select);
  	
  	// déclaration de la clause FROM
  	wdfrom = new WDDescRequeteWDR.From();
  	// définition des fichiers mentionnés dans la clause FROM
  	// fichier : STRADA
  	fichier = new WDDescRequeteWDR.Fichier();
  	fichier.setNom("STRADA");
  	fichier.setAlias("STRADA");
  	wdfrom.ajouterElement(fichier);
  	// Ajout de la clause FROM à la requête
  	requete.ajouterClause(wdfrom);
  	
  	// Traitement de la clause WHERE
  	wdwhere = new WDDescRequeteWDR.Where();
  	
  	// Génération de l'expression WHERE
  	// Condition et
  	expression = new WDDescRequeteWDR.Expression(24, "AND", "STRADA.STRA_ZONA = {qSTRA_ZONA}\r\n" + 
  	  "	AND	STRADA.STRA_DESCRIZIONE LIKE %{attSTRA_DESCRIZIONE}%");
  	// opérande de la condition et
  	condition = new WDDescRequeteWDR.Expression(9, "=", "STRADA.STRA_ZONA = {qSTRA_ZONA}");
  	// élément de la condition
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("STRADA.STRA_ZONA");
  	rubrique.setAlias("STRA_ZONA");
  	rubrique.setNomFichier("STRADA");
  	rubrique.setAliasFichier("STRADA");
  	condition.ajouterElement(rubrique);
  	// élément de la condition
  	parametre = new WDDescRequeteWDR.Parametre();
  	parametre.setNom("qSTRA_ZONA");
  	condition.ajouterElement(parametre);
  	// The equality on STRA_ZONA is added to the AND node before the LIKE, matching the order in
  	// the SQL text.
  	expression.ajouterElement(condition);
  	// opérande de la condition et
  	condition = new WDDescRequeteWDR.Expression(32, "LIKE", "STRADA.STRA_DESCRIZIONE LIKE %{attSTRA_DESCRIZIONE}%");
  	// These flags encode the %{attSTRA_DESCRIZIONE}% form: contains on, starts-with and ends-with
  	// off, not negated, not case sensitive. They have to change together with the wildcards in the
  	// SQL text.
  	condition.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
  	condition.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
  	condition.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
  	condition.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
  	condition.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
  	condition.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
  	// élément de la condition
  	rubrique = new WDDescRequeteWDR.Rubrique();
  	rubrique.setNom("STRADA.STRA_DESCRIZIONE");
  	rubrique.setAlias("STRA_DESCRIZIONE");
  	rubrique.setNomFichier("STRADA");
  	rubrique.setAliasFichier("STRADA");
  	condition.ajouterElement(rubrique);
  	// élément de la condition
  	parametre = new WDDescRequeteWDR.Parametre();
  	// Keeps the att prefix from the SQL placeholder. A name in the q form would not match
  	// {attSTRA_DESCRIZIONE#1}.
  	parametre.setNom("attSTRA_DESCRIZIONE");
  	condition.ajouterElement(parametre);
  	expression.ajouterElement(condition);
  	// Ajout de l'expression finale à la clause WHERE
  	wdwhere.ajouterElement(expression);
  	requete.ajouterClause(wdwhere);
  	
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
        return "STRADA";
    }
    return null;
  }
  
  @Override
  public String getAliasFichier(int noFichier){
    switch(noFichier){
      case 0:
        return "STRADA";
    }
    return null;
  }
}
