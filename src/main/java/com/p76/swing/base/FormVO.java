/*
 * A marker interface with no members; the objects a Form reads from and fills implement it.
 */
package com.p76.swing.base;

public interface FormVO {
}
