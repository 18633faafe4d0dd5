/*
 * Recomputes a project's material and financial progress. It adds up the four expenditure amounts
 * across all stages and writes the totals into wydatkiOgolem. It also sets a completion ratio for
 * each stage, for the total, for expenditure subject to public aid rules and for cross-financing.
 * setPostepRzeczowoFinansowyProjektu must be called first; otherwise calculate fails on a null
 * reference.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.pomerania.vo.EtapPostepuRzeczowoFinansowego;
import com.p76.rpo.pomerania.vo.PostepRzeczowoFinansowyProjektu;
import com.p76.rpo.pomerania.vo.WydatkiZwiazneZPostepem;
import com.p76.rpo.utils.DivideAlgorithm;

import java.math.BigDecimal;
import java.util.List;

public class PostepRzeczowoFinansowyAlgorithm implements Algorithm {

    private PostepRzeczowoFinansowyProjektu postepProjektu;

    public void setPostepRzeczowoFinansowyProjektu(PostepRzeczowoFinansowyProjektu postepProjektu) {
        this.postepProjektu = postepProjektu;
    }

    @Override
    public void calculate() {
        List<EtapPostepuRzeczowoFinansowego> listaEtapow = postepProjektu.getPostepy();

        BigDecimal sumaWydatkiAktualneOgolem = new BigDecimal(0);
        BigDecimal sumaWydatkiAktualneKwalifikowalne = new BigDecimal(0);
        BigDecimal sumaWydatkiOdPoczatkuOgolem = new BigDecimal(0);
        BigDecimal sumaWydatkiOdPoczatkuKwalifikowalne = new BigDecimal(0);

        // Each stage gets its own ratio of cumulative eligible expenditure to current eligible
        // expenditure, computed inside the loop.
        for (EtapPostepuRzeczowoFinansowego etap : listaEtapow) {

            WydatkiZwiazneZPostepem wydatkiZwiazaneZPostepem = etap.getWydatkiPowiazane();

            sumaWydatkiAktualneOgolem = sumaWydatkiAktualneOgolem.add(wydatkiZwiazaneZPostepem
                    .getWydatkiAktualneOgolem());

            sumaWydatkiAktualneKwalifikowalne = sumaWydatkiAktualneKwalifikowalne.add(wydatkiZwiazaneZPostepem
                    .getWydatkiAktualneKwalifikowalne());

            sumaWydatkiOdPoczatkuOgolem = sumaWydatkiOdPoczatkuOgolem.add(wydatkiZwiazaneZPostepem.
                    getWydatkiOdPoczatkuOgolem());
            sumaWydatkiOdPoczatkuKwalifikowalne = sumaWydatkiOdPoczatkuKwalifikowalne.
                    add(wydatkiZwiazaneZPostepem.getWydatkiOdPoczatkuKwalifikowalne());

            BigDecimal licznik = wydatkiZwiazaneZPostepem.getWydatkiOdPoczatkuKwalifikowalne();
            BigDecimal mianownik = wydatkiZwiazaneZPostepem.getWydatkiAktualneKwalifikowalne();

            wydatkiZwiazaneZPostepem.setStopienZaawansowania(DivideAlgorithm.divideAsPercent(licznik, mianownik));
        }

        // The totals overwrite any values already held in wydatkiOgolem. Its ratio comes from the
        // summed amounts, not from an average of the stage ratios. For example, stages of 100/200
        // and 50/300 give 150 over 500.
        WydatkiZwiazneZPostepem wydatkiOgolem = postepProjektu.getWydatkiOgolem();

        wydatkiOgolem.setWydatkiAktualneOgolem(sumaWydatkiAktualneOgolem);
        wydatkiOgolem.setWydatkiAktualneKwalifikowalne(sumaWydatkiAktualneKwalifikowalne);
        wydatkiOgolem.setWydatkiOdPoczatkuOgolem(sumaWydatkiOdPoczatkuOgolem);
        wydatkiOgolem.setWydatkiOdPoczatkuKwalifikowalne(sumaWydatkiOdPoczatkuKwalifikowalne);
        wydatkiOgolem.setStopienZaawansowania(DivideAlgorithm.divideAsPercent(sumaWydatkiOdPoczatkuKwalifikowalne,
                sumaWydatkiAktualneKwalifikowalne));

        // This figure and cross-financing are not summed from the stages. Their ratios use the
        // amounts already stored in those objects.
        WydatkiZwiazneZPostepem wydatkiPodlegajaceZasadomPomocyPublicznej = postepProjektu.
                getWydatkiPodlegajaceZasadomPomocyPublicznej();

        wydatkiPodlegajaceZasadomPomocyPublicznej.
                setStopienZaawansowania(DivideAlgorithm.divideAsPercent(
                        wydatkiPodlegajaceZasadomPomocyPublicznej.getWydatkiOdPoczatkuKwalifikowalne(),
                        wydatkiPodlegajaceZasadomPomocyPublicznej.getWydatkiAktualneKwalifikowalne()));


        WydatkiZwiazneZPostepem wydatkiCrossFinancing = postepProjektu.getWydatkiCrossFinancing();

        wydatkiCrossFinancing.setStopienZaawansowania(
                DivideAlgorithm.divideAsPercent(
                        wydatkiCrossFinancing.getWydatkiOdPoczatkuKwalifikowalne(),
                        wydatkiCrossFinancing.getWydatkiAktualneKwalifikowalne()));
    }

}
