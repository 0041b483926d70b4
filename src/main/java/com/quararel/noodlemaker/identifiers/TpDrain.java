/*
 * Six consecutive int constants from 0 to 5 in alphabetical order of name, each the previous plus
 * one; WATERPARTICLE_ID is 5.
 */
package com.quararel.noodlemaker.identifiers;

public interface TpDrain {

    public static final int BG_ID = 0;
    public static final int BOWL_ID = BG_ID +1;
    public static final int BTNTXT_ID = BOWL_ID +1;
    public static final int STRAINER_ID = BTNTXT_ID+1;
    public static final int STRAINERWATER_ID = STRAINER_ID+1;
    public static final int WATERPARTICLE_ID = STRAINERWATER_ID+1;

}
