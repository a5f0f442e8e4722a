/*
 * Shared contract of collections, which b implements and c walks through. It covers counting,
 * reading by position or name, adding, inserting, removing, clearing, and creating a walk object.
 */
package fr.pcsoft.wdjava.core.a;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Interface commune des collections.
 */
public interface d {
	public int a( );
	public int a( int p_nNumMethode, WDObjet[] p_aobjParametres );
	public Class f();
	public int a( WDObjet p_desObjet );
	public WDObjet a( String p_strNom );
	public WDObjet e( );
	/**
	 * In b, this index starts at zero and is null out of range.
	 */
	public WDObjet a( long p_nIndex );
	public IWDParcours a( WDObjet p_objet, WDObjet p_vStart, WDObjet p_vEnd, WDObjet p_vStep, boolean p_bDebut, boolean p_bFin );
	public void a( int p_iIndice, WDObjet p_desObjet );
	public void a( WDObjet p_desObjet, WDObjet p_desPlace );
	public long b( );
	public void b( WDObjet p_nPosition );
	public void c( );
	public boolean d( );
}
