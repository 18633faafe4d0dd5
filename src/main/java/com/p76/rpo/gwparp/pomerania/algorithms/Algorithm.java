/*
 * Common contract for calculators that recompute values and store them back.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

public interface Algorithm {

    void calculate();
}
