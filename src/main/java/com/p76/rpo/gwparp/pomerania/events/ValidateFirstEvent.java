/*
 * Stateless singleton event with no source; every publication uses the same instance, so
 * subscribers can only react to its arrival.
 */
package com.p76.rpo.gwparp.pomerania.events;

import org.bushe.swing.event.EventServiceEvent;

public class ValidateFirstEvent implements EventServiceEvent{
	
	private static final ValidateFirstEvent INSTANCE = new ValidateFirstEvent();

	private ValidateFirstEvent() {
		
	}
	
	public static ValidateFirstEvent getInstance() {
		return INSTANCE;
	}

	@Override
	public Object getSource() {
		return null;
	}

}
