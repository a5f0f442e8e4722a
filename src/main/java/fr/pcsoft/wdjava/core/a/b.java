package fr.pcsoft.wdjava.core.a;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.n;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.Iterator;
import java.util.List;

/**
 * Classe de base des collections WLangage.
 */
public abstract class b<T extends WDObjet> extends a 
{
	private static final String[] z =
	    {
	        z(z("")),
	        z(z("")),
	        z(z(""))
	    };

	/**
	 * Permet de créer l'objet interne qui permet de gérer les éléments de la collection.
	 */
	public abstract void g( );

	/**
	 * Permet de récupérer l'objet interne qui permet de gérer les éléments de la collection.
	 * 
	 * @return Liste de gestion des éléments de la collection.
	 */
	public abstract List<T> h( );

	/**
	 * Permet de récupérer l'élément se trouvant à l'indice spécifié de la collection.
	 * 
	 * @return Elément se trouvant à l'indice spécifié ou <code>null</code> si l'indice spécifié est invalide.
	 */
	@Override
	public WDObjet a( long p_nIndex )
	{
		return (p_nIndex<0 || p_nIndex>=b())?null:h().get((int)p_nIndex);
	}

	/**
	 * Retourne l'élément d'indice spécifié (le premier élément a l'indice 1).
	 */
	@Override
	public WDObjet get( int p_nIndice )
	{
		if( p_nIndice < 1 )
		{
			WDErreurManager.a( new String[]{fr.pcsoft.wdjava.core.ressources.messages.a.c( z[ 0 ] )} );
		}
		long nNbElts = b( );
		if( p_nIndice > nNbElts )
		{
			WDErreurManager.a( new String[]{fr.pcsoft.wdjava.core.ressources.messages.a.b( z[ 1 ], String.valueOf( p_nIndice ), String.valueOf( nNbElts ) )} );
		}
		return a( p_nIndice - 1 );
	}

	/**
	 * Retourne l'élément dont l'indice est obtenu à partir du nom spécifié.
	 */
	@Override
	public WDObjet a( String p_strNom )
	{
		return get( n.g( p_strNom ) );
	}

	/**
	 * Permet de récupérer l'objet de parcours appliqué à la collection.
	 */
	@Override
	public IWDParcours a( WDObjet p_desObjet, WDObjet p_vStart, WDObjet p_vEnd, WDObjet p_vStep, boolean p_bDebut, boolean p_bFin )
	{
		return new c( this, this, p_desObjet, p_vStart, p_vEnd, p_bDebut, p_bFin );
	}

	/**
	 * Signale une erreur sur le type de la collection.
	 */
	@Override
	public int a( int p_nNumMethode, WDObjet[] p_aobjParametres )
	{
		WDErreurManager.a( new String[]{fr.pcsoft.wdjava.core.ressources.messages.a.b( z[ 2 ], getNomType( ) )} );
		return 0;
	}

	/**
	 * Ajoute un élément à la fin de la collection.
	 */
	@Override
	public int a( WDObjet p_desObjet )
	{
		a( p_desObjet, new WDEntier( b( ) + 1L ) );
		return 0;
	}

	@Override
	public void a( int p_iIndice, WDObjet p_desObjet )
	{
		WDErreurManager.a( new String[]{fr.pcsoft.wdjava.core.ressources.messages.a.b( z[ 2 ], getNomType( ) )} );
	}

	/**
	 * Insère une copie d'un élément dans la collection.
	 * 
	 * @param p_desObjet
	 *        Objet à insérer dans la collection.
	 * @param p_desPlace
	 *        Place dans la collection (à partir de 1).
	 */
	@Override
	public void a( WDObjet p_desObjet, WDObjet p_desPlace )
	{
		WDObjet objet = p_desObjet.checkType( f( ) );
		if( objet != null )
		{
			if( h( ) == null )
			{
				g( );
			}
			int nIndex = (int)Math.max( 0, Math.min( p_desPlace.getInt( ) - 1, b( ) ) );
			((List) h( )).add( nIndex, objet.getClone( ) );
		}
		else
		{
			WDErreurManager.a( new String[]{fr.pcsoft.wdjava.core.ressources.messages.a.b( z[ 2 ], p_desObjet.getNomType( ) )} );
		}
	}

	/**
	 * Retourne le nombre d'éléments contenus dans la collection.
	 */
	@Override
	public long b( )
	{
		return h( ) != null ? h( ).size( ) : 0;
	}

	/**
	 * Retirer un élément de la collection à partir de son indice.
	 * 
	 * @param p_nPosition
	 *        Place de l'objet à retirer.
	 */
	@Override
	public void b( WDObjet p_nPosition )
	{
		int nIndice = p_nPosition.getInt( ) - 1;
		long nNbElements = b( );
		if( nIndice < 0 )
		{
			WDErreurManager.a( new String[]{fr.pcsoft.wdjava.core.ressources.messages.a.c( z[ 0 ] )} );
		}
		if( nIndice >= nNbElements )
		{
			WDErreurManager.a( new String[]{fr.pcsoft.wdjava.core.ressources.messages.a.b( z[ 1 ], String.valueOf( nIndice + 1 ), String.valueOf( nNbElements ) )} );
		}
		h( ).remove( nIndice );
	}

	/**
	 * Vider la collection de tous ses éléments.
	 */
	@Override
	public void c( )
	{
		if( h( ) != null )
		{
			for( int i = h( ).size( ) - 1; i >= 0; i-- )
			{
				h( ).remove( i );
			}
		}
	}

	@Override
	public void razVariable( )
	{
		// rien
	}

	/**
	 * Indique si la collection est valide : toujours vrai.
	 */
	@Override
	public boolean d( )
	{
		return true;
	}

	/**
	 * Retourne l'itérateur permettant de parcourir la collection. <code>null</code> si l'objet contenant les éléments de la collection n'a pas été
	 * créé.
	 */
	public final Iterator<T> i( )
	{
		return h( ) != null ? h( ).iterator( ) : null;
	}
	
  private static char[] z(String s){
    char[] chars = s.toCharArray();
    if(chars.length < 2){
      chars[0] ^= 60;
    }
    return chars;
  }

  private static String z(char[] chars){
    for(int i = 0, l = chars.length; l > i; i++){
      char c = chars[i];
      switch(i % 5){
        case 0:
          chars[i] = (char)(c ^ 62);
          break;
        case 1:
          chars[i] = (char)(c ^ 56);
          break;
        case 2:
          chars[i] = (char)(c ^ 116);
          break;
        case 3:
          chars[i] = (char)(c ^ 45);
          break;
        default:
          chars[i] = (char)(c ^ 60);
      }
    }
    return new String(chars).intern();
  }

}
