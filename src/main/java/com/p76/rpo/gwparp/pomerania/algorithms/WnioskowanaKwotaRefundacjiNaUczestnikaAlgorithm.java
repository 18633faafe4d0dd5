/*
 * Sets a requested amount on each entity by dividing its funding value by dofinansowanieCalkowite
 * × (efrr + bp). It listens on the EventBus for BP, EFRR and UMOWA_DOFINANSOWANIE_CALKOWITE events
 * and keeps the latest value of each. Every such event, and every new entity list, triggers a full
 * recalculation.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.pomerania.vo.Podmiot;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.List;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

@Deprecated
public class WnioskowanaKwotaRefundacjiNaUczestnikaAlgorithm implements Algorithm, EventSubscriber<GWPEvent> {

    private BigDecimal efrr = BigDecimal.ZERO;
    private BigDecimal bp = BigDecimal.ZERO;
    private BigDecimal dofinansowanieCalkowite = BigDecimal.ZERO;
    private List<Podmiot> listaPodmiotow = null;

    /**
     * All three inputs are still zero at this point, so the first calculation sets every entity's
     * amount to zero.
     */
    private WnioskowanaKwotaRefundacjiNaUczestnikaAlgorithm(List<Podmiot> listaPodmiotow) {
        setListaPodmiotow(listaPodmiotow);
        EventBus.subscribe(GWPEvent.class, this);
    }

    @Override
    public void calculate() {
        BigDecimal efrrPlusBp = new BigDecimal(0);
        efrrPlusBp = efrr.add(bp);

        BigDecimal mianownik = dofinansowanieCalkowite.multiply(efrrPlusBp);

        // The zero test uses the integer part, so a denominator such as 0.5 also takes the zero
        // branch. A null entity list fails in either loop.
        if (mianownik.intValue() != 0) {
            for (Podmiot p : listaPodmiotow) {
                p.setWnioskowanaKwota(p.getWartoscDofinansowaniaDlaPodmiotu().divide(
                        mianownik, FormatUtils.MATH_CONTEXT_NUMBER));
            }
        } else {
            for (Podmiot p : listaPodmiotow) {
                p.setWnioskowanaKwota(BigDecimal.ZERO);
            }
        }
    }

    @Override
    public void onEvent(GWPEvent event) {
        if (event.equals(GWPEvent.BP)) {
            bp = event.getValue();
            calculate();
        } else if (event.equals(GWPEvent.EFRR)) {
            efrr = event.getValue();
            calculate();
        } else if (event.equals(GWPEvent.UMOWA_DOFINANSOWANIE_CALKOWITE)) {
            dofinansowanieCalkowite = event.getValue();
            calculate();
        }
    }

    public void setListaPodmiotow(List<Podmiot> listaPodmiotow) {
        this.listaPodmiotow = listaPodmiotow;
        calculate();
    }
}
