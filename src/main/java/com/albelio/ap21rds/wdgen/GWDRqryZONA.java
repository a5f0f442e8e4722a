package com.albelio.ap21rds.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Getion de la requête : QryZONA
 * 
 */
public class GWDRqryZONA extends WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRqryZONA()
	{
		super();
	}

	/**
	 * Retourne le nom logique de la requête
	 * 
	 * @return Nom logique de la requête
	 */
	@Override
	public String getNomLogique()
	{
		return "qryZONA";
	}

	/**
	 * Retourne le texte original de la requête
	 * 
	 * @return texte original de la requête
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  ZONA.ZONA_ID AS ZONA_ID,\t ZONA.ZONA_DESCRIZIONE AS ZONA_DESCRIZIONE  FROM  ZONA  ORDER BY  ZONA_DESCRIZIONE ASC";
	}

	/**
	 * Retourne l'arbre des clauses de la requête
	 * 
	 * @return arbre des clauses de la requête
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select = new Select( );
		select.setType( 1 );
		Rubrique rubrique = new Rubrique( );
		rubrique.setNom( "ZONA_ID" );
		rubrique.setAlias( "ZONA_ID" );
		rubrique.setNomFichier( "ZONA" );
		rubrique.setAliasFichier( "ZONA" );
		select.ajouterElement( rubrique );
		rubrique = new Rubrique( );
		rubrique.setNom( "ZONA_DESCRIZIONE" );
		rubrique.setAlias( "ZONA_DESCRIZIONE" );
		rubrique.setNomFichier( "ZONA" );
		rubrique.setAliasFichier( "ZONA" );
		select.ajouterElement( rubrique );
		From from = new From( );
		Fichier fichier = new Fichier( );
		fichier.setNom( "ZONA" );
		fichier.setAlias( "ZONA" );
		from.ajouterElement( fichier );
		Requete requete = new Requete( 1 );
		requete.ajouterClause( select );
		requete.ajouterClause( from );
		OrderBy orderBy = new OrderBy( );
		rubrique = new Rubrique( );
		rubrique.setNom( "ZONA_DESCRIZIONE" );
		rubrique.setAlias( "ZONA_DESCRIZIONE" );
		rubrique.setNomFichier( "ZONA" );
		rubrique.setAliasFichier( "ZONA" );
		rubrique.ajouterOption( EWDOptionRequete.TRI, "0" );
		rubrique.ajouterOption( EWDOptionRequete.INDEX_RUB, "1" );
		orderBy.ajouterElement( rubrique );
		requete.ajouterClause( orderBy );
		Limit limit = new Limit( );
		limit.setType( 0 );
		limit.setNbEnregs( 0 );
		limit.setOffset( 0 );
		requete.ajouterClause( limit );
		return requete;
	}

	/**
	 * Retourne le nom du fichier d'origine à l'indice spécifié.
	 * 
	 * @param nIndex
	 *           indice du fichier
	 * @return Nom du fichier.
	 */
	@Override
	public String getNomFichier( int nIndex )
	{
		switch( nIndex )
		{
			case 0 :
				return "ZONA";
		}
		return null;
	}

	/**
	 * Retourne l'alias du fichier d'origine à l'indice spécifié.
	 * 
	 * @param nIndex
	 *           indice du fichier
	 * @return Alias du fichier.
	 */
	@Override
	public String getAliasFichier( int nIndex )
	{
		switch( nIndex )
		{
			case 0 :
				return "ZONA";
		}
		return null;
	}
}
