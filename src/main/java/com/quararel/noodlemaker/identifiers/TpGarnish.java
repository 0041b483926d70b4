/*
 * Thirty-three consecutive int constants, 0 to 32, in alphabetical order of name; inserting one
 * mid-list raises every later value by one.
 */
package com.quararel.noodlemaker.identifiers;

public interface TpGarnish {

    public static final int BTNEAT_ID = 0;
    public static final int BTNMAKEAGAIN_ID = BTNEAT_ID +1;
    public static final int BTNMEAT_ID = BTNMAKEAGAIN_ID +1;
    public static final int BTNMENU_ID = BTNMEAT_ID +1;
    public static final int BTNSAUCE_ID = BTNMENU_ID +1;
    public static final int BTNTEXT_ID = BTNSAUCE_ID +1;
    public static final int BTNVEGI_ID = BTNTEXT_ID +1;
    /**
     * MEAT1_ID to MEAT5_ID are 7 to 11, so MEAT1_ID + i for i from 0 to 4 gives each in turn.
     */
    public static final int MEAT1_ID = BTNVEGI_ID +1;
    public static final int MEAT2_ID = MEAT1_ID +1;
    public static final int MEAT3_ID = MEAT2_ID +1;
    public static final int MEAT4_ID = MEAT3_ID +1;
    public static final int MEAT5_ID = MEAT4_ID +1;
    /**
     * The pan constants here run 12 to 17, while the same colors in TpSelectPan run 2 to 7, so
     * values from the two sets are not interchangeable.
     */
    public static final int PANBLUE_ID = MEAT5_ID +1;
    public static final int PANBROWN_ID = PANBLUE_ID +1;
    public static final int PANGREEN_ID = PANBROWN_ID +1;
    public static final int PANPINK_ID = PANGREEN_ID +1;
    public static final int PANRED_ID = PANPINK_ID +1;
    public static final int PANYELLOW_ID = PANRED_ID +1;
    public static final int SAUCEGREENCHILLI_ID = PANYELLOW_ID +1;
    public static final int SAUCEMAYO_ID = SAUCEGREENCHILLI_ID +1;
    public static final int SAUCEMUSTARD_ID = SAUCEMAYO_ID +1;
    public static final int SAUCEPINEAPPLE_ID = SAUCEMUSTARD_ID +1;
    /**
     * SUB constants run 22 to 26; four sauces sit 4 below their SUB twin, but SAUCETOMATO_ID is
     * 27, one above SAUCESUBTOMATO_ID, so no single offset maps between them.
     */
    public static final int SAUCESUBGREENCHILLI_ID = SAUCEPINEAPPLE_ID +1;
    public static final int SAUCESUBMAYO_ID = SAUCESUBGREENCHILLI_ID +1;
    public static final int SAUCESUBMUSTARD_ID = SAUCESUBMAYO_ID +1;
    public static final int SAUCESUBPINEAPPLE_ID = SAUCESUBMUSTARD_ID +1;
    public static final int SAUCESUBTOMATO_ID = SAUCESUBPINEAPPLE_ID +1;
    public static final int SAUCETOMATO_ID = SAUCESUBTOMATO_ID +1;
    public static final int VEGICELERY_ID = SAUCETOMATO_ID +1;
    public static final int VEGIMUSHROOM_ID = VEGICELERY_ID +1;
    public static final int VEGIONION_ID = VEGIMUSHROOM_ID +1;
    public static final int VEGIREDCHILLO_ID = VEGIONION_ID +1;
    public static final int VEGITOMATO_ID = VEGIREDCHILLO_ID +1;
}
