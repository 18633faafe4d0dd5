/*
 * The contract for an editable form: it copies values between its view and a FormVO, validates
 * them and reports its full name.
 */
package com.p76.swing.base;

import com.p76.rpo.utils.ValidationError;

import java.util.List;

public interface Form {

	List<ValidationError> validateForm();

	void toModel(FormVO vo);

	void toView(FormVO vo);

	String getFullName();
}
