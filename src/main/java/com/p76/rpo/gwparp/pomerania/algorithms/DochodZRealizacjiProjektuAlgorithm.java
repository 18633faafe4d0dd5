/*
 * Sums the amounts of every income entry in a DochodZRealizacjiProjektu, writes the total into the
 * model and publishes it on the EventBus as a DOCHOD event. Setting the model triggers the
 * calculation at once, so subscribers get the new sum straight away.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.pomerania.vo.Dochod;
import com.p76.rpo.pomerania.vo.DochodZRealizacjiProjektu;

import java.math.BigDecimal;

import org.bushe.swing.event.EventBus;

public class DochodZRealizacjiProjektuAlgorithm implements Algorithm {

    private DochodZRealizacjiProjektu model = null;

    public DochodZRealizacjiProjektu getModel() {
        return model;
    }

    /**
     * Passing null here fails at once, because calculate throws IllegalStateException when no
     * model is set.
     */
    public void setModel(DochodZRealizacjiProjektu model) {
        this.model = model;
        calculate();
    }

    @Override
    public void calculate() {
        if (model != null) {
            BigDecimal suma = new BigDecimal(0);
            // An empty income list gives a sum of 0, and that zero is still stored and published.
            for (Dochod dochod : model.getListaDochodow()) {
                suma = suma.add(dochod.getKwota());
            }

            model.setSuma(suma);

            EventBus.publish(GWPEvent.DOCHOD.setValue(suma, model));
        } else {
            throw new IllegalStateException("Niezaincjalizowany model");
        }
    }

}
