/*
 * A static calculate sets a product indicator's stopienRealizacji from wartoscOdPoczatku over
 * wartoscDocelowa, expressed as a percentage by DivideAlgorithm. The interface method does
 * nothing.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.pomerania.vo.GWPWskProdukt;
import com.p76.rpo.utils.DivideAlgorithm;

import java.math.BigDecimal;

public class GWPWskProduktAlgorithm implements Algorithm {

    private GWPWskProduktAlgorithm() {
    }

    public static void calculate(GWPWskProdukt produkt) {
        BigDecimal licznik = produkt.getWartoscOdPoczatku();
        BigDecimal mianownik = produkt.getWartoscDocelowa();

        produkt.setStopienRealizacji(DivideAlgorithm.divideAsPercent(licznik, mianownik));
    }

    @Override
    public void calculate() {

    }

}
