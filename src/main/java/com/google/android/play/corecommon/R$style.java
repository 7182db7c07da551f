/*
 * Holds a generated style resource ID; the private constructor blocks instantiation.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static final int Theme_PlayCore_Transparent = 2132017829;

    private R$style() {
    }
}
