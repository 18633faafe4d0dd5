/*
 * The contract for entities identified by a boxed Long id, which the language lets be null.
 */
package com.p76.rpo.vo;

public interface IEntity {

	Long getId();

	void setId(Long id);
}
