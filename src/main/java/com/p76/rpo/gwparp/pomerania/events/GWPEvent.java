/*
 * Event types for the expenditure calculations, each carrying a BigDecimal value and a source.
 * Being enum constants, each exists once, so setValue overwrites whatever an earlier publisher
 * stored and returns the same constant for passing straight to EventBus.publish. Subscribers see
 * whatever value is present when they read it.
 */
package com.p76.rpo.gwparp.pomerania.events;

import java.math.BigDecimal;

import org.bushe.swing.event.EventServiceEvent;

public enum GWPEvent implements EventServiceEvent {
	
	WYDATKI_OGOLEM, WYDATKI_KWALIFIKOWALNE, SUMA_WYDATKOW_PUBLICZNYCH, SUMA_WYDATKOW_NA_GRUNTY, SUMA_WYDATKOW_KWALIFIKOWALNYCH,
	UMOWA_DOFINANSOWANIE_CALKOWITE, DOCHOD, EFRR, BP, UMOWA_WYDATKI_PUBLICZNE,
	UMOWA_DOFINANSOWANIE_WYDATKOW_PUBLICZNYCH, UMOWA_DOFINANSOWANIE_EFRR, UMOWA_WYDATKI_KWALIFIKOWALNE, UMOWA_DOFINANSOWANIE_WYDATKOW_PUBLICZNYCH_PROCENT, UMOWA_DOFINANSOWANIE_EFRR_PROCENT, 
	SUMA_KOLUMNA_9
	
	;
	protected BigDecimal value = BigDecimal.ZERO;
	protected Object source = null;
	
	public GWPEvent setValue(BigDecimal value, Object source) {
		this.value = value;
		this.source = source;
		return this;
	}

	/**
	 * @return the value
	 */
	public BigDecimal getValue() {
		return value;
	}

	public Object getSource() {
		return source;
	}
	
	@Override
	public String toString() {
		return "GWPEvent: " + this.name() + " : " + value;
	}
}
