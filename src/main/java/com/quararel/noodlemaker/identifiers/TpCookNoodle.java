/*
 * Twelve consecutive int constants from 0 to 11 in alphabetical order of name; each is defined as
 * the previous plus one.
 */
package com.quararel.noodlemaker.identifiers;

public interface TpCookNoodle {

    public static final int BG_ID = 0;
    public static final int BUBBLE_ID = BG_ID +1;
    public static final int COOKER_ID = BUBBLE_ID +1;
    public static final int NOODLE_ID = COOKER_ID +1;
    public static final int OVENBUTTON_ID = NOODLE_ID +1;
    /**
     * SMOKE1_ID to SMOKE3_ID are 5 to 7 and WATER1_ID to WATER3_ID are 9 to 11, so each set is
     * contiguous.
     */
    public static final int SMOKE1_ID = OVENBUTTON_ID+1;
    public static final int SMOKE2_ID = SMOKE1_ID+1;
    public static final int SMOKE3_ID = SMOKE2_ID+1;
    public static final int TOPBAR_ID = SMOKE3_ID+1;
    public static final int WATER1_ID = TOPBAR_ID+1;
    public static final int WATER2_ID = WATER1_ID+1;
    public static final int WATER3_ID = WATER2_ID+1;

}
