/*
 * Walks a b collection by extending the parent walk class and checking, at each d() step, that the
 * walked variable's type matches the collection's element type. b.a(...) builds this walk with the
 * collection as both the stored field and the d object.
 */
package fr.pcsoft.wdjava.core.a;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.n;

/**
 * Parcours d'une collection {@link b}.
 */
class c extends fr.pcsoft.wdjava.core.parcours.a.b {
	/**
	 * Collection whose element type code, read through a(), d() tests against.
	 */
	final b collection;
    /**
     * Message key for the type-mismatch error, built once at class load by the two z helpers.
     */
    private static final String z = z(z(""));

	/**
	 * Constructeur.
	 * 
	 * @param collection
	 *        Collection associée au parcours.
	 */
	c( b collection, d objet, WDObjet p_vStart, WDObjet p_vEnd, WDObjet p_vStep, boolean p_bDebut,
	    boolean p_bFin )
	{
		// Start, end, step and flags go to the parent; the collection is stored afterwards.
		super( objet, p_vStart, p_vEnd, p_vStep, p_bDebut, p_bFin );
		this.collection = collection;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void d( ) {
		super.d();
		// On mismatch, the error names f's type and, through n.a, the collection's type.
		if( f.getTypeVarExt( ) != collection.a( )){ 				
		// Type de l'élément parcouru incompatible avec celui de la collection
			WDErreurManager.a( fr.pcsoft.wdjava.core.ressources.messages.a.b( z, f.getNomType( ), n.a( collection.a( ) ) ) );
		}
	}
	
  private static char[] z(String s){
    char[] chars = s.toCharArray();
    if(chars.length < 2){
      chars[0] ^= 5;
    }
    return chars;
  }

  /**
   * Each character is XORed with one of five keys, chosen by its position modulo five, and the
   * result is interned.
   */
  private static String z(char[] chars){
    for(int i = 0, l = chars.length; l > i; i++){
      char c = chars[i];
      switch(i % 5){
        case 0:
          chars[i] = (char)(c ^ 10);
          break;
        case 1:
          chars[i] = (char)(c ^ 86);
          break;
        case 2:
          chars[i] = (char)(c ^ 5);
          break;
        case 3:
          chars[i] = (char)(c ^ 61);
          break;
        default:
          chars[i] = (char)(c ^ 5);
      }
    }
    return new String(chars).intern();
  }

}
