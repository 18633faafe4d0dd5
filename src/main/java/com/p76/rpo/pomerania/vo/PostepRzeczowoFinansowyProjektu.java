/*
 * Aggregates a list of EtapPostepuRzeczowoFinansowego with three separate WydatkiZwiazneZPostepem
 * objects: wydatkiOgolem, wydatkiPodlegajaceZasadomPomocyPublicznej and wydatkiCrossFinancing. It
 * only stores them and computes no totals across the list or the three objects.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

public class PostepRzeczowoFinansowyProjektu {

	/**
	 * Starts empty, and getPostepy returns this list itself, so callers add entries in place;
	 * setPostepy swaps in the caller's list object.
	 */
	private List<EtapPostepuRzeczowoFinansowego> postepy = new ArrayList<EtapPostepuRzeczowoFinansowego>();
	/**
	 * Each of the three starts as its own new instance, so a change to one shows in another only
	 * if a setter stores the same object twice.
	 */
	private WydatkiZwiazneZPostepem wydatkiOgolem = new WydatkiZwiazneZPostepem();
	private WydatkiZwiazneZPostepem wydatkiPodlegajaceZasadomPomocyPublicznej = new WydatkiZwiazneZPostepem();
	private WydatkiZwiazneZPostepem wydatkiCrossFinancing = new WydatkiZwiazneZPostepem();

	public PostepRzeczowoFinansowyProjektu() {
	}

	public List<EtapPostepuRzeczowoFinansowego> getPostepy() {
		return postepy;
	}

	public void setPostepy(List<EtapPostepuRzeczowoFinansowego> postepy) {
		this.postepy = postepy;
	}

	public WydatkiZwiazneZPostepem getWydatkiOgolem() {
		return wydatkiOgolem;
	}

	public void setWydatkiOgolem(WydatkiZwiazneZPostepem wydatkiOgolem) {
		this.wydatkiOgolem = wydatkiOgolem;
	}

	public WydatkiZwiazneZPostepem getWydatkiPodlegajaceZasadomPomocyPublicznej() {
		return wydatkiPodlegajaceZasadomPomocyPublicznej;
	}

	public void setWydatkiPodlegajaceZasadomPomocyPublicznej(WydatkiZwiazneZPostepem wydatkiPodlegajaceZasadomPomocyPublicznej) {
		this.wydatkiPodlegajaceZasadomPomocyPublicznej = wydatkiPodlegajaceZasadomPomocyPublicznej;
	}

	public WydatkiZwiazneZPostepem getWydatkiCrossFinancing() {
		return wydatkiCrossFinancing;
	}

	public void setWydatkiCrossFinancing(WydatkiZwiazneZPostepem wydatkiCrossFinancing) {
		this.wydatkiCrossFinancing = wydatkiCrossFinancing;
	}
}
