package com.p76.rpo.gui.components.renderers;

/**
 * TAK/NIE/NIE DOTYCZY/- cell; also serves as the combo of its DefaultCellEditor.
 */
public class TakNieNieDotyczyDashRenderer extends ComboBoxRenderer {

	private static final long serialVersionUID = 1L;

	public TakNieNieDotyczyDashRenderer() {
		super("TAK", "NIE", "NIE DOTYCZY", "-");
	}
}
