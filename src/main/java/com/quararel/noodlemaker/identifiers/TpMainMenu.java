/*
 * Seventeen consecutive int constants from 0 to 16, each the previous plus one, with RATE_US_ID
 * last at 16.
 */
package com.quararel.noodlemaker.identifiers;

public interface TpMainMenu {

    public static final int MAINMENUBG_ID = 0;
    public static final int MAINMENUCELERY_ID = MAINMENUBG_ID + 1;
    public static final int MAINMENUFORK_ID = MAINMENUCELERY_ID + 1;
    public static final int MAINMENULOGO_ID = MAINMENUFORK_ID + 1;
    public static final int MAINMENUMAYO_ID = MAINMENULOGO_ID + 1;
    public static final int MAINMENUMUSHROOM_ID = MAINMENUMAYO_ID + 1;
    public static final int MAINMENUONION_ID = MAINMENUMUSHROOM_ID + 1;
    /**
     * The numbered variants follow their base name directly: ONION is 6, ONION1 is 7 and ONION2 is
     * 8; likewise POTATO runs 11 to 13 and REDCHILLI 14 to 15.
     */
    public static final int MAINMENUONION1_ID = MAINMENUONION_ID + 1;
    public static final int MAINMENUONION2_ID = MAINMENUONION1_ID + 1;
    public static final int MAINMENUPLAY_ID = MAINMENUONION2_ID + 1;
    public static final int MAINMENUPLAYMORE_ID = MAINMENUPLAY_ID + 1;
    public static final int MAINMENUPOTATO_ID= MAINMENUPLAYMORE_ID + 1;
    public static final int MAINMENUPOTATO1_ID= MAINMENUPOTATO_ID + 1;
    public static final int MAINMENUPOTATO2_ID= MAINMENUPOTATO1_ID + 1;
    public static final int MAINMENUREDCHILLI_ID = MAINMENUPOTATO2_ID + 1;
    public static final int MAINMENUREDCHILLI1_ID = MAINMENUREDCHILLI_ID + 1;
    /**
     * RATE_US_ID is defined from MAINMENUREDCHILLI1_ID, so adding a constant before it shifts its
     * value as well.
     */
    public static final int RATE_US_ID = MAINMENUREDCHILLI1_ID + 1;



}
