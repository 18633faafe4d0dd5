/*
 * A static calculate sets a result indicator's stopienRealizacji as a percentage of the progress
 * made from the base value toward the target. The interface method does nothing.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.pomerania.vo.GWPWskRezultat;
import com.p76.rpo.utils.DivideAlgorithm;

import java.math.BigDecimal;

public class GWPWskRezultatAlgorithm implements Algorithm {

    /*
     * (Wartość osiągnięta w wyniku realizacji projektu – Wartość bazowa) *100% /
     * (Wartość docelowa – Wartość bazowa)
     */
    private GWPWskRezultatAlgorithm() {

    }

    /**
     * Both sides are measured from wartoscBazowa. For example, base 10, target 30 and achieved 20
     * give 10 over 20.
     */
    public static void calculate(GWPWskRezultat rezultat) {
        BigDecimal licznik = rezultat.getWartoscOsiagnietaWWynikuRealizacji().subtract(rezultat.getWartoscBazowa());
        BigDecimal mianownik = rezultat.getWartoscDocelowa().subtract(rezultat.getWartoscBazowa());

        rezultat.setStopienRealizacji(DivideAlgorithm.divideAsPercent(licznik, mianownik));
    }

    @Override
    public void calculate() {

    }

}
