/*
 * Declares two no-argument operations, importModel and exportModel, for implementers.
 */
package com.p76.rpo.gwparp.pomerania.model;

public interface PortableModel {

    void importModel();

    void exportModel();
    
}
