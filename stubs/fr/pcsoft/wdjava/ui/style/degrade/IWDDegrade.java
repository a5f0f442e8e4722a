// Stand-in for the runtime: a background gradient (the splash screen has none).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
