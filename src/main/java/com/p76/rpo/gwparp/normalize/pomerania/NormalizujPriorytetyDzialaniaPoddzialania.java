/*
 * Builds a priority → action → sub-action hierarchy from three CSV files, where each child row
 * names its parent by id. The files must be read in this order, because each step looks up parents
 * in the map that the previous step filled. Only the priorities are saved, and the actions and
 * sub-actions are written nested inside them.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class NormalizujPriorytetyDzialaniaPoddzialania extends NormalizeDataBase {

    /**
     * Each map is keyed by the id in a row's first column. A repeated id overwrites the earlier
     * map entry.
     */
    private Map<Long, Poddzialanie> poddzialania = new HashMap<Long, Poddzialanie>();
    private Map<Long, Dzialanie> dzialania = new HashMap<Long, Dzialanie>();
    private Map<Long, Priorytet> priorytety = new HashMap<Long, Priorytet>();

    private List<Priorytet> listaPriorytetow;

    public NormalizujPriorytetyDzialaniaPoddzialania() {
        wczytajDane();
        skonwertuj();
        zapiszXMLa();
    }

    /**
     * The list takes HashMap value order, which is unspecified, so the saved priorities need not
     * appear in id order.
     */
    private void skonwertuj() {
        listaPriorytetow = new ArrayList<Priorytet>(priorytety.values());
    }

	private void zapiszXMLa() {
        saveXML(listaPriorytetow, "res/gwparp/priorytety.xml");
    }

    private void wczytajDane() {
        wczytajPriorytety();
        wczytajDzialania();
        wczytajPoddzialania();
    }

    private void wczytajPriorytety() {
        List<String> priorytety = readFile("docs/resources/gwparp/priorytety.csv", true);
        for (String priorytet : priorytety) {
            StringTokenizer st = new StringTokenizer(priorytet, ";");
            long id = Long.valueOf(st.nextToken());
            String priorytetStr = st.nextToken();
            // Columns are id;name;amount;code;percent. Float.valueOf expects '.' as the decimal
            // separator and throws NumberFormatException on anything else.
            Float kwota = Float.valueOf(st.nextToken());
            String kod = st.nextToken();
            Float procent = Float.valueOf(st.nextToken());
            this.priorytety.put(id, new Priorytet(id, priorytetStr, kwota, kod, procent));
        }
    }

    private void wczytajDzialania() {
        List<String> dzialania = readFile("docs/resources/gwparp/dzialania.csv", true);
        for (String dzialanie : dzialania) {
            StringTokenizer st = new StringTokenizer(dzialanie, ";");
            long id = Long.valueOf(st.nextToken());
            long idPriorytetu = Long.valueOf(st.nextToken());
            String dzialanieStr = st.nextToken();
            String kod = st.nextToken();
            Dzialanie dzialanieObj = new Dzialanie(id, dzialanieStr, kod);
            this.dzialania.put(id, dzialanieObj);
            // An unknown parent id makes get return null. The resulting exception is caught, "EXC"
            // is printed, and the action stays in the map without being linked to any priority.
            try {
            priorytety.get(idPriorytetu).getDzialania().add(dzialanieObj);
            } catch (Exception e) {
                System.out.println("EXC");
            }
        }
    }

    private void wczytajPoddzialania() {
        List<String> poddzialania = readFile("docs/resources/gwparp/poddzialania.csv", true);
        for (String poddzialanie : poddzialania) {
            StringTokenizer st = new StringTokenizer(poddzialanie, ";");
            long id = Long.valueOf(st.nextToken());
            long idDzialania= Long.valueOf(st.nextToken());
            String poddzialanieStr = st.nextToken();
            String kod = st.nextToken();
            Poddzialanie poddzialanieObj = new Poddzialanie(id, poddzialanieStr, kod);
            this.poddzialania.put(id, poddzialanieObj);
            // An unknown action id is not caught here, so the NullPointerException ends the run.
            dzialania.get(idDzialania).getPoddzialania().add(poddzialanieObj);
        }
    }

    public static void main(String[] args) {
        new NormalizujPriorytetyDzialaniaPoddzialania();
    }

}
