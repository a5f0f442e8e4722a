// Stand-in for the runtime: base of the collections (see fr.pcsoft.wdjava.core.a.b).
package fr.pcsoft.wdjava.core.a;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class a extends WDObjet implements d
{
}
