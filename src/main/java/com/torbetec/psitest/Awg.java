/*
 * Turns a wire diameter in millimetres into an AWG gauge label with the same log formula the cable
 * fragment uses. Gauges above 0 print as a number, 0 to -9 as one to ten zeros, and anything lower
 * as a fixed message.
 */
package com.torbetec.psitest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

class Awg {
    /**
     * Declared double but holds an int-truncated value, so the equality checks match exactly.
     */
    private double kalibrawg;
    private String AWG;
    public Awg() {
    }
    /**
     * Prints the whole gauge with no decimal part.
     */
    private final NumberFormat owen = new DecimalFormat("#");


    /**
     * D is in mm; 1.0 becomes 7.874 after the scaling, giving gauge 18 and the label "18".
     */
    public String toAWG(double D) {
        // Reset on each call because the branches below append to it.
        AWG = "";
        D=D/0.127;
        try {
            kalibrawg =(int)((Math.log(D) * (-39.0)) / Math.log(92.0) + 36);
        } catch (Exception unused3) {
            kalibrawg = 0;
        }
        
        
        if (kalibrawg > 0) {
            AWG+=owen.format(kalibrawg);
        }
        if (kalibrawg <= 0) {
            if (kalibrawg == 0) {
                AWG += "0";
            }
            if (kalibrawg == -1) {
                AWG += "00";
            }
            if (kalibrawg == -2) {
                AWG += "000";
            }
            if (kalibrawg == -3) {
                AWG += "0000";
            }
            if (kalibrawg == -4) {
                AWG += "00000";
            }
            if (kalibrawg == -5) {
                AWG += "000000";
            }
            if (kalibrawg == -6) {
                AWG += "0000000";
            }
            if (kalibrawg == -7) {
                AWG += "00000000";
            }
            if (kalibrawg == -8) {
                AWG += "000000000";
            }
            if (kalibrawg == -9) {
                AWG += "0000000000";
            }
            // Below -9 no branch above matched, so the text is replaced by a fixed message.
            if(kalibrawg < -9){
                AWG = "Нет данных";
            }
        }
        return AWG;
    }

}
