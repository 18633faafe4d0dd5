/*
 * Loads two icons from files under ./res once, when the class initializes, and the getters return
 * those same shared instances.
 */
package com.p76.rpo.gwparp.utils;

import javax.swing.ImageIcon;

/**
 * Obsługa plików graficznych
 */
public abstract class ImageUtils {
   
     /** Ikona ZPORR */
     private static ImageIcon ZPORR = new ImageIcon("./res/zporr.png");

     /** Ikona UE */
     private static ImageIcon UE = new ImageIcon("./res/ue.png");

    public static final ImageIcon getZPORRImage(){
        return ZPORR;
    }

    public static final ImageIcon getUEImage(){
        return UE;
    }

}
