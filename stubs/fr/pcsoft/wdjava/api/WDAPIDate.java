// Stand-in for the runtime: dates as YYYYMMDD, times as HHMMSSCC, and their masks.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.time.LocalDateTime;

public final class WDAPIDate
{
	private WDAPIDate() { }

	public static WDObjet dateSys()
	{
		LocalDateTime t = LocalDateTime.now();
		return new WDChaineU(String.format("%04d%02d%02d", t.getYear(), t.getMonthValue(), t.getDayOfMonth()));
	}

	public static WDObjet heureSys()
	{
		LocalDateTime t = LocalDateTime.now();
		return new WDChaineU(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000));
	}

	/** A YYYYMMDD date through a mask of dd, mm and yyyy (or yy); no date gives "". */
	public static WDObjet dateVersChaine(WDObjet date, String masque)
	{
		if (date.getString().isEmpty()) return new WDChaineU("");
		String d = (date.getString() + "00000000").substring(0, 8);
		return new WDChaineU(masque.replace("yyyy", d.substring(0, 4)).replace("yy", d.substring(2, 4))
			.replace("mm", d.substring(4, 6)).replace("dd", d.substring(6, 8)));
	}

	/** A HHMMSSCC time through a mask of hh, mm and ss; no time gives "". */
	public static WDObjet heureVersChaine(WDObjet heure, String masque)
	{
		if (heure.getString().isEmpty()) return new WDChaineU("");
		String h = (heure.getString() + "00000000").substring(0, 8);
		return new WDChaineU(masque.replace("hh", h.substring(0, 2)).replace("mm", h.substring(2, 4)).replace("ss", h.substring(4, 6)));
	}
}
